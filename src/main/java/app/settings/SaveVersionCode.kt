/*
 * Writes the literal version code 7 under versionCodeKey in the private SobuuShared preferences
 * file.
 */
package app.settings

import android.content.Context

internal suspend fun SettingsViewModel.saveVersionCode() {
    val sharedPreferences = settingsStore.repository.preferences.context.getSharedPreferences("SobuuShared", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putInt("versionCodeKey", 7)
    // apply() writes to disk in the background and does not report failure.
    editor.apply()
}
