/*
 * Serializable search request whose type defaults to "SearchBook" around the term.
 */
package app.book.remote

import kotlinx.serialization.Serializable

@Serializable
data class SearchBookRequest(
    val type: String = "SearchBook",
    val content: SearchData,
)
