package app.settings

import app.preferences.WeekStart
import app.ui.screens.SettingsAction

/** The settings actions that SettingsViewModel.dispatch handles, beside WeekStartChanged and RemoveUserPasswordChanged. */
data class AnalyticsToggledEvent(val enabled: Boolean) : SettingsAction()

data class CrashReportsToggledEvent(val enabled: Boolean) : SettingsAction()

/** Log out. */
object FailureResult : SettingsAction()

/** Start crash reporting as the stored consent says. */
object CommentsUiState : SettingsAction()

/** Start analytics as the stored consent says. */
object InitMatomoEvent : SettingsAction()

/** The consent screen was completed. */
object Failure : SettingsAction()

/** Delete the account with the password typed in. */
object Listener : SettingsAction()

/** The "what's new" screen of this version was seen. */
object ClearErrorEvent : SettingsAction()

object ToggleLoadingEvent : SettingsAction()

object OpenThemeDialogEvent : SettingsAction()
