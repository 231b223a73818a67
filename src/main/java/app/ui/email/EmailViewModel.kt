/*
 * Holds the register form's state and runs registration. The UI reads currentState, edits through
 * update and calls register. register validates the input, calls the remote repository in
 * viewModelScope and, on Success, sends EmailType.VERIFICATION into a channel that the screen
 * drains with collectNavigation. The state lives in a Compose MutableState, so every write
 * recomposes whatever read it.
 */
package app.ui.email

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth.remote.ApiError
import app.auth.remote.RemoteAuthRepository
import app.auth.remote.Success
import com.ralnotro.sobuu.navigation.EmailType
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** What the register form shows (written from registerScreen's parameters). */
data class RegisterState(
    val username: String = "",
    val email: String = "",
    val password: String = "",
    val confirmation: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val usernameError: Boolean = false,
    val emailError: Boolean = false,
    val passwordError: Boolean = false,
    val diffPasswordError: Boolean = false,
    /** The error text's resource id, or null. */
    val errorMessage: Int? = null,
    val isLoading: Boolean = false,
    val privacyAccepted: Boolean = false,
)

/**
 * The register screen's view model (written from its callers, ShowEmailSentScreen and
 * EmailFormContent; KoinDefinitions names it SessionViewModel): "RegisterUser" through the remote auth
 * repository, then the e-mail-sent screen.
 */
class EmailViewModel(repository: AuthRepository) : ViewModel() {
    private val remote: RemoteAuthRepository = repository.api
    private val state = mutableStateOf(RegisterState())
    /**
     * Channel() is a rendezvous channel: send suspends until a collector receives, so a navigation
     * sent while nothing collects waits and is not dropped.
     */
    private val navigation = Channel<EmailType>()

    fun currentState() = state.value

    fun update(change: RegisterState.() -> RegisterState) {
        // Replaces the whole state with the lambda's result; for example, update { copy(email = v)
        // } keeps every other field as it was.
        state.value = state.value.change()
    }

    /** Hands each navigation the screen asks for to navigate. */
    suspend fun collectNavigation(navigate: (EmailType) -> Unit) = navigation.receiveAsFlow().collect { navigate(it) }

    fun register() {
        val s = state.value
        // Every error flag is recomputed from the current input and old error text is cleared. For
        // example, e-mail "abc" with password "x" and confirmation "y" sets emailError and
        // diffPasswordError only.
        val checked = s.copy(
            usernameError = s.username.isBlank(),
            emailError = !s.email.contains('@'),
            passwordError = s.password.isBlank(),
            diffPasswordError = s.password != s.confirmation,
            errorMessage = null,
        )
        state.value = checked
        // Any failed check stops here, and the flags stay in state for the form to show.
        if (checked.usernameError || checked.emailError || checked.passwordError || checked.diffPasswordError) return
        viewModelScope.launch {
            update { copy(isLoading = true) }
            // The username is trimmed and lowercased and the e-mail trimmed; the names and
            // password go as typed, along with the device's language code.
            val result = remote.register(s.firstName, s.lastName, s.username.trim().lowercase(), s.email.trim(), s.password,
                Locale.getDefault().language)
            update {
                // ApiError maps to the taken message; any other non-Success result maps to the
                // network message.
                copy(isLoading = false, errorMessage = when (result) {
                    is Success -> null
                    is ApiError -> app.R.string.register_error_taken
                    else -> app.R.string.register_error_network
                })
            }
            // Navigation is sent only on Success and only after loading has been cleared.
            if (result is Success) navigation.send(EmailType.VERIFICATION)
        }
    }
}
