/*
 * Value record of one comment: author, time, text, visibility flags, votes and optional position
 * fields.
 */
package app.book.model

data class Comment(
	val id: String,
	val user: String,
	val publishedDate: WeekStartValue,
	val text: String,
	val hasSpoilers: Boolean,
	val isPublic: Boolean,
	val votesCounter: Long,
	val percentage: Double?,
	val pageNumber: Int?,
	val parentCommentId: String?
)
