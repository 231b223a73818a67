package app.addbook

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.book.remote.BooksLoadingInBackground
import app.book.remote.DeleteBookConfirmed
import app.book.remote.FilterFinished
import app.book.remote.InitRoomError
import app.book.remote.LoginDialogVisibilityChanged

@Composable
internal fun AddBookContent(
    paddingValues: PaddingValues,
    visibleState: MutableState<Boolean>,
    state: AddBookState,
    onSubmit: (bookId1: String?, preselectedGenre: String?) -> Unit,
    viewModel: AddBookViewModel,
    isbnInput: String,
    genres: List<String>,
) {
    val context = LocalContext.current
    // When hidden, the search screen is shown; otherwise the manual book form.
    if (!visibleState.value) {
        // Search with the given ISBN only while no result list or error dialog is up. These
        // actions run during composition, so they repeat on each recomposition that reaches here.
        if (isbnInput.isNotBlank() && !state.displayBookListResult && !state.displayErrorDialog) {
            viewModel.onAction(SearchIsbnChanged(isbn = isbnInput))
            viewModel.onAction(RefreshEvent)
        }
        viewModel.onAction(SearchScreenShown)
        val isError = state.error != null
        if (isError) {
            // A null message is appended as the text "null".
            val errorValue = "There was an error message: " + state.error?.message
            viewModel.onAction(CommentTextChangedEvent(comment = errorValue))
        }
        // Maps the error type to a message. A null error falls to else, but isError is then false,
        // so that text is not flagged as an error.
        val booksListError = when (state.error) {
            is BooksLoadingInBackground -> context.getString(Resources.string.add_book_search_error)
            is DeleteBookConfirmed -> context.getString(Resources.string.filter)
            is FilterFinished -> context.getString(Resources.string.filter)
            is InitRoomError -> context.getString(Resources.string.filter)
            is LoginDialogVisibilityChanged -> context.getString(Resources.string.add_book_no_isbn)
            else -> context.getString(Resources.string.filter)
        }
        // The ISBN field is hidden while a search is loading.
        val usernameVisible = !state.isLoading
        // The given input wins over the stored search: input "" with searchISBN "123" shows "123".
        val usernameValue = isbnInput.ifEmpty { state.searchISBN }
        BookSearchContent(
            modifier = Modifier.padding(paddingValues),
            onSubmit = onSubmit,
            visibleState = { visibleState.value = it },
            usernameVisible = usernameVisible,
            usernameValue = usernameValue,
            onSortToggled = { viewModel.onAction(SearchIsbnChanged(isbn = it)) },
            onActivateToggled = {
                viewModel.onAction(RefreshEvent)
            },
            isLoading = state.isLoading,
            error = isError,
            errorMessage = booksListError,
            displayBookListResult = state.displayBookListResult,
            onHideGenreToggled = {
                viewModel.onAction(RefreshEvent)
            },
            onToastToggled = { viewModel.onAction(PrivateToggledEvent(visible = it)) },
            genres = genres
        )
    } else {
        // Handler kind 5 has no case of its own, so onActionPerformed sends ErrorEvent, the same
        // as reset with kind 0.
        BookForm(
            modifier = Modifier.padding(paddingValues),
            onSubmit = onSubmit,
            manuallySavedBook = state.manuallySavedBook,
            isLoading = state.isLoading,
            displayErrorDialog = state.displayErrorDialog,
            error = state.error,
            onActionPerformed = AddBookActionHandler(viewModel, 5),
            onResetClicked = AddBookActionHandler(viewModel, 0),
            bookImage = state.bookImage,
            onImageChanged = { viewModel.onAction(BookImageChanged(it)) },
            bookName = state.bookName,
            onFavoriteToggled = { viewModel.onAction(BookNameChanged(it)) },
            bookAuthors = state.bookAuthors,
            onFilterClicked = { viewModel.onAction(BookAuthorsChanged(it)) },
            bookPublisher = state.bookPublisher,
            onToastToggled = { viewModel.onAction(BookPublisherChanged(it)) },
            onMessageChanged = { viewModel.onAction(BookLanguageChanged(it)) },
            onRefreshClicked = AddBookActionHandler(viewModel, 3),
            bookPublishedDate = state.bookPublishedDate,
            onNotReadUpdated = { viewModel.onAction(BookPublishedDateChanged(it)) },
            bookDescription = state.bookDescription,
            onImageSelected = { viewModel.onAction(BookDescriptionChanged(it)) },
            bookTotalPages = state.bookTotalPages,
            onFilterUpdated = { viewModel.onAction(BookTotalPagesUpdated(it)) },
            bookIsTranslated = state.bookIsTranslated,
            onHideGenreToggled = { viewModel.onAction(BookIsTranslatedChanged(it)) },
            bookTranslator = state.bookTranslator,
            onSortToggled = { viewModel.onAction(BookTranslatorChanged(it)) },
            bookISBN = state.bookISBN,
            onReadToggled = { viewModel.onAction(BookISBNChanged(it)) },
            bookIsSerie = state.bookIsSerie,
            onSerieToggled = { viewModel.onAction(BookIsSerieChanged(it)) },
            bookSerieName = state.bookSerieName,
            onLoadingChanged = { viewModel.onAction(BookSerieNameChanged(it)) },
            bookSerieNumber = state.bookSerieNumber,
            onIndexUpdated = { viewModel.onAction(BookSerieNumberChanged(it)) },
            onTypeChanged = { viewModel.onAction(BookTypeChanged(it)) },
            bookGenres = state.bookGenres,
            onFilterChoiceChanged = { viewModel.onAction(BookGenresChanged(genres = it)) },
            onManualBookChanged = { viewModel.onAction(ManuallySavedBookChanged(it)) },
        )
    }
}
