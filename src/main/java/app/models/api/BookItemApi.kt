/*
 * Carries one book record in its wire shape: the snake_case properties are named as the serialized
 * keys, and the camelCase getters return them unchanged. Its serialization goes through
 * BookItemApiSerializer.
 */
package app.models.api

import kotlinx.serialization.Serializable

/**
 * The custom serializer applies the defaults. An absent type key becomes -1, and other absent
 * optional keys become null.
 */
@Serializable(with = BookItemApiSerializer::class)
data class BookItemApi(
    val id: String,
    val title: String,
    val authors: List<String>,
    val picture_url: String? = null,
    val thumbnail_url: String? = null,
    val genres: List<String>,
    val picture: String? = null,
    val publisher: String? = null,
    val published_date: String? = null,
    val description: String,
    val total_pages: Int,
    val isbn10: String? = null,
    val isbn13: String? = null,
    val asin: String? = null,
    val serie: String? = null,
    val serie_number: Int,
    val type: Int? = -1,
    val lang: String,
    val credits: CreditsItemApi? = null
) {
    // The names the mappers and the data source read
    val pictureUrl get() = picture_url
    val thumbnailUrl get() = thumbnail_url
    val publishedDate get() = published_date
    val totalPages get() = total_pages
    val serieNumber get() = serie_number
}
