/*
 * Serializable request pairing a ReportCommentContent payload with a type field that defaults to
 * ReportComment.
 */
package app.remote

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("com.ralnotro.sobuu.features.comments.remote.ReportCommentRequest")
data class ReportCommentRequest(

  val type: String = "ReportComment",

  val content: ReportCommentContent,
)
