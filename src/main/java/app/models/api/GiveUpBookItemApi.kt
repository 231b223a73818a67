/*
 * Holds a book, a page number and percentage that default to -1, and two timestamps;
 * GiveUpBookItemApiSerializer encodes and decodes it.
 */
package app.models.api

@kotlinx.serialization.Serializable(GiveUpBookItemApiSerializer::class)
data class GiveUpBookItemApi(
    val book: BookItemApi,
    val pageNumber: Int = -1,
    val percentage: Double = -1.0,
    val createdAt: String,
    val updatedAt: String,
)
