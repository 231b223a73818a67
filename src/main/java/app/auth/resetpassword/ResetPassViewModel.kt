/*
 * Keeps the reset screen's state in Compose state and turns actions into updates or a reset
 * request. The request's result is pushed out as a one-off event.
 */
package app.auth.resetpassword

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth.remote.ItemBase
import app.support.SharedHelpers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

// ===== VIEW MODEL =====

class ResetPassViewModel(val repository: AuthRepository) : ViewModel() {
    val state = mutableStateOf(ResetPassState(false, "", null))
    fun getUiState() = state.value
    /**
     * A default Channel has no buffer, so send suspends until a collector of eventFlow takes the
     * result. receiveAsFlow hands each event to just one collector.
     */
    val eventChannel = Channel<ItemBase>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Actions other than the two handled types do nothing.
     */
    fun onAction(action: SharedHelpers) {
        when (action) {
            is ForgotPasswordEmailChanged -> {
                state.value = getUiState().copy(forgotEmail = action.value)
            }

            // Sets loading, calls resetPassword with the current email, and clears loading only
            // after the result has been delivered.
            ClearErrorEvent -> {
                viewModelScope.launch {
                    state.value = getUiState().copy(isLoading = true)
                    val result = repository.api.resetPassword(getUiState().forgotEmail)
                    eventChannel.send(result)
                    state.value = getUiState().copy(isLoading = false)
                }
            }
        }
    }
}
