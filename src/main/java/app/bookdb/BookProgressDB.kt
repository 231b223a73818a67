package app.bookdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table has no foreign key or index on bookId: the schema of the released database (version 4)
 * has none, and the entity must match it for Room to open that file.
 */
@Entity
data class BookProgressDB(
    val bookId: String,
    @PrimaryKey
    val progressId: String,
    var percentage: Double?,
    val page: Int?,
    var progressInPercentage: Double,
    var finished: Boolean,
    var giveUp: Boolean,
    val startedToRead: String,
    val finishedToRead: String?,
)
