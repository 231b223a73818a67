/*
 * Keeps the search screen's state in Compose MutableState and turns incoming events into state
 * changes, book searches and book saves. handleIntent is the entry point. Searches and saves run
 * in viewModelScope and set isLoading around the repository call. Any failure goes through
 * handleError, which records the error in state and passes ShowErrorEffect values to
 * dispatchEffect. Every update copies currentState(), so fields set by earlier steps survive later
 * ones, and SearchTermEvent searches with whatever term the last SearchTermChanged stored, or the
 * empty string after a reset.
 */
package home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.book.model.Book
import app.book.remote.UnknownError
import app.forecast.ForecastRepository
import errors.SealedOption
import events.ClassNameMapper
import reporting.AnalyticsTracker
import reporting.ErrorReporter2
import searcheffect.BookSearchEffect
import searcheffect.ShowErrorEffect
import uieffect.SearchEffect
import kotlinx.coroutines.launch

class SearchViewModel(
    val repository: ForecastRepository,
    val logger: ErrorReporter2,
    val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * Positional defaults: one empty string, "en", and every other field false or null.
     */
    val state: MutableState<SearchState> = mutableStateOf(
        SearchState(false, "", "en", false, null, false, false, false, null)
    )

    /**
     * Replaced only by a non-empty search result and cleared by ShowSearchEvent. An empty result
     * leaves the earlier suggestions in place.
     */
    val suggestions: MutableState<List<Book>> = mutableStateOf(emptyList())


    fun currentState(): SearchState = this.state.value

    /**
     * An UnknownError produces two ShowErrorEffect values, the generic one and then the class-name
     * one, because the second check also matches it. Passing null sends nothing and only clears
     * the stored error.
     */
    private fun handleError(error: SealedOption?) {
        if (error is UnknownError) {
            val message = error.message ?: "Unknown error with empty message"
            logger.report("Handle error in SearchViewModel", message)
            // Error details map; it is built but not passed on
            emptyMap<String, String?>() + Pair("Error", error.message)
            dispatchEffect(ShowErrorEffect(message = "Error searching books"))
        }

        if (error != null) {
            dispatchEffect(ShowErrorEffect(message = error::class.java.name + " while searching books"))
        }

        this.state.value = currentState().copy(error = error)
    }

    /**
     * Both handled effect types are only logged through analytics on viewModelScope; any other
     * SearchEffect is ignored.
     */
    fun dispatchEffect(effect: SearchEffect) {
        when (effect) {
           is BookSearchEffect -> viewModelScope.launch { analytics.logStatement(effect) }
           is ShowErrorEffect -> viewModelScope.launch { analytics.logStatement(effect) }
        }
    }

    fun handleIntent(intent: ClassNameMapper) {
        when (intent) {
            is ShowSearchEvent -> {
                state.value = currentState().copy(
                    searchTerm = "", language = "", emptyResult = false
                )
                this.suggestions.value = emptyList()
            }

            is SearchTermEvent -> viewModelScope.launch {
                // Loading is switched on and displayMoreInfo is turned off before the repository
                // call.
                state.value = currentState().copy(isLoading = true, displayMoreInfo = false)
                val searchTerm = currentState().searchTerm
                val language = currentState().language
                val weatherModels = repository.searchBooks(searchTerm)
                // A null value is treated as failure, with the error taken from options. An empty
                // list is a successful search that found nothing.
                val models = weatherModels.value as List<Book>?
                if (models != null) {
                    if (models.isEmpty()) {
                        state.value = currentState().copy(emptyResult = true)
                    } else {
                        suggestions.value = models
                        state.value = currentState().copy(emptyResult = false)
                    }

                    // A successful search, empty or not, clears any earlier error.
                    handleError(null)
                } else {
                    handleError(weatherModels.options)
                }
                // isLoading is cleared on both the success and the failure path, after handleError
                // has run.
                state.value = currentState().copy(isLoading = false)
            }

            is SearchTermChanged -> state.value = currentState().copy(
                searchTerm = intent.value,
                language = intent.lang
            )


            is HideSearchEvent -> state.value = currentState().copy(displayMoreInfo = !state.value.displayMoreInfo)

            is SaveBook -> viewModelScope.launch {
                val book = intent.book
                state.value = currentState().copy(isLoading = true, displayMoreInfo = false)
                val resource = repository.saveBook(
                    totalPages = book.totalPages,
                    serieNumber = book.serieNumber,
                    bookType = book.bookType,
                    credits = book.credits,
                    isbn = book.isbn,
                    title = book.title,
                    description = book.bookDescription,
                    picture = book.picture,
                    thumbnail = book.thumbnail,
                    publisher = book.publisher,
                    asin = book.asin,
                    publishedDate = book.publishedDate,
                    lang = book.lang,
                    serie = book.serie,
                    authors = book.authors,
                    genres = book.genres
                )
                val value = resource.value
                if (value != null) {
                    // The returned Book stays in state until ExitSearchEvent sets it back to null.
                    state.value = currentState().copy(bookSavedResult = value as Book)
                    handleError(null)
                } else {
                    handleError(resource.options)
                }
                state.value = currentState().copy(isLoading = false)
            }


            is ExitSearchEvent -> state.value = currentState().copy(bookSavedResult = null)
        }
    }
}
