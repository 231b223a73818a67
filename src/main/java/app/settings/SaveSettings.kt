/*
 * Extension functions on SettingsViewModel that save a setting to the preferences store and then
 * copy it into the screen state. The consent savers also call the matching init function once the
 * new flag has been put into the store.
 */
package app.settings

import app.auth.TokenRefreshContinuation
import app.preferences.WeekStart

internal suspend fun SettingsViewModel.saveWeekStart(weekStart: WeekStart) {
    // A stored true means Sunday, as loadWeekStart reads it.
    settingsStore.dataStore.preferences.put("weekStartKey", weekStart == WeekStart.Sunday)
    // The state changes after the write is requested, so the screen shows the value that was just
    // stored.
    _state.value = state.value.copy(weekStart = weekStart)
}

internal suspend fun SettingsViewModel.saveAnalyticsConsent(enabled: Boolean) {
    settingsStore.dataStore.preferences.put("analyticsConsentKey", enabled)
    _state.value = state.value.copy(currentAnalyticsEnabled = enabled)
    initMatomo()
}

internal suspend fun SettingsViewModel.saveCrashReportsConsent(enabled: Boolean) {
    settingsStore.dataStore.preferences.put("crashReportsConsentKey", enabled)
    _state.value = state.value.copy(currentCrashReportsEnabled = enabled)
    initAcra()
}

internal suspend fun SettingsViewModel.deleteAccount(password: String) {
    // Both error flags are cleared first, so a retry does not keep showing the last attempt's
    // errors while it loads.
    _state.value = state.value.copy(isLoadingDeleting = true, passwordError = false, deletingAccountError = false)
    val result = appConfig.withAuthToken { TokenRefreshContinuation(appConfig, password)(it) as app.auth.remote.AuthResult }
    // Any result other than Success sets both passwordError and deletingAccountError, so a wrong
    // password and any other failure look the same here.
    _state.value = if (result is app.auth.remote.Success) {
        state.value.copy(isLoadingDeleting = false, openDeleteAccountConfirmationDialog = true)
    } else {
        state.value.copy(isLoadingDeleting = false, passwordError = true, deletingAccountError = true)
    }
}

internal fun SettingsViewModel.openThemeDialog() {
    _state.value = state.value.copy(displayThemeDialog = true)
}
