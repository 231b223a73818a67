/*
 * Serializable book position: an optional page or percentage, each defaulting to null, plus the
 * book's total pages.
 */
package app.remote

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("com.ralnotro.sobuu.features.comments.remote.BookCommentData")
data class BookCommentData(
  val bookId: String,

  val page: Int? = null,

  val percentage: Double? = null,

  val totalPages: Int,
)
