package errors

/** The server could not be reached. */
class ConnectionError : LoginError(0)
