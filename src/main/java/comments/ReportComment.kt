/*
 * Event pairing a comment id with the reason it is reported.
 */
package comments

import app.book.model.CommentRequest

data class ReportComment(val commentId: String,val reportReason: CommentRequest):CommentsEvent()
