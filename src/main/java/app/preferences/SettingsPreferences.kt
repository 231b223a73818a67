package app.preferences

import android.content.Context

/** The app's shared preferences file, where the settings and the onboarding flags live. */
class SettingsStore(val context: Context) {
    private val file get() = context.getSharedPreferences("SobuuShared", Context.MODE_PRIVATE)

    /** A missing flag reads as false. */
    fun getBoolean(key: String): Boolean = file.getBoolean(key, false)

    fun getInt(key: String): Int = file.getInt(key, 0)

    fun put(key: String, value: Boolean) {
        file.edit().putBoolean(key, value).apply()
    }
}

/**
 * The settings as the screens and the splash read them. The settings code reaches the store as
 * `repository.preferences` and `dataStore.preferences`: both are this object's [preferences].
 */
class SettingsPreferences(val preferences: SettingsStore) {
    val repository get() = this
    val dataStore get() = this
    // HomeViewModel reads the week start as dataSource.prefs
    val dataSource get() = this
    val prefs get() = preferences

    /** True once the consent screen was completed. */
    fun getDisplayFeatures(): Boolean = preferences.getBoolean("displayFeaturesKey")

    /** The feature tour follows the consent screen, so the same flag tells whether it was seen. */
    fun getDisplayFeaturesOnboarding(): Boolean = preferences.getBoolean("displayFeaturesKey")

    /** The version code whose "what's new" screen was seen last (0 before any). */
    fun getVersionCode(): Int = preferences.getInt("versionCodeKey")
}

enum class WeekStart { Monday, Sunday }

enum class AppTheme { LIGHT, DARK, SYSTEM }
