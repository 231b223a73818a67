package app.bookdb

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room loads every UserRatingDB row whose bookId matches.
 */
data class BookWithUserRatingDB(
    @Embedded
    val book: BookDB,

    @Relation(
        parentColumn = "bookId",
        entityColumn = "bookId",
        entity = UserRatingDB::class
    )
    val userRating: List<UserRatingDB>?
)
