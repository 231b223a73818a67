package app.book.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User book update progress request
 */
@Serializable
@SerialName("com.ralnotro.sobuu.features.book.remote.UserBookUpdateProgressRequest")
data class UserBookUpdateProgressRequest(
    @SerialName("type")
    val type: String = "UpdateUserBookProgress",
    @SerialName("content")
    val content: UpdateBookProgress
)
