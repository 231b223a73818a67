/*
 * Holds one reading-progress record for a book, serialized by BookProgressItemApiSerializer with
 * every field required.
 */
package app.models.api

import kotlinx.serialization.Serializable

@Serializable(with = BookProgressItemApiSerializer::class)
data class BookProgressItemApi(
    val id: String,
    val pageNumber: Int,
    val percentage: Double,
    val gaveup: Boolean,
    val finished: Boolean,
    val createdAt: String
)
