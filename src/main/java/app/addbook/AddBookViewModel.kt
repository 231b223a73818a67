/*
 * Holds the add-book form as one Compose state value and changes it in response to action objects
 * passed to onAction. Field actions copy a single value into a new state. Search, save and
 * manual-save actions launch coroutines in viewModelScope: they set isLoading, call the
 * repository, and write back the result or an error. Every update reads the latest state through
 * currentState and replaces it with a copy, so changes made while a coroutine was suspended are
 * kept. Search hits live in a separate suggestions state, and UnknownError values are sent to the
 * error reporter instead of being shown.
 */
package app.addbook

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import action.LoginError
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.book.model.Book
import app.models.api.CreditsItemApi
import util.SealedOption
import app.util3.toBookFormat
import app.util3.toFormatCode
import kotlinx.coroutines.launch
import language.Languages
import reporting.AnalyticsTracker
import reporting.ErrorReporter2 as ErrorReporter
import app.forecast.ForecastRepository
import util.resolveLanguage
import app.book.remote.FilterUnread
import app.book.remote.SortByAuthor
import app.book.remote.UnknownError

class AddBookViewModel(
    private val repository: ForecastRepository,
    private val errorLogger: ErrorReporter,
    val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * bookTotalPages starts at -1, so the > 0 check in RetryAction fails until a positive number
     * is entered. bookType also starts at -1, the same value BookTypeChanged stores when no format
     * code is found.
     */
    val uiState: MutableState<AddBookState> = mutableStateOf(
        AddBookState(
            bookName = "",
            bookAuthors = "",
            bookPublisher = "",
            bookPublishedDate = "",
            bookDescription = "",
            bookTotalPages = -1,
            bookType = -1,
            bookTranslator = "",
            bookISBN = "",
            bookSerieName = "",
            bookSerieNumber = "",
            bookLanguage = resolveLanguage(Languages.DEFAULT),
            bookGenres = emptyList(),
            manuallySavedBook = null,
            isLoading = false,
            error = null,
            displayErrorDialog = false,
            displayBookListResult = false,
            bookImage = null,
            searchISBN = "",
            bookId = "",
            bookIsSerie = false,
            bookIsTranslated = false,
        )
    )

    /**
     * Books found by the ISBN search. CloseAction empties this list, while a search that finds
     * nothing leaves the previous list as it was.
     */
    val suggestions: MutableState<List<Book>> = mutableStateOf(
        emptyList(),
    )

    /**
     * Each update calls this again instead of reusing an older snapshot, so a coroutine's write
     * after a repository call keeps field edits made in the meantime.
     */
    fun currentState(): AddBookState = uiState.value

    /**
     * An UnknownError is only logged, with a fallback text when its message is null, and the
     * state's error is left untouched. Any other value, null included, replaces the error, so
     * showError(null) clears an earlier one.
     */
    private fun showError(error: SealedOption?) {
        if (error is UnknownError) {
            val message = error.message ?: "Unknown error with empty message"
            errorLogger.report("Handle error in AddBookViewModel", message)
        } else {
            uiState.value = currentState().copy(error = error)
        }
    }

    fun onAction(action: LoginError) {
        if (action is SearchIsbnChanged) {
            uiState.value = currentState().copy(searchISBN = action.value)
        } else if (action is CloseAction) {
            // Closing the search resets both the query text and the suggestion list.
            uiState.value = currentState().copy(searchISBN = "")
            suggestions.value = emptyList()
        } else if (action is RefreshAction) {
            viewModelScope.launch {
                // isLoading is set before the repository call and cleared at the end of either
                // branch.
                uiState.value = currentState().copy(isLoading = true)
                val state = currentState()
                val isbn: String = state.searchISBN
                val result = repository.searchByIsbn(isbn)
                // A non-null, non-empty value counts as a hit and is stored as the book list. Null
                // or an empty collection goes to the error branch with result.options.
                if (!(result.value as Collection<String>?).isNullOrEmpty()) {
                    suggestions.value = result.value as List<Book>
                    showError(null)
                    uiState.value = currentState().copy(displayBookListResult = true)
                } else {
                    showError(result.options)
                    uiState.value = currentState().copy(displayBookListResult = false)
                }
                uiState.value = currentState().copy(isLoading = false)
            }
        } else if (action is SaveBookData) {
            // The book is taken from the action before launching, so the coroutine saves exactly
            // what was passed in.
            val data = action.book
            viewModelScope.launch {
                uiState.value = currentState().copy(isLoading = true)

                // Each argument is named by the parameter that carries its Book field; the book's
                // asin goes in the place the recovered call filled with null.
                val result = repository.saveBook(
                    totalPages = data.totalPages,
                    serieNumber = data.serieNumber,
                    bookType = data.bookType,
                    credits = data.credits,
                    isbn = data.isbn,
                    title = data.title,
                    description = data.bookDescription,
                    picture = data.picture,
                    thumbnail = data.thumbnail,
                    publisher = data.publisher,
                    authors = data.authors,
                    publishedDate = data.publishedDate,
                    lang = data.lang,
                    serie = data.serie,
                    asin = data.asin,
                    genres = data.genres,
                )

                // A null value means the save failed, so result.options is shown. Otherwise the
                // saved book's id goes into bookId, which EmptyState later resets to null.
                if (result.value == null) {
                    showError(result.options)
                } else {
                    showError(null)
                    uiState.value = currentState().copy(bookId = (result.value as Book?)?.id)
                }

                uiState.value = currentState().copy(isLoading = false)
            }
        } else if (action is BookTitleChanged) {
            uiState.value = currentState().copy(bookName = action.value)
        } else if (action is BookAuthorsChanged) {
            uiState.value = currentState().copy(bookAuthors = action.value)
        } else if (action is BookDescriptionChanged) {
            uiState.value = currentState().copy(bookDescription = action.value)
        } else if (action is EmptyState) {
            // Clears bookId so a finished save no longer shows as pending in state.
            uiState.value = currentState().copy(bookId = null)
        } else if (action is BookGenresChanged) {
            // Toggles the genre: removed when already selected, added otherwise
            val list = currentState().bookGenres
            val value = action.value
            uiState.value = if (list.contains(value)) {
                currentState().copy(bookGenres = currentState().bookGenres - value)
            } else {
                currentState().copy(bookGenres = currentState().bookGenres + value)
            }
        } else if (action is BookPictureChanged) {
            uiState.value = currentState().copy(bookImage = action.value)
        } else if (action is BookIsbnChanged) {
            uiState.value = currentState().copy(bookISBN = action.value)
        } else if (action is BookLanguageChanged) {
            uiState.value = currentState().copy(bookLanguage = action.value)
        } else if (action is BookPublishedDateChanged) {
            uiState.value = currentState().copy(bookPublishedDate = action.value)
        } else if (action is BookPublisherChanged) {
            uiState.value = currentState().copy(bookPublisher = action.value)
        } else if (action is BookSerieChanged) {
            uiState.value = currentState().copy(bookIsSerie = action.value)
        } else if (action is BookSerieNameChanged) {
            uiState.value = currentState().copy(bookSerieName = action.value)
        } else if (action is BookSerieNumberChanged) {
            uiState.value = currentState().copy(bookSerieNumber = action.value)
        } else if (action is BookTotalPagesChanged) {
            // Text that does not parse as an Int, such as "" or "12a", is ignored and the old
            // count stays. "0" or "-5" parse and are stored, but they then fail the > 0 check in
            // RetryAction.
            val parseIntOrNull = action.value.toIntOrNull()
            if (parseIntOrNull != null) {
                uiState.value = currentState().copy(bookTotalPages = parseIntOrNull)
            }
        } else if (action is BookTranslatedChanged) {
            uiState.value = currentState().copy(bookIsTranslated = action.value)
        } else if (action is BookTranslatorChanged) {
            uiState.value = currentState().copy(bookTranslator = action.value)
        } else if (action is RetryAction) {
            // RetryAction is the manual save. The form is read once here, and the coroutine below
            // uses these values, except for the ISBN pair, which reads currentState() again.
            val state = currentState()
            val name = state.bookName
            val authors = state.bookAuthors
            val publisher = state.bookPublisher
            val publishedDate = state.bookPublishedDate
            val description = state.bookDescription
            val totalPages = state.bookTotalPages
            val translator = state.bookTranslator
            val isbn = state.bookISBN
            val series = state.bookSerieName
            val serieNumber = state.bookSerieNumber
            val language = state.bookLanguage
            val genres = state.bookGenres
            val image = state.bookImage
            val type = state.bookType

            // Authors use isNotEmpty, so a whitespace-only value passes where a blank name or
            // publisher fails. ISBN length must be 10 or 13.
            val validatedName = name.isNotBlank()
            val validatedAuthors = authors.isNotEmpty()
            val validatedPublisher = publisher.isNotBlank()
            val validatedPublishedDate = publishedDate.isNotBlank()
            // The initial -1 fails this check, as does any zero or negative count that was
            // entered.
            val validatedTotalPages = totalPages > 0
            val validatedIsbnNotBlank = isbn.isNotBlank()
            val validatedIsbnLength10 = isbn.length == 10 || isbn.length == 13
            val validatedLanguage = language.isNotBlank()
            val validatedGenres = genres.isNotEmpty()

            // Any failed check sets the FilterUnread error and opens the dialog, then returns
            // before launching. No repository call is made and isLoading is not set. Example: ISBN
            // "12345" has length 5, so it fails and nothing is saved.
            if (!validatedName
                || !validatedAuthors
                || !validatedPublisher
                || !validatedPublishedDate
                || !validatedTotalPages
                || !validatedIsbnNotBlank
                || !validatedIsbnLength10
                || !validatedLanguage
                || !validatedGenres
            ) {
                uiState.value = currentState().copy(
                    error = FilterUnread.INSTANCE, displayErrorDialog = true)
                return
            }

            viewModelScope.launch {
                // The dialog flag is cleared together with isLoading, so a dialog left open by an
                // earlier failed check closes when the save starts.
                uiState.value = currentState().copy(isLoading = true, displayErrorDialog = false)

                // Splitting on commas does no trimming. "Ann, Bob" gives ["Ann", " Bob"], and a
                // string with no comma gives a one-element list.
                val authorList = authors.split(",")

                // The file is read twice; the first read is the one that is used
                val imageByteArray = if (image != null) {
                    val bytes = image.readBytes()
                    image.readBytes()
                    bytes
                } else {
                    // When no image is chosen, an empty byte array is sent.
                    byteArrayOf()
                }

                // The translator name goes into translators as a one-element list, so an empty
                // translator still sends [""].
                val credits = CreditsItemApi(
                    translators = listOf(translator),
                    illustrators = emptyList(),
                    contributors = emptyList(),
                    others = emptyList(),
                )

                // The first slot holds a 10-character ISBN and the second a 13-character one.
                // Other lengths fail validation, so one slot is always filled.
                val group = Pair(
                    if (isbn.length == 10) currentState().bookISBN else "",
                    if (isbn.length == 13) currentState().bookISBN else "",
                )

                // type is the code stored by BookTypeChanged, or -1 when no format was chosen.
                val bookType = toBookFormat(type)

                val result = repository.saveBookByHand(
                    totalPages = totalPages,
                    credits = credits,
                    bookType = bookType,
                    isbns = group,
                    title = name,
                    description = description,
                    publisher = publisher,
                    publishedDate = publishedDate,
                    language = language,
                    serieName = series,
                    serieNumber = serieNumber,
                    authors = authorList,
                    genres = genres,
                    image = imageByteArray,
                )

                // Here success means result.options is null, while SaveBookData checks
                // result.value instead. On success the value goes to manuallySavedBook; on failure
                // the error is stored and the dialog opens. isLoading is cleared in the same copy
                // in both cases.
                uiState.value = if (result.options == null) {
                    currentState().copy(
                        isLoading = false,
                        manuallySavedBook = result.value as Book?
                    )
                } else {
                    currentState().copy(
                        isLoading = false,
                        error = result.options,
                        displayErrorDialog = true,
                    )
                }
            }
        } else if (action is ReadyState) {
            // Only the dialog is closed; the stored error stays in state.
            uiState.value = currentState().copy(displayErrorDialog = false)
        } else if (action is ErrorEvent) {
            // Sets the SortByAuthor error and opens the dialog without any repository call.
            uiState.value = currentState().copy(
                    error = SortByAuthor.INSTANCE, displayErrorDialog = true)
        } else {
            if (action is LogError) {
                // LogError only prints to standard output and returns without touching state.
                println("Error: AddBookScreen -> " + action.log)
                return
            }
            if (action is BookTypeChanged) {
                val state = currentState()
                val format = action.value
                // When toFormatCode gives null, -1 is stored, the same value the initial state
                // uses.
                val type = toFormatCode(format)
                val code = type ?: -1
                uiState.value = state.copy(bookType = code)
            } else {
                // Any action type not handled above throws here, so a new action class needs its
                // own branch in this chain.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
