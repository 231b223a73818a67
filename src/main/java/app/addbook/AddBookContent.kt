/*
 * Draws the add-book screen in one of two modes picked by visibleState: while it is false, an ISBN
 * search step (BookSearchContent) that starts searches, opens a saved book and turns the state's
 * error into a message; while it is true, the manual BookForm, filled field by field from
 * AddBookState. Every event reaches the view model's onAction, either directly or through
 * AddBookActionHandler and AddBookActionFactory objects, each bound to the view model and a kind
 * number. The search step's manual link sets visibleState to true, so the next composition shows
 * the form.
 */
package app.addbook

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.R
import app.book.model.Book
import app.book.remote.BookError
import app.book.remote.FilterFinished
import app.book.remote.RouteNotFound
import app.book.remote.SearchError
import app.util3.BookSearchContent

/**
 * A non-empty isbnInput takes the place of the ISBN kept in state, both for the search and for the
 * field. genres is handed to the search step as its book list, and both modes share onSubmit.
 */
@Composable
internal fun AddBookContent(
    paddingValues: PaddingValues,
    visibleState: MutableState<Boolean>,
    state: AddBookState,
    onSubmit: (openedAfterSaved: Boolean, bookId: String) -> Unit,
    viewModel: AddBookViewModel,
    isbnInput: String,
    genres: List<Book>,
) {
    val context = LocalContext.current
    if (!visibleState.value) {
        // Search with the given ISBN only while no result list or error dialog is up, once when
        // the search step shows (run at every recomposition, a search that finds nothing repeats).
        LaunchedEffect(isbnInput) {
            if (isbnInput.isNotBlank() && !state.displayBookListResult && !state.displayErrorDialog) {
                viewModel.onAction(SearchIsbnChanged(isbnInput))
                viewModel.onAction(RefreshAction.INSTANCE)
            }
        }
        // A picked book opens once the server saved it, by the id it gave; then the id is cleared.
        LaunchedEffect(state.bookId) {
            // When EmptyState changes the id, the key change restarts this effect. If the new id
            // is null or empty, the takeIf check stops the restart, so onSubmit is not called a
            // second time.
            state.bookId?.takeIf { it.isNotEmpty() }?.let {
                onSubmit(true, it)
                viewModel.onAction(EmptyState.INSTANCE)
            }
        }
        // This runs in the composable body, not in an effect, so ReadyState is sent on each
        // composition of the search step.
        viewModel.onAction(ReadyState.INSTANCE)
        val isError = state.error != null
        if (isError) {
            // String concatenation turns a null message into the text null, giving "There was an
            // error message: null". Like ReadyState above, this log goes out at every
            // recomposition while the error stays set.
            val errorValue = "There was an error message: " + state.error?.message
            viewModel.onAction(LogError(errorValue))
        }
        // Only SearchError and BookError.Blank get their own strings. Every other subtype, and a
        // null error, falls to add_book_error. With no error the string is still built, but
        // displayErrorMessage is false.
        val booksListError = when (state.error) {
            is SearchError -> context.getString(R.string.add_book_search_error)
            is RouteNotFound -> context.getString(R.string.add_book_error)
            is FilterFinished -> context.getString(R.string.add_book_error)
            is BookError.Empty -> context.getString(R.string.add_book_error)
            is BookError.Blank -> context.getString(R.string.add_book_no_isbn)
            else -> context.getString(R.string.add_book_error)
        }
        // ifEmpty, unlike ifBlank, keeps an input of spaces. For example, an empty isbnInput with
        // searchISBN "123" shows "123".
        val usernameValue = isbnInput.ifEmpty { state.searchISBN }
        // The keyboard action (kind 1) and the search button (kind 2) both end in RefreshAction in
        // AddBookActionHandler. The manual link only flips visibleState and sends nothing to the
        // view model.
        BookSearchContent(
            modifier = Modifier.padding(paddingValues),
            navigateToAddBookScreenManually = { visibleState.value = true },
            // The field shows the error too (it was given !isLoading, which marked it at rest).
            isFieldError = isError,
            fieldValue = usernameValue,
            onFieldValueChanged = AddBookActionFactory(viewModel, 5),
            onKeyboardActionClicked = AddBookActionHandler(viewModel, 1),
            isLoading = state.isLoading,
            displayErrorMessage = isError,
            errorMessage = booksListError,
            isbnSearchFinished = state.displayBookListResult,
            onSearchByISBN = AddBookActionHandler(viewModel, 2),
            onSaveBookData = AddBookActionFactory(viewModel, 6),
            books = genres
        )
    } else {
        // Handler kind 4 saves (RetryAction, then the save's analytics event), kind 0 shows the
        // error dialog and kind 3 closes it; the form's fields send their events through
        // AddBookActionFactory.
        BookForm(
            modifier = Modifier.padding(paddingValues),
            onSubmit = onSubmit,
            manuallySavedBook = state.manuallySavedBook,
            isLoading = state.isLoading,
            displayErrorDialog = state.displayErrorDialog,
            error = state.error,
            onSave = AddBookActionHandler(viewModel, 4),
            onError = AddBookActionHandler(viewModel, 0),
            bookImage = state.bookImage,
            onImageChanged = AddBookActionFactory(viewModel, 7),
            bookName = state.bookName,
            onNameChanged = AddBookActionFactory(viewModel, 8),
            bookAuthors = state.bookAuthors,
            onAuthorsChanged = AddBookActionFactory(viewModel, 9),
            bookPublisher = state.bookPublisher,
            onPublisherChanged = AddBookActionFactory(viewModel, 10),
            bookLanguage = state.bookLanguage,
            onLanguageChanged = AddBookActionFactory(viewModel, 2),
            onDismissError = AddBookActionHandler(viewModel, 3),
            bookPublishedDate = state.bookPublishedDate,
            onPublishedDateChanged = AddBookActionFactory(viewModel, 11),
            bookDescription = state.bookDescription,
            onDescriptionChanged = AddBookActionFactory(viewModel, 13),
            bookTotalPages = state.bookTotalPages,
            onTotalPagesChanged = AddBookActionFactory(viewModel, 14),
            bookIsTranslated = state.bookIsTranslated,
            onTranslatedChanged = AddBookActionFactory(viewModel, 15),
            bookTranslator = state.bookTranslator,
            onTranslatorChanged = AddBookActionFactory(viewModel, 16),
            bookISBN = state.bookISBN,
            onIsbnChanged = AddBookActionFactory(viewModel, 17),
            bookIsSerie = state.bookIsSerie,
            onSerieChanged = AddBookActionFactory(viewModel, 18),
            bookSerieName = state.bookSerieName,
            onSerieNameChanged = AddBookActionFactory(viewModel, 0),
            bookSerieNumber = state.bookSerieNumber,
            onSerieNumberChanged = AddBookActionFactory(viewModel, 1),
            bookType = state.bookType,
            onTypeChanged = AddBookActionFactory(viewModel, 4),
            bookGenres = state.bookGenres,
            onGenresChanged = AddBookActionFactory(viewModel, 3),
        )
    }
}
