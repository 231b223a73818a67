package errors

/** The home state's name for its error. */
typealias AppError = util.SealedOption
