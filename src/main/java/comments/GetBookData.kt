/*
 * Event asking to load data for the book with this id.
 */
package comments

data class GetBookData(val bookId: String):CommentsEvent()
