/*
 * Holds the home screen's state and turns each HomeIntent given to dispatch into updates of
 * Compose state: the uiState snapshot, the selected status filter, one list per book status and
 * the language statements. Each refresh intent sets the filter, raises isLoading and calls a
 * repository sync in viewModelScope. It then publishes a non-empty list or passes the result's
 * options to handleError, and lowers isLoading again. handleError logs, reports unknown errors,
 * logs out on FilterAll and stores the option as the state's error. Construction dispatches
 * RefreshList at once, so the currently-reading list starts loading immediately.
 */
package home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import errors.SealedOption
import app.forecast.ForecastRepository
import intents.HomeIntent
import kotlinx.coroutines.launch
import app.log.AppLog
import app.book.model.BookWithProgress
import app.book.model.FinishedReadingBook
import app.bookdb.StatementDB
import model.DefaultWeekSettings
import app.book.model.WeekSettings
import app.book.remote.FilterAll
import app.book.remote.UnknownError
import reporting.ErrorReporter2 as ErrorReporter
import app.preferences.SettingsPreferences
import app.preferences.WeekStart
import statements.LanguageSource
import app.book.model.BookStatus

class HomeViewModel(
    private val bookRepository: ForecastRepository,
    private val authRepository: AuthRepository,
    private val languageSource: LanguageSource,
    private val preferences: SettingsPreferences,
    private val logger: AppLog,
    private val errorReporter: ErrorReporter,
) : ViewModel() {

    /**
     * Records the status tab that the refresh intents last selected. Each refresh sets it before
     * its coroutine starts, so the tab switches even when loading fails.
     */
    val statusFilter = mutableStateOf(BookStatus.CURRENTLY_READING)
    /**
     * Starts with nothing loading, no search, no error and no dialog, and with DefaultWeekSettings
     * until LoadStreak replaces it.
     */
    val uiState = mutableStateOf(
        HomeState(
            isLoading = false,
            isOnSearch = false,
            error = null,
            navigateToLogin = false,
            displayStatementDialog = false,
            useStreak = DefaultWeekSettings
        )
    )

    /**
     * Reads uiState afresh on every access, so a copy made after a suspension builds on the latest
     * snapshot rather than on one captured at launch.
     */
    val state: HomeState
        get() = uiState.value

    val currentlyReadingBooks: MutableState<List<BookWithProgress>>
    val alreadyReadBooks: MutableState<List<FinishedReadingBook>>
    val giveUpBooks: MutableState<List<BookWithProgress>>
    val languageBooks: MutableState<List<StatementDB>>

    /**
     * Property initializers and this block run in textual order, so the lists are assigned before
     * dispatch starts the first refresh coroutine that writes to them.
     */
    init {
        currentlyReadingBooks = mutableStateOf(emptyList())
        alreadyReadBooks = mutableStateOf(emptyList())
        giveUpBooks = mutableStateOf(emptyList())
        languageBooks = mutableStateOf(emptyList())
        dispatch(RefreshList)
    }

    /**
     * Does nothing on a null receiver, which is what callers pass when a result has no options.
     */
    private fun SealedOption?.handleError() {
        if (this != null) {
            val error = "Error: ${this.value}"
            // The fresh exception gives the log a stack trace that points here. It is never
            // thrown.
            val exception = java.lang.Exception()
            logger.logError("HomeViewModel", error, exception)

            if (this is UnknownError) {
                val message = this.message ?: "Unknown error with empty message"
                errorReporter.report("Handle error in HomeViewModel", message)
            }

            // navigateToLogin is only set after logout returns. The error assignment
            // below therefore lands first, and the later copy keeps it.
            if (this is FilterAll) {
                // End the session and send the user to the login screen
                viewModelScope.launch {
                    authRepository.logout()
                    uiState.value = state.copy(navigateToLogin = true)
                }
            }
            uiState.value = state.copy(error = this)
        }
    }

    fun dispatch(intent: HomeIntent) {
        when (intent) {
            RefreshList -> {
                statusFilter.value = BookStatus.CURRENTLY_READING
                logger.logInfo("HomeViewModel", "Getting User Current Reading books")
                viewModelScope.launch {
                    // The loading flag brackets the sync call, and the closing copy runs after
                    // both the success branch and the error branch.
                    uiState.value = state.copy(isLoading = true)
                    val result = bookRepository.syncReadingBooks()
                    val books = result.value as List<BookWithProgress>?
                    if (!books.isNullOrEmpty()) {
                        logger.logInfo("HomeViewModel", "User Current Reading books: ${books.size}")
                        currentlyReadingBooks.value = books
                    } else {
                        result.options.handleError()
                    }
                    uiState.value = state.copy(isLoading = false)
                }
            }

            RefreshListDone -> {
                statusFilter.value = BookStatus.ALREADY_READ
                viewModelScope.launch {
                    uiState.value = state.copy(isLoading = true)
                    // Same flow as RefreshList, but for finished books and without the info logs.
                    val result = bookRepository.syncFinishedBooks()
                    val books = result.value as List<FinishedReadingBook>?
                    if (!books.isNullOrEmpty()) {
                        alreadyReadBooks.value = books
                    } else {
                        result.options.handleError()
                    }
                    uiState.value = state.copy(isLoading = false)
                }
            }

            RefreshListGiveUp -> {
                statusFilter.value = BookStatus.GIVE_UP
                viewModelScope.launch {
                    uiState.value = state.copy(isLoading = true)
                    // Same flow again, filling giveUpBooks.
                    val result = bookRepository.syncGivenUpBooks()
                    val books = result.value as List<BookWithProgress>?
                    if (!books.isNullOrEmpty()) {
                        giveUpBooks.value = books
                    } else {
                        result.options.handleError()
                    }
                    uiState.value = state.copy(isLoading = false)
                }
            }

            is DisplaySearch -> {
                // Search stays open while a term is present or the field has focus. For example,
                // emptyTerm true and focused false gives false.
                uiState.value = state.copy(
                    isOnSearch = !intent.emptyTerm || intent.focused
                )
            }

            DismissSearch -> {
                // Resets search, loading, error and the login flag together, and leaves the
                // statement dialog and the week settings unchanged.
                uiState.value = state.copy(
                    isLoading = false,
                    isOnSearch = false,
                    error = null,
                    navigateToLogin = false
                )
            }

            is DisplayStatements -> {
                viewModelScope.launch {
                    val result = languageSource.getStatements(intent.language)
                    val languages = result.value as List<StatementDB>?
                    if (!languages.isNullOrEmpty()) {
                        languageBooks.value = languages
                    } else {
                        languageBooks.value = emptyList()
                    }

                    uiState.value =
                        state.copy(displayStatementDialog = languageBooks.value.isNotEmpty())
                }
            }

            is MarkStatementAsShowed -> {
                viewModelScope.launch {
                    // The statement is marked in the DAO before the dialog flag is cleared, so the
                    // dialog hides only after markAsShowed returns.
                    languageSource.statementDao.markAsShowed(intent.statementId)
                    uiState.value = state.copy(displayStatementDialog = false)
                }
            }

            LoadStreak -> {
                viewModelScope.launch {
                    // The stored boolean picks the week start: true gives Sunday, false gives
                    // Monday.
                    val weekStart = if (preferences.dataSource.prefs.getBoolean("weekStartKey")) {
                        WeekStart.Sunday
                    } else {
                        WeekStart.Monday
                    }
                    val result = bookRepository.loadStreak(weekStart)
                    // Any options, or a null value, fall back to DefaultWeekSettings. A failed
                    // load therefore resets useStreak instead of leaving the earlier value in
                    // place.
                    val streak: WeekSettings? = if (result.options == null && result.value != null) {
                        result.value as WeekSettings
                    } else {
                        DefaultWeekSettings
                    }

                    if (streak != null) {
                        uiState.value = state.copy(useStreak = streak)
                    }
                }
            }
        }
    }
}
