/*
 * Immutable splash screen snapshot; the view model replaces it via copy, and isServiceUnavailable
 * defaults to false.
 */
package app.splash

import errors.LoginError

data class SplashState(
    val isLoading: Boolean,
    val error: LoginError?,
    val disconnected: Boolean,
    val displayOnBoardingConsent: Boolean,
    val displayOnBoardingFeature: Boolean,
    val displayOnBoardingNewVersion: Boolean,
    val isServiceUnavailable: Boolean = false,
)
