/*
 * Serializable payload that carries the single search term inside a search request.
 */
package app.book.remote

import kotlinx.serialization.Serializable

@Serializable
data class SearchData(
    val term: String,
)
