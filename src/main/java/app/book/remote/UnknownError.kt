/*
 * Another SealedOption case that forwards its nullable message to the parent.
 */
package app.book.remote

import app.error.SealedOption

data class UnknownError(override val message: String?) : SealedOption(message = message)
