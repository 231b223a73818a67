package app.bookdb

/**
 * review is a non-null String even when rating is null.
 */
data class UserBookRatingDB(
    val bookId: String,

    val userBookRatingId: String,

    val user: String?,

    val rating: Double?,

    val review: String,

    val date: String
)
