/*
 * Bundles a book with its reading progress and optional progress comments.
 */
package app.book.model

data class BookWithProgress(
	val book: Book,
	val bookProgress: BookProgress,
	val bookProgressComments: List<Comment>?
)
