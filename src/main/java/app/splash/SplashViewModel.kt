/*
 * Builds the splash state from stored preferences and refreshes the session at startup, publishing
 * the refresh result through a one-shot event flow. Both jobs start in init on viewModelScope and
 * run concurrently, and each writes isLoading.
 */
package app.splash

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth.remote.ItemBase
import app.preferences.SettingsPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SplashViewModel(
    private val repository: AuthRepository,
    private val preferences: SettingsPreferences,
    private val connectivity: ConnectivityHolder
) : ViewModel() {
    private val state = mutableStateOf(
        SplashState(
            isLoading = false,
            error = null,
            disconnected = false,
            displayOnBoardingConsent = false,
            displayOnBoardingFeature = false,
            displayOnBoardingNewVersion = false,
        )
    )

    val uiState: SplashState
        get() = state.value

    /**
     * Rendezvous channel: send waits until a collector receives, and each result goes to only one
     * collector.
     */
    private val eventChannel = Channel<ItemBase>()
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            state.value = state.value.copy(isLoading = true)
            val displayFeatures = preferences.getDisplayFeatures()
            val displayFeatureOnb = preferences.getDisplayFeaturesOnboarding()
            // Version code of this build
            val currentVersionCode = 7
            val saveVersionCode = preferences.getVersionCode()
            // Each onboarding flag turns on when its stored preference is false; the new-version
            // flag turns on for any stored code that differs from the constant, higher or lower.
            state.value = state.value.copy(
                isLoading = false,
                displayOnBoardingConsent = !displayFeatures,
                displayOnBoardingFeature = !displayFeatureOnb,
                displayOnBoardingNewVersion = currentVersionCode != saveVersionCode
            )
        }
        //Handle refresh session

        viewModelScope.launch {
            state.value = state.value.copy(isLoading = true)
            // Suspends until a collector takes the result, so the next line runs only after that.
            eventChannel.send(repository.refreshSession())
            state.value = state.value.copy(isLoading = false)
        }
    }
}
