package reader.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.book.model.BookWithProgress
import app.book.remote.UnknownError
import app.forecast.ForecastRepository
import app.reading.ReaderAction
import app.support.SharedHelpers
import commentdata.CommentRepository
import kotlinx.coroutines.launch
import reporting.ErrorReporter2
import util.SealedOption

/**
 * The reading screen's view model (route current_book/{book_id}), written from its callers: the
 * screen's events, the effects in this package (which read and replace [state]) and the Koin
 * definition (di/KoinDefinitions.kt kind 8).
 */
class ReaderViewModel(
    val forecastRepository: ForecastRepository,
    val commentRepository: CommentRepository,
    private val errorReporter: ErrorReporter2,
) : ViewModel() {
    val state = mutableStateOf(CurrentlyReadingState(false, false, false, false, 0, null))
    val bookWithProgressState = mutableStateOf<BookWithProgress?>(null)

    // The page and percentage the progress dialog holds; UpdateProgress sends them.
    private var page: Int? = null
    private var percentage: Double? = null

    fun bookWithProgress(): BookWithProgress? = bookWithProgressState.value

    fun setError(error: SealedOption?) {
        // Only an unknown error is reported, as the other view models do.
        if (error is UnknownError) errorReporter.report("Handle error in ReaderViewModel", error.message ?: "Unknown error with empty message")
        state.value = state.value.copy(error = error)
    }

    fun onEvent(event: SharedHelpers) {
        when (event) {
            is StartScreen -> viewModelScope.launch { LoadBookEffect(event.bookId) }
            is UpdateProgressChanged -> {
                page = event.page
                percentage = event.percentage
            }
            is UpdateProgress -> viewModelScope.launch {
                state.value = state.value.copy(isLoading = true)
                val result = forecastRepository.updateProgress(event.bookId, percentage, page)
                result.options?.let { setError(it) } ?: run {
                    setError(null)
                    // Read the book and its new progress again from the database, then the comments
                    // on the new page.
                    bookWithProgressState.value = null
                    LoadBookEffect(event.bookId)
                }
                state.value = state.value.copy(isLoading = false)
            }
            is GiveUpBook -> viewModelScope.launch { GiveUpBookEffect(event.bookId) }
            is FinishBook -> viewModelScope.launch { RateBookEffect(event.bookId, event.rate, event.ratingText) }
            is ReaderAction.Reset -> state.value = state.value.copy(finished = false, gaveUp = false)
        }
    }
}
