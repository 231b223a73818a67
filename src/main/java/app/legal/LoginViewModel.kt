/*
 * Holds login screen state and turns events into effects sent through a channel exposed as
 * effects. Each launched job raises isLoading, then clears it only once its effect is sent.
 */
package app.legal

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth.remote.ItemBase
import app.auth.remote.ItemVariantS
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import reporting.AnalyticsTracker
import tls.android.LoginEvent

/**
 * Screen view model: State holder
 * Implements business logic
 */
class LoginViewModel(
    private val repository: AuthRepository,
    analytics: AnalyticsTracker
) : ViewModel() {

    val state = mutableStateOf(
        LoginState(
            isLoading = false,
            loginUsername = "",
            loginPassword = "",
            error = null
        )
    )

    /**
     * Rendezvous channel by default, so send suspends until a collector receives; isLoading stays
     * true until then.
     */
    private val events = Channel<ItemBase>()
    /**
     * receiveAsFlow hands each effect to just one collector, even if several collect.
     */
    val effects = events.receiveAsFlow()

    /**
     * Runs once at creation: refreshes the session and emits the result as the first effect.
     */
    init {
        viewModelScope.launch {
            state.value = state.value.copy(isLoading = true)

            val availableSession: ItemBase = repository.refreshSession()

            // Process effect
            events.send(availableSession)
            // Re-reads state.value, so typing during the suspension is kept.
            state.value = state.value.copy(isLoading = false)
        }
    }

    fun onEvent(event: LoginEvent) {
        when (event) {
            is LoginUsernameChanged -> {
                // Editing the username clears any shown error; password edits leave it.
                state.value = state.value.copy(
                    loginUsername = event.value,
                    error = null
                )
            }
            is LoginPasswordChanged -> {
                state.value = state.value.copy(
                    loginPassword = event.value
                )
            }
            is DismissedEvent -> {
                viewModelScope.launch {
                    state.value = state.value.copy(isLoading = true)


                    // DismissedEvent starts sign-in with the username lowercased and the password
                    // as typed.
                    val signInFailedEffect: ItemBase = repository.signIn(
                        state.value.loginUsername.lowercase(),
                        state.value.loginPassword
                    )


                    // Process effect
                    events.send(signInFailedEffect)
                    state.value = state.value.copy(isLoading = false)
                }
            }
            is ConsentAcceptedEvent -> {
                viewModelScope.launch {
                    state.value = state.value.copy(isLoading = true)

                    // Process effect
                    events.send(ItemVariantS())
                    // Consent emits an ItemVariantS effect without calling the repository.
                    state.value = state.value.copy(isLoading = false)
                }
            }
        }
    }
}
