package home

import errors.AppError
import app.book.model.WeekSettings

/**
 * Replaced as a whole through copy, so each change publishes a new value.
 * This is an immutable snapshot of the screen. navigateToLogin is a one-shot flag that
 * DisableNavigateToLogin clears.
 */
data class HomeState(
    val isLoading: Boolean,
    val isOnSearch: Boolean,
    val error: AppError?,
    val navigateToLogin: Boolean,
    val displayStatementDialog: Boolean,
    val useStreak: WeekSettings,
)
