/*
 * Room entity for a book comment, keyed by commentId, with bookId, an optional parentCommentId and
 * nullable percentage and pageNumber positions.
 */
package app.bookdb

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CommentDB(
    val bookId: String,

    @PrimaryKey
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
