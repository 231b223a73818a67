package app.book.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Book Start Reading
 */
@Serializable
@SerialName("com.ralnotro.sobuu.features.book.remote.StartToReadBookData")
data class StartToReadBookData(
    @SerialName("bookId")
    val bookId: String,
    @SerialName("title")
    val title: String,
    @SerialName("isbn")
    val isbn: String,
)
