/*
 * Room entity describing one stored book, keyed by its bookId string; authors and genres are each
 * held in one string column.
 */
package app.bookdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room derives the table name from the class name, BookDB.
 */
@Entity
data class BookDB(
    @PrimaryKey
    val bookId: String,
    val title: String,
    val authors: String,
    val description: String,
    val picture: String,
    val thumbnail: String,
    val publisher: String,
    val totalPages: Int,
    val isbn10: String,
    val isbn13: String,
    val asin: String,
    val publishedDate: String,
    val genres: String,
    val totalComments: Int,
    val peopleReadingIt: Int,
    val readingStatus: Int,
    val totalRating: Double,
    val serie: String,
    val serieNumber: Int,
    val lang: String,
    val type: Int
)
