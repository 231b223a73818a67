package app.book.model

import kotlinx.datetime.LocalDateTime

/** A user's rating of a book, with its review text; also named ContributorModel and Listener by its callers. */
data class UserBookRating(
    val id: String,
    val user: String?,
    val rating: Double?,
    val review: String?,
    val date: LocalDateTime?,
) {
    constructor(id: String, userName: String?, rating: Double, ratingText: String?, createdAt: LocalDateTime) :
        this(id, userName, rating as Double?, ratingText, createdAt as LocalDateTime?)
}

typealias ContributorModel = UserBookRating
typealias Listener = UserBookRating
