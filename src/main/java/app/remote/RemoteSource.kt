package app.remote

import app.models.api.CommentItemApi

/**
 * The comments' API (MainRemoteSource), written from its implementation with the call the build
 * has so far; saving and reporting a comment join with the comment screens.
 */
interface RemoteSource {
    suspend fun fetchCommentsWith(model: BookCommentsInPageOrPercentageRequest): List<CommentItemApi>
}
