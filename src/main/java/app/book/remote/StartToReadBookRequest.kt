package app.book.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request for starting to read a book
 */
@Serializable
@SerialName("com.ralnotro.sobuu.features.book.remote.StartToReadBookRequest")
data class StartToReadBookRequest(
    @SerialName("type")
    val type: String = "StartBook",
    @SerialName("content")
    val content: StartToReadBookData
)
