package commentdata

import app.book.model.Comment
import app.book.remote.UnknownError
import app.remote.BookCommentData
import app.remote.BookCommentsInPageOrPercentageRequest
import app.remote.RemoteSource
import app.util3.toReviewModels
import util.SealedOption

/** What a comments call gives: the comments, or the error that stopped it. */
class CommentsResult(val data: List<Comment>? = null, val error: SealedOption? = null)

/**
 * The comments' repository, written from its callers; so far the reader's only call: the comments
 * on the page or percentage the reader is at.
 */
class CommentRepository(private val remoteSource: RemoteSource) {

    /** The comments of [bookId] on [page] or at [percentage] (GetBookCommentsOnPageOrPercentage). */
    suspend fun fetchComments(totalPages: Int, percentage: Double?, page: Int?, bookId: String): CommentsResult =
        try {
            val request = BookCommentsInPageOrPercentageRequest(content = BookCommentData(bookId, page, percentage, totalPages))
            CommentsResult(data = remoteSource.fetchCommentsWith(request).toReviewModels())
        } catch (e: Exception) {
            CommentsResult(error = UnknownError(e.message))
        }
}
