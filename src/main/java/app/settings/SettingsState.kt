/*
 * Holds the whole settings screen state as one immutable value. ViewModel extensions replace it
 * through copy(), changing only their own fields, for example weekStart or the consent flags.
 */
package app.settings

import app.preferences.AppTheme
import app.preferences.WeekStart

/**
 * Until the load functions run, defaults apply: light theme, Monday week start, empty version name
 * and every flag false.
 */
data class SettingsState(
    val isLoading: Boolean = false,
    val isLoadingDeleting: Boolean = false,
    val logout: Boolean = false,
    val error: String? = null,
    val displayThemeDialog: Boolean = false,
    val displayAnalyticsExplanationDialog: Boolean = false,
    val currentAnalyticsEnabled: Boolean = false,
    val currentCrashReportsEnabled: Boolean = false,
    val currentTheme: AppTheme = AppTheme.LIGHT,
    val displayFeature: Boolean = false,
    val displayNewVersionScreen: Boolean = false,
    val isOpenedFromSettings: Boolean = false,
    val currentVersionName: String = "",
    val removeUserAccountPassword: String = "",
    val openDeleteAccountConfirmationDialog: Boolean = false,
    val passwordError: Boolean = false,
    val deletingAccountError: Boolean = false,
    val weekStart: WeekStart = WeekStart.Monday
)
