/*
 * Sends the splash state to one onboarding callback or, when connected, maps session results to
 * the connect or error callback.
 */
package app.splash

import app.auth.remote.AuthResult
import app.auth.remote.Success

suspend fun SplashEffectCollector(
    state: SplashState,
    onShowConsent: () -> Unit,
    onShowFeature: () -> Unit,
    onShowNewVersion: () -> Unit,
    viewModel: SplashViewModel,
    onConnected: () -> Unit,
    onError: () -> Unit
) {
    // Checked in order, so consent beats feature and new-version; a disconnected state with no
    // flag set does nothing.
    when {
        state.displayOnBoardingConsent -> onShowConsent.invoke()
        state.displayOnBoardingFeature -> onShowFeature.invoke()
        state.displayOnBoardingNewVersion -> onShowNewVersion.invoke()
        !state.disconnected -> {
            // Suspends while collecting; Success is matched before AuthResult.
            viewModel.eventFlow.collect { effect ->
                when (effect) {
                    is Success -> onConnected.invoke()
                    is AuthResult -> onError.invoke()
                    else -> {}
                }
            }
        }
    }
}
