/*
 * Immutable value record of one book: catalogue details, CreditsBO credits, ratings and the
 * reader's status. Data-class equality also compares credits by content, since CreditsBO overrides
 * equals.
 */
package app.book.model

data class Book(
	val id: String,
	val title: String,
	val authors: List<String>,
	val bookDescription: String,
	val picture: String,
	val thumbnail: String,
	val publisher: String,
	val credits: CreditsBO,
	val totalPages: Int,
	val isbn: Pair<String, String>,
	val asin: String,
	val publishedDate: String,
	val genres: List<String>,
	val totalComments: Int,
	val peopleReadingIt: Int,
	val readingStatus: ReadStatus,
	val allReviews: List<UserBookRating>,
	val userRating: List<UserBookRating>?,
	val totalRating: Double,
	val bookType: BookFormat,
	val serie: String,
	val serieNumber: Int,
	val lang: String
)
