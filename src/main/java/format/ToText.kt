package format

import util.SealedOption

/** An error as the home screen shows it: its message, else its kind; no error gives null. */
fun SealedOption?.toText(): String? = this?.let { message ?: it::class.java.simpleName }
