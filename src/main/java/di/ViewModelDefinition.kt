package di

import app.auth.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reporting.AnalyticsTracker
import app.legal.LoginViewModel as SettingsStartup

/**
 * Builds SettingsStartup; the AuthRepository cast happens at the constructor call, after the
 * tracker is resolved.
 */
val ViewModelDefinition: (Scope, ParametersHolder) -> Any = definition@ { scope: Scope, parameters: ParametersHolder ->
    val authRepository = scope.a(null, null, AuthRepository::class)
    val analyticsTracker = scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker
    return@definition SettingsStartup(authRepository as AuthRepository, analyticsTracker)
}
