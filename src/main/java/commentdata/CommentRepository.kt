package commentdata

import app.book.model.Comment
import app.book.model.CommentRequest
import app.book.remote.UnknownError
import app.remote.AddNewCommentContent
import app.remote.AddNewCommentRequest
import app.remote.BookCommentData
import app.remote.BookCommentsInPageOrPercentageRequest
import app.remote.RemoteSource
import app.remote.ReportCommentContent
import app.remote.ReportCommentRequest
import app.util3.toReviewModels
import errors.BadRequestError
import errors.NoConnectionError
import errors.ParseError
import errors.TimeoutError
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.serialization.ContentConvertException
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import util.SealedOption
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** What a comments call gives: the comments, or the error that stopped it. */
class CommentsResult(val data: List<Comment>? = null, val error: SealedOption? = null) {
    /** The comments a saved comment's answer holds (the name LoadBookDataContinuation reads). */
    val comments: List<Comment>? get() = data
}

/**
 * The comments' repository, written from its callers: the reader and the comments list read the
 * comments on a page or percentage, the new-comment screen saves one (addComment with the
 * comment's fields), the list reports one.
 */
class CommentRepository(private val remoteSource: RemoteSource) {

    /** The comments of [bookId] on [page] or at [percentage] (GetBookCommentsOnPageOrPercentage). */
    suspend fun fetchComments(totalPages: Int, percentage: Double?, page: Int?, bookId: String): CommentsResult =
        call { remoteSource.fetchComments(BookCommentsInPageOrPercentageRequest(content = BookCommentData(bookId, page, percentage, totalPages))).toReviewModels() }

    /**
     * Saves [commentText] on [bookId] (SaveNewComment), a reply when [parentCommentId] is set; the
     * answer is the comments at its position. A blank text is refused before anything is sent, as
     * the book data source refuses blank input.
     */
    suspend fun addComment(bookId: String, commentText: String, page: Int?, percentage: Double?, parentCommentId: String?,
                           hasSpoilers: Boolean, isPublic: Boolean, totalPages: Int): CommentsResult {
        if (commentText.isBlank()) return CommentsResult(error = BadRequestError())
        val content = AddNewCommentContent(bookId, totalPages, page, percentage, hasSpoilers, commentText, parentCommentId, isPublic)
        return call { remoteSource.addComment(AddNewCommentRequest(content = content)).toReviewModels() }
    }

    /** Reports [commentId] for [reason] (ReportComment); no error means it was reported. */
    suspend fun reportComment(commentId: String, reason: CommentRequest): CommentsResult =
        call { check(remoteSource.reportComment(ReportCommentRequest(content = ReportCommentContent(commentId, reason)))) { "ReportComment refused" }; null }

    private suspend fun call(block: suspend () -> List<Comment>?): CommentsResult =
        try {
            CommentsResult(data = block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CommentsResult(error = when (e) {
                is HttpRequestTimeoutException, is SocketTimeoutException -> TimeoutError()
                is ConnectException, is UnknownHostException -> NoConnectionError()
                is ContentConvertException, is SerializationException -> ParseError()
                else -> UnknownError(e.message)
            })
        }
}
