package util

/**
 * The base of the errors a repository or data source hands to the view models, with the message
 * when there is one (value shows it). The Java error objects pass a flags word and no value.
 */
open class SealedOption(open val message: String? = null) {
    val value: String? get() = message

    constructor(flags: Int, value: Any?) : this(value as String?)
}
