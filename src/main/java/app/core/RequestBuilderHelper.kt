package app.core

/** Small helpers shared by the generated code: hash combining for the data classes. */
object RequestBuilderHelper {
    /** One step of a data class hashCode: (hash + flag's hash) * multiplier. */
    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, flag: Boolean): Int = (hash + flag.hashCode()) * multiplier
}
