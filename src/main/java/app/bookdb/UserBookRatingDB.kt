/*
 * Room entity for a user's book rating, keyed by the bookId and userBookRatingId pair.
 */
package app.bookdb

import androidx.room.Entity

@Entity(primaryKeys = ["bookId", "userBookRatingId"])
data class UserBookRatingDB(
    val bookId: String,

    val userBookRatingId: String,

    val user: String?,

    val rating: Double?,

    val review: String,

    val date: String
)
