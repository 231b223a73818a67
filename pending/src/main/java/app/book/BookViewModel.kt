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
import reporting.ErrorReporter

class BookViewModel(
    private val repository: ForecastRepository,
    appLog: AppLog,
    private val errorLogger: ErrorReporter
) : ViewModel() {
    /**
     * Every update copies the current state and replaces it, so changing one field keeps the
     * others.
     */
    private val uiState: MutableState<BookState> = mutableStateOf(BookState())

    fun getUiState(): BookState = uiState.value

    /**
     * Stores the given error in state even when it is not reported; passing null clears any
     * earlier error.
     */
    fun handleError(error: SealedOption?) {
        // Only UnknownError goes to the reporter; other error kinds just reach the state.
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
                viewModelScope.launch {
                    uiState.value = getUiState().copy(isLoading = true)
                    // A null options on the result means success; anything else is the error to
                    // show.
                    val result = repository.refreshCityInfo(bookId, bookTitle, bookISBN)
                    when (val error = result.options) {
                        null -> {
                            // Clears an error left from an earlier attempt before the success
                            // state is written.
                            handleError(null)
                            uiState.value = getUiState().copy(
                                isLoading = false,
                                displayStartedToRead = false,
                                bookStartedReadingTitle = bookTitle
                            )
                        }
                        else -> handleError(error)
                    }
                }
            }
            is RetryAction -> {
                // Only clears the error; no request is repeated here.
                uiState.value = getUiState().copy(error = null)
            }
            is StartScreen -> {
                val bookCityId = action.cityId
                viewModelScope.launch {
                    uiState.value = getUiState().copy(isLoading = true)
                    val result = repository.getCityInfo(bookCityId)
                    handleError(result.options)
                    // Runs whether or not an error was stored, so loading ends on both outcomes.
                    uiState.value = getUiState().copy(isLoading = false)
                }
            }
            is ReportMissingDataInBook -> {
                val bookId = action.bookId
                val bookTitle = action.bookTitle
                val bookISBN = action.bookISBN
                viewModelScope.launch {
                    uiState.value = getUiState().copy(isLoading = true)
                    val result = repository.reportMissingData(bookId, bookTitle, bookISBN)
                    handleError(result.options)
                    uiState.value = getUiState().copy(isLoading = false)
                }
            }
            is DismissAction -> {
                uiState.value = getUiState().copy(displayDialog = false)
            }
        }
    }
}
