package app.bookdb

/**
 * percentage, pageNumber and parentCommentId are nullable, so each may be absent.
 */
data class CommentDB(
    val bookId: String,

    val commentId: String,

    val user: String?,

    val publishedDate: String,

    val text: String,

    val hasSpoilers: Boolean,

    val isPublic: Boolean,

    val votesCounter: Long,

    val percentage: Double?,

    val pageNumber: Int?,

    val parentCommentId: String?
)
