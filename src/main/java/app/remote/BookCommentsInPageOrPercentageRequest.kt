/*
 * Serializable request wrapping a BookCommentData position; its type defaults to
 * GetBookCommentsOnPageOrPercentage, which names the operation.
 */
package app.remote

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("com.ralnotro.sobuu.features.comments.remote.BookCommentsInPageOrPercentageRequest")
data class BookCommentsInPageOrPercentageRequest(

  val type: String = "GetBookCommentsOnPageOrPercentage",

  val content: BookCommentData,
)
