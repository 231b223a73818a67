package app.bookdb

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Every progress row must point to an existing BookDB row.
 */
@Entity(
    tableName = "my_book_progress",
    foreignKeys = [
        ForeignKey(
            entity = BookDB::class,
            parentColumns = ["bookId"],
            childColumns = ["bookId"],
            onDelete = ForeignKey.CASCADE // Deletes all progress entries for a deleted book
        )
    ],
    indices = [Index("bookId")]
)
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
