package di

import auth.AuthRepository
import reporting.AnalyticsTracker
import startup.SettingsStartup

/**
 * Builds SettingsStartup; the AuthRepository cast happens at the constructor call, after the
 * tracker is resolved.
 */
val ViewModelDefinition: (j9.a_2, f9.a_2) -> Any = definition@ { scope: j9.a_2, parameters: f9.a_2 ->
    val authRepository = scope.a(null, null, AuthRepository::class)
    val analyticsTracker = scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker
    return@definition SettingsStartup(authRepository as AuthRepository, analyticsTracker)
}
