package app.remote

import app.book.model.CommentRequest
import kotlinx.serialization.Serializable

// The contents of SaveNewComment and ReportComment, written from their callers: the fields of the
// CreateNewComment event, and the comment's id with the reason of the ReportComment event.

/** A new comment, or with [parentCommentId] a reply, at [page] or [percentage] of the book. */
@Serializable
data class AddNewCommentContent(
  val bookId: String,
  val totalPages: Int,
  val page: Int?,
  val percentage: Double?,
  val hasSpoilers: Boolean,
  val commentText: String,
  val parentCommentId: String?,
  val isPublic: Boolean,
)

@Serializable
data class ReportCommentContent(val commentId: String, val reportReason: CommentRequest)
