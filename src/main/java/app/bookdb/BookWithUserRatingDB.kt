package app.bookdb

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room loads every UserBookRatingDB row whose bookId matches.
 */
data class BookWithUserRatingDB(
    @Embedded
    val book: BookDB,

    @Relation(
        parentColumn = "bookId",
        entityColumn = "bookId",
        entity = UserBookRatingDB::class
    )
    val userRating: List<UserBookRatingDB>?
)
