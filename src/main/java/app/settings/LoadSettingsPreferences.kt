/*
 * Reads the three saved consent and feature flags and the installed app's version name, then
 * publishes them in one state update.
 */
package app.settings

internal suspend fun SettingsViewModel.loadSettingsPreferences() {
    // Load saved consents
    val displayFeatures = settingsStore.repository.preferences.getBoolean("displayFeaturesKey")
    val analyticsConsent = settingsStore.repository.preferences.getBoolean("analyticsConsentKey")
    val crashReportsConsent = settingsStore.repository.preferences.getBoolean("crashReportsConsentKey")
    // One copy() sets all four fields together and keeps the rest; a null versionName becomes an
    // empty string.
    _state.value = state.value.copy(
        currentAnalyticsEnabled = analyticsConsent,
        currentCrashReportsEnabled = crashReportsConsent,
        displayFeature = displayFeatures,
        // the version the settings list shows (its reader); nothing else sets it
        currentVersionName = settingsStore.repository.preferences.context.run { packageManager.getPackageInfo(packageName, 0).versionName.orEmpty() }
    )
}
