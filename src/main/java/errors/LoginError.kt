package errors

/** The kind of error an auth or screen result carries (ItemBase.kind). */
abstract class LoginError(val code: Int)
