/*
 * Loads a book's details into the view model's state, with isLoading set while the query runs.
 */
package app.book

import app.book.model.Book

suspend fun loadBook(
    viewModel: BookViewModel,
    bookId: String,
){
    viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)
    val bookQuery = viewModel.repository.store.loadBookDetails(bookId)
    val options = bookQuery.options
    // On error the previous book stays in state, and only handleError receives the options.
    if (options != null) {
        viewModel.handleError(options)
    } else {
        viewModel.handleError(null)
        viewModel.uiState.value =
            viewModel.uiState.value.copy(
                isLoading = false,
                book = bookQuery.value as Book?
            )
    }
    // Runs after both branches, so loading ends whether the query failed or succeeded.
    viewModel.uiState.value =
        viewModel.uiState.value.copy(
            isLoading = false
        )
}
