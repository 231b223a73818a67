package app.legal

import R8.LoginContent
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.mapping.ClassNameMapper
import app.profile.ProfileError
import com.ralnotro.sobuu.navigation.LongTextType

// Moved here from pending/src/main/java/app/legal/LegalScreenContent.java (variant 0 of that merged
// content lambda; variants 1 and 2 stay out there) and mended into plain Compose.

/**
 * The login screen's content: the landscape layout or the portrait one, each fed from the login
 * state, with the field listeners and the submit action remembered per view model.
 */
@Composable
fun LegalScreenContent(
    configuration: Configuration,
    loginState: LoginState,
    loginViewModel: LoginViewModel,
    keyboardControllerRef: SoftwareKeyboardController?,
    onDismiss: () -> Unit,
    onForgotAccount: () -> Unit,
    onUiEvent: (Any?) -> Unit,
) {
    val orientation = configuration.orientation
    // Stays null when the login state carries no error.
    var errorMessage: String? = null
    // Landscape orientation gets its own layout
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        val username = loginState.loginUsername
        val onUsernameChange = remember(loginViewModel) { LoginFieldListener(loginViewModel, 2) }
        val password = loginState.loginPassword
        val onPasswordChange = remember(loginViewModel) { LoginFieldListener(loginViewModel, 3) }
        // Landscape submit uses DismissAction variant 1 and portrait uses variant 0. Both send
        // DismissedEvent and then hide the keyboard.
        val onSubmit = remember(loginViewModel, keyboardControllerRef) { DismissAction(loginViewModel, keyboardControllerRef, 1) }
        val error = loginState.error
        val hasError = error != null
        if (error != null) {
            errorMessage = ProfileError.errorMessage(error)
        }
        val isLoading = loginState.isLoading
        // Both layouts hand onDismiss (forgot password) and onForgotAccount (registration) on as
        // they are; the terms and privacy links pass their document to onUiEvent.
        val openTerms = remember(onUiEvent) { { onUiEvent(LongTextType.TERMS_AND_CONDITIONS) } }
        val openPrivacy = remember(onUiEvent) { { onUiEvent(LongTextType.PRIVACY_POLICY) } }
        ClassNameMapper.loginContent(
            username, onUsernameChange, password, onPasswordChange, { onSubmit.invoke() }, hasError, errorMessage, isLoading,
            onDismiss, onForgotAccount, openTerms, openPrivacy,
        )
    } else {
        val username = loginState.loginUsername
        val password = loginState.loginPassword
        val error = loginState.error
        val hasError = error != null
        if (error != null) {
            errorMessage = ProfileError.errorMessage(error)
        }
        val isLoading = loginState.isLoading
        val onUsernameChange = remember(loginViewModel) { LoginFieldListener(loginViewModel, 0) }
        val onPasswordChange = remember(loginViewModel) { LoginFieldListener(loginViewModel, 1) }
        val onSubmit = remember(loginViewModel, keyboardControllerRef) { DismissAction(loginViewModel, keyboardControllerRef, 0) }
        // Only portrait passes this extra guest callback (ConsentAcceptedEvent: no sign-in).
        val viewModelAction = remember(loginViewModel) { { loginViewModel.onEvent(ConsentAcceptedEvent.instance) } }
        val openTerms = remember(onUiEvent) { { onUiEvent(LongTextType.TERMS_AND_CONDITIONS) } }
        val openPrivacy = remember(onUiEvent) { { onUiEvent(LongTextType.PRIVACY_POLICY) } }
        LoginContent(
            username, onUsernameChange, password, onPasswordChange, { onSubmit.invoke() }, hasError, errorMessage, isLoading,
            onDismiss, onForgotAccount, viewModelAction, openTerms, openPrivacy,
        )
    }
}
