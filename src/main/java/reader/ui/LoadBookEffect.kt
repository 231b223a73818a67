/*
 * Makes sure the reader has a book and a comment count for its current position. If
 * bookWithProgress() already holds a book, it skips syncing and never touches isLoading. Otherwise
 * it syncs through forecastRepository.store and publishes the book. Both paths count comments in a
 * separate viewModelScope coroutine, so commentsInPage can change after isLoading is back to
 * false.
 */
package reader.ui

import androidx.lifecycle.viewModelScope
import app.book.model.BookWithProgress
import kotlinx.coroutines.launch

suspend fun ReaderViewModel.LoadBookEffect(
    bookId: String,
) {

    // Book already loaded: only refresh the comment count
    bookWithProgress()?.let { book ->
        val bookId = book.book?.id
        val page = book.bookProgress?.page
        val percentage = book.bookProgress?.percentage
        // A missing page total is passed to fetchComments as 0.
        val totalPages = book.book?.totalPages ?: 0

        viewModelScope.launch {
            // With no id, no fetch happens and commentsInPage keeps its previous value.
            bookId ?: return@launch


            val comments = commentRepository.fetchComments(totalPages, percentage, page, bookId).data
            // A null comment list counts as zero comments.
            state.value = state.value.copy(commentsInPage = comments?.size ?: 0)
        }

        return
    }

    state.value = state.value.copy(isLoading = true)

    val result = forecastRepository.store.syncBook(bookId)
    result.options?.let {
        setError(it)
    } ?: run {
        setError(null)

        state.value = state.value.copy(progressUpdated = true)
        val book = result.value as BookWithProgress?
        bookWithProgressState.value = book

        val bookId = book?.book?.id
        val page = book?.bookProgress?.page
        val percentage = book?.bookProgress?.percentage
        val totalPages = book?.book?.totalPages ?: 0

        viewModelScope.launch {
            bookId ?: return@launch


            val comments = commentRepository.fetchComments(totalPages, percentage, page, bookId).data
            state.value = state.value.copy(commentsInPage = comments?.size ?: 0)
        }
    }

    state.value = state.value.copy(isLoading = false)
}
