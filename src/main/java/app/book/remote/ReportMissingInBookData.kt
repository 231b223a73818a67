/*
 * Report payload holding a book's id, title and ISBN as three required strings, encoded by
 * ReportMissingInBookDataSerializer.
 */
package app.book.remote

import kotlinx.serialization.Serializable

@Serializable(with = ReportMissingInBookDataSerializer::class)
data class ReportMissingInBookData(
    val bookId: String,
    val title: String,
    val isbn: String
) {
    companion object
}
