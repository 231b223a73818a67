/*
 * Holds the book screen's state as a Compose MutableState of BookState and turns each BookAction
 * into a new state value. Starting to read runs on viewModelScope: it sets loading, calls
 * repository.startReading, then either clears the error and flags success with the title, or
 * stores the error; both paths end loading. Screen start and missing-data reports go to loadBook
 * and reportMissingData, which get this view model and write uiState themselves. Retry clears the
 * error and dismiss hides the reported message.
 */
package app.book

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.book.remote.UnknownError
import app.forecast.ForecastRepository
import app.log.AppLog
import errors.SealedOption
import kotlinx.coroutines.launch
import reporting.ErrorReporter2 as ErrorReporter

class BookViewModel(
    internal val repository: ForecastRepository,
    appLog: AppLog,
    private val errorLogger: ErrorReporter
) : ViewModel() {
    /**
     * Internal so the jobs given this view model can write it; every update replaces the whole
     * BookState through copy.
     */
    internal val uiState: MutableState<BookState> = mutableStateOf(BookState())

    fun getUiState(): BookState = uiState.value

    /**
     * Only UnknownError is sent to errorLogger, but any value is stored, so passing null clears a
     * shown error.
     */
    fun handleError(error: SealedOption?) {
        if (error is UnknownError) {
            val message = error.message ?: "Unknown error with empty message"
            errorLogger.report("Handle error in BookViewModel", message)
        }
        uiState.value = getUiState().copy(error = error)
    }

    fun handleAction(action: BookAction) {
        when (action) {
            is StartToReadBook -> {
                val bookId = action.bookId
                val bookTitle = action.bookTitle
                val bookISBN = action.bookISBN
                // The launch returns at once; the state changes below happen later, in order,
                // inside this coroutine.
                viewModelScope.launch {
                    uiState.value = getUiState().copy(isLoading = true)
                    val result = repository.startReading(bookId, bookTitle, bookISBN)
                    // A null options value is taken as success; anything else is treated as the
                    // error.
                    when (val error = result.options) {
                        null -> {
                            handleError(null)
                            uiState.value = getUiState().copy(
                                isLoading = false,
                                displayStartedToRead = true,
                                bookStartedReadingTitle = bookTitle
                            )
                        }
                        else -> {
                            handleError(error)
                            // Runs after handleError has stored the error, so this copy keeps that
                            // error and only ends loading.
                            uiState.value = getUiState().copy(isLoading = false)
                        }
                    }
                }
            }
            is RetryAction -> {
                // Only clears the error; no request is re-run here.
                uiState.value = getUiState().copy(error = null)
            }
            is StartScreen -> {
                // The load itself is loadBook (LoadBookJob.kt), which also puts the book in the state.
                viewModelScope.launch { loadBook(this@BookViewModel, action.bookId) }
            }
            is ReportMissingDataInBook -> {
                // The report is reportMissingData (ReportMissingDataJob.kt), which also sets the reported message.
                viewModelScope.launch {
                    // A null ISBN is passed on as an empty string.
                    reportMissingData(this@BookViewModel, action.bookId, action.bookTitle, action.bookISBN.orEmpty())
                }
            }
            is DismissAction -> {
                uiState.value = getUiState().copy(displayReportedMissingDataMessage = false)
            }
        }
    }
}
