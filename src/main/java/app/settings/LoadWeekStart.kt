/*
 * Sets weekStart from the stored weekStartKey flag: true gives Sunday, false gives Monday.
 */
package app.settings

import app.preferences.WeekStart

internal suspend fun SettingsViewModel.loadWeekStart() {
    _state.value = state.value.copy(weekStart = if (settingsStore.repository.preferences.getBoolean("weekStartKey")) WeekStart.Sunday else WeekStart.Monday)
}
