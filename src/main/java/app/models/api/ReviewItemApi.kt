/*
 * Holds one review's id, text, rating, timestamp and reviewer, serialized by its own serializer
 * class.
 */
package app.models.api

import kotlinx.serialization.Serializable

@Serializable(with = ReviewItemApiSerializer::class)
data class ReviewItemApi(
    val reviewId: String = "",
    val ratingText: String? = "",
    val rating: Double?,
    val createdAt: String?,
    val user: ProfileItemApi?
)
