/*
 * Pairs a book and its progress with a nullable userRating value.
 */
package app.book.model

data class FinishedReadingBook(
	val bookWithProgress: BookWithProgress,
	val userRating: Listener?
)
