/*
 * Sends a missing-data report for one book and records the outcome in the view model's state. On
 * success it raises displayReportedMissingDataMessage, which makes the book screen show its review
 * action button. Unlike ReportMissingDataInBook, bookISBN here is non-null, so the caller must
 * supply a value.
 */
package app.book

import app.book.remote.reportMissingInBookCall

suspend fun reportMissingData(
    viewModel: BookViewModel,
    bookId: String,
    bookTitle: String,
    bookISBN: String,
) {
    // isLoading is reset on both paths, as the view model's other jobs do.
    viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)
    val api = viewModel.repository.api
    val query = api.callAndMapError { api.reportMissingInBookCall(bookId, bookTitle, bookISBN) }
    val options = query.options
    // On error the message flag is left as it was, and only isLoading is cleared.
    if (options != null) {
        viewModel.handleError(options)
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false)
    } else {
        viewModel.handleError(null)
        viewModel.uiState.value =
            viewModel.uiState.value.copy(
                isLoading = false,
                displayReportedMissingDataMessage = true
            )
    }
}
