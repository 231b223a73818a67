/*
 * Koin definition lambda that resolves AuthRepository and AnalyticsTracker from the scope on each
 * call and returns a new LoginViewModel; the parameters holder is ignored.
 */
package di

import app.auth.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reporting.AnalyticsTracker
import app.legal.LoginViewModel

/**
 * Builds LoginViewModel from the auth repository and the tracker.
 */
val ViewModelDefinition: (Scope, ParametersHolder) -> Any = definition@ { scope: Scope, parameters: ParametersHolder ->
    val authRepository = scope.get<AuthRepository>()
    val analyticsTracker = scope.get<AnalyticsTracker>()
    return@definition LoginViewModel(authRepository, analyticsTracker)
}
