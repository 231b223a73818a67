/*
 * Serializable request wrapping an AddNewCommentContent payload under a type field that defaults
 * to SaveNewComment.
 */
package app.remote

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("com.ralnotro.sobuu.features.comments.remote.AddNewCommentRequest")
data class AddNewCommentRequest(

  val type: String = "SaveNewComment",

  val content: AddNewCommentContent,
)
