package app.book.remote

import kotlinx.serialization.Serializable

/**
 * The type tag defaults to AddBookByISBN, so callers supply only the Isbn content.
 */
@Serializable
data class SearchByISBNRequest(
    val type: String = "AddBookByISBN",
    val content: Isbn,
)

/** The name BookServiceApi and FetchBookLambda use. */
typealias SearchByIsbnRequest = SearchByISBNRequest
