/*
 * Event with the book, position, text and visibility of a new comment.
 */
package comments

data class CreateNewComment(val bookId: String, val totalPages: Int, val page: Int?, val percentage: Double?, val hasSpoilers: Boolean, val commentText: String, val parentCommentId: String?, val isPublic: Boolean ):CommentsEvent()
