package home

import errors.SealedOption
import app.book.model.WeekSettings

/**
 * Replaced as a whole through copy, so each change publishes a new value.
 */
data class HomeState(
    val isLoading: Boolean,
    val isOnSearch: Boolean,
    val error: SealedOption?,
    val navigateToLogin: Boolean,
    val displayStatementDialog: Boolean,
    val useStreak: WeekSettings?
)
