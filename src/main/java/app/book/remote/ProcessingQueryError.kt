/*
 * SealedOption case carrying a nullable message passed to its constructor.
 */
package app.book.remote

import app.error.SealedOption

data class ProcessingQueryError(override val message: String?) : SealedOption(message = message)
