package app.book

import app.book.remote.ReportMissingInBookCall

suspend fun reportMissingData(
    viewModel: BookViewModel,
    bookId: String,
    bookTitle: String,
    bookISBN: String,
) {
    // isLoading is reset only on the success path below.
    viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)
    val api = viewModel.repository.api
    // The final argument is passed as null.
    val query = api.callAndMapError(ReportMissingInBookCall(api, bookId, bookTitle, bookISBN, null))
    val options = query.options
    if (options != null) {
        viewModel.handleError(options)
    } else {
        viewModel.handleError(null)
        // Setting displayReportedMissingDataMessage makes BookStateContentLambda show
        // ReviewActionButton.
        viewModel.uiState.value =
            viewModel.uiState.value.copy(
                isLoading = false,
                displayReportedMissingDataMessage = true
            )
    }
}
