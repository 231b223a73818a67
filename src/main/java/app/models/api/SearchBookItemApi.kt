/*
 * Bundles a book with its counts, its reviews, an average rating and a read status.
 */
package app.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralnotro.sobuu.models.api_models.SearchBookItemApi")
data class SearchBookItemApi(
    val book: BookItemApi,
    val totalComments: Int,
    val peopleReadingIt: Int,
    val totalReviews: Int,
    val allReviews: List<ReviewItemApi>,
    val userReview: List<ReviewItemApi>? = null,
    val averageRating: Double,
    val readStatus: Int
)
