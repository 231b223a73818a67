package app.book.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Book Update Progress Info
 */
@Serializable
@SerialName("com.ralnotro.sobuu.features.book.remote.UpdateBookProgress")
data class UpdateBookProgress(
    @SerialName("bookId")
    val bookId: String,

    @SerialName("page")
    val page: Int?,

    @SerialName("percentage")
    val percentage: Double?,

    @SerialName("finished")
    val finished: Boolean = false,

    @SerialName("giveUp")
    val giveUp: Boolean = false,
)
