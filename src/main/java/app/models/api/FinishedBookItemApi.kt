/*
 * Holds a book, a page number and percentage that default to -1, two timestamps and a nullable
 * review; FinishedBookItemApiSerializer handles its encoding.
 */
package app.models.api

@kotlinx.serialization.Serializable(FinishedBookItemApiSerializer::class)
data class FinishedBookItemApi(
    val book: BookItemApi,
    val pageNumber: Int = -1,
    val percentage: Double = -1.0,
    val createdAt: String,
    val updatedAt: String,
    val rating: ReviewItemApi?,
)
