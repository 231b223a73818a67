/*
 * Keeps the comments screens' state in one Compose mutable state, changing it only by copying the
 * current CommentsState with a few fields replaced. onEvent turns each event into such a copy or
 * into a coroutine in viewModelScope. GetBookData loads the book from the forecast repository's
 * store and then the comments at its page or percentage. ReportComment closes the reasons dialog,
 * calls the repository and opens the success or error dialog. Errors go through setResult, which
 * reports unknown ones before storing them.
 */
package comments

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.book.model.BookWithProgress
import app.book.remote.UnknownError
import app.forecast.ForecastRepository
import app.log.AppLog
import commentdata.CommentRepository
import kotlinx.coroutines.launch
import reporting.ErrorReporter2
import util.SealedOption

/**
 * The comments screens' view model (routes comments/{book_id} and add_new_comment/…), written from
 * its callers: the screens in CommentScreens.kt, their compiled effects and actions in this package
 * (which send its events), LoadBookDataContinuation (the save, which reads and replaces [uiState])
 * and the Koin definition (di/KoinDefinitions.kt kind 9).
 */
class CommentsViewModel(
    val commentRepository: CommentRepository,
    private val forecastRepository: ForecastRepository,
    private val logs: AppLog,
    private val errorReporter: ErrorReporter2,
) : ViewModel() {
    /**
     * The state the screens read, starting from newState().
     */
    val uiState = mutableStateOf(newState())

    /**
     * The starting state has no book, spoilers off, public on and the reasons dialog closed;
     * DisplayCommentsScreen resets to it, dropping text, errors or dialogs left from before.
     */
    private fun newState() = CommentsState(book = null, spoilers = false, isPublic = true, displayReportReasonsDialog = Pair(false, null))

    fun getState(): CommentsState = uiState.value

    fun setResult(error: SealedOption?) {
        // Only an unknown error is reported, as the other view models do.
        if (error is UnknownError) errorReporter.report("Handle error in CommentsViewModel", error.message ?: "Unknown error with empty message")
        // The error field is always overwritten, so a null error clears an earlier one.
        uiState.value = getState().copy(error = error)
    }

    // The screens' calls, each run by the compiled class that does it.
    fun loadComments(postId: String, logs: AppLog) = CommentsLaunchedEffect(logs, this, postId, null).invokeSuspend(Unit)
    fun loadCommentDetails(postId: String) = CommentIdEventCoroutine(this, postId, null).invokeSuspend(Unit)
    fun onCommentAction(commentId: String, code: Int) = ReportReasonAction(this, commentId, code).invoke()
    /**
     * DismissAction is told apart by its number: 0 closes the comment actions, 1 in dismissDialog
     * closes the info dialog.
     */
    fun dismissCommentActions(commentId: String) = DismissAction(this, 0).invoke()
    fun dismissDialog() = DismissAction(this, 1).invoke()

    /**
     * Events not listed here fall through and leave the state unchanged.
     */
    fun onEvent(event: CommentsEvent) {
        when (event) {
            is DisplayCommentsScreen -> uiState.value = newState()
            is GetBookData -> viewModelScope.launch { loadBook(event.bookId) }
            is NewCommentTextChanged -> uiState.value = getState().copy(newComment = event.value)
            is SpoilerSwitchChanged -> uiState.value = getState().copy(spoilers = event.value)
            is IsPublicSwitchChanged -> uiState.value = getState().copy(isPublic = event.value)
            is CreateNewComment -> viewModelScope.launch {
                // The save runs inside viewModelScope, so it is cancelled when the view model is
                // cleared.
                LoadBookDataContinuation(this@CommentsViewModel, event.bookId, event.commentText, event.page, event.percentage,
                    event.parentCommentId, event.hasSpoilers, event.isPublic, event.totalPages)()
            }
            is ReplyToComment -> uiState.value = getState().copy(replyToCommentId = event.commentId)
            is DisplayReportReasonsDialog -> uiState.value = getState().copy(displayReportReasonsDialog = Pair(true, event.commentId))
            is ReportComment -> viewModelScope.launch {
                // The dialog closes before the network call, so it is not left open while the
                // report is pending.
                uiState.value = getState().copy(displayReportReasonsDialog = Pair(false, null))
                // A successful report gives no data, so only the error tells the outcome.
                val error = commentRepository.reportComment(event.commentId, event.reportReason).error
                if (error is UnknownError) errorReporter.report("Handle error in CommentsViewModel", error.message ?: "Unknown error with empty message")
                // Exactly one dialog opens: a null error sets success true and error false, and
                // any error does the reverse.
                uiState.value = getState().copy(displaySuccessDialog = error == null, displayErrorDialog = error != null)
            }
            is DismissEvent -> uiState.value = getState().copy(displayReportReasonsDialog = Pair(false, null),
                displaySuccessDialog = false, displayErrorDialog = false)
        }
    }

    /** The book and its progress from Room, then the comments at the page or percentage read. */
    private suspend fun loadBook(bookId: String) {
        uiState.value = getState().copy(isLoading = true)
        val result = forecastRepository.store.syncBook(bookId)
        val book = result.value as BookWithProgress?
        if (result.options != null || book == null) {
            setResult(result.options ?: UnknownError("No book $bookId"))
        } else {
            val progress = book.bookProgress
            // Page and percentage are passed as stored, so either may be null.
            val comments = commentRepository.fetchComments(book.book.totalPages, progress.percentage, progress.page, bookId)
            logs.logInfo("CommentsScreen", "Comments at page ${progress.page} / ${progress.percentage}%: ${comments.data?.size}")
            setResult(comments.error)
            // A failed fetch gives null data, stored as an empty list; its error was already set
            // above.
            uiState.value = getState().copy(book = book, listOFComments = comments.data.orEmpty())
        }
        // Loading ends on both branches.
        uiState.value = getState().copy(isLoading = false)
    }
}
