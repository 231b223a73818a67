package app.book.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request for adding a book to the database
 */
@Serializable
@SerialName("com.ralnotro.sobuu.features.book.remote.AddBookToDatabaseRequest")
data class AddBookToDatabaseRequest(
    @SerialName("type")
    val type: String = "SaveBook",
    @SerialName("content")
    val content: BookData
)
