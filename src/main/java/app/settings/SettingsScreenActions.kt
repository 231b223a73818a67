package app.settings

import app.preferences.WeekStart

// The view model's members SettingsScaffoldContent hands the settings list (in no file, written from that
// caller). Their recovered names were shuffled; each sends the action of the list's slot it fills.

/** The analytics switch. */
fun SettingsViewModel.toggleAnalytics(enabled: Boolean) = dispatch(AnalyticsToggledEvent(enabled))

/** The analytics switch's info tap: opens its explanation. */
fun SettingsViewModel.dismissThemeDialog() = dispatch(ToggleLoadingEvent)

/** Closes the analytics explanation. */
fun SettingsViewModel.dismissAnalyticsExplanation() = dispatch(ToggleLoadingEvent)

/** The password dialog's button: deletes the account with the password typed. */
fun SettingsViewModel.dismissDeleteAccountDialog() = dispatch(Listener)

/** The deleted dialog's button: ends the session (log out). */
fun SettingsViewModel.dismissAnalyticsDialog() = dispatch(FailureResult)

fun SettingsViewModel.onChangeRemoveUserAccountPassword(password: String) = dispatch(RemoveUserPasswordChanged(password))

fun SettingsViewModel.onWeekStartClick(weekStart: WeekStart) = dispatch(WeekStartChanged(weekStart))
