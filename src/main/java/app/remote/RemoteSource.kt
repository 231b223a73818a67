package app.remote

import app.models.api.CommentItemApi

/** The comments' API (MainRemoteSource), written from its implementation. */
interface RemoteSource {
    suspend fun fetchComments(model: BookCommentsInPageOrPercentageRequest): List<CommentItemApi>
    /** Saves a comment or reply (SaveNewComment); the answer is the comments at its position. */
    suspend fun addComment(model: AddNewCommentRequest): List<CommentItemApi>
    /** Reports a comment (ReportComment). */
    suspend fun reportComment(model: ReportCommentRequest): Boolean
}
