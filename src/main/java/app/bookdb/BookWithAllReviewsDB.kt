/*
 * Room query result pairing a book with every rating row that shares its bookId.
 */
package app.bookdb

import androidx.room.Embedded
import androidx.room.Relation

data class BookWithAllReviewsDB(
    @Embedded
    val book: BookDB,

    @Relation(
        parentColumn = "bookId",
        entityColumn = "bookId",
        entity = UserBookRatingDB::class
    )
    val allReviews: List<UserBookRatingDB>
)
