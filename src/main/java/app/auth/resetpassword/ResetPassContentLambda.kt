/*
 * Returns the reset screen's body as a scaffold-content lambda, picking the landscape or portrait
 * layout from the orientation at composition time.
 */
package app.auth.resetpassword

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import landscape.ResetPassLandscape
import messages.toDisplayText
import portrait.ResetPassPortrait

/**
 * Both layouts get the same five arguments: the email, an email-change callback, and a callback
 * sending ClearErrorEvent, which the view model treats as the reset request. The last two are the
 * error as display text (or null) and the loading flag.
 */
fun resetPassContent(
    configuration: Configuration,
    uiState: ResetPassState,
    viewModel: ResetPassViewModel,
): @Composable (PaddingValues) -> Unit = { padding ->
    Box(modifier = Modifier.padding(padding)) {
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ResetPassLandscape(
                uiState.forgotEmail,
                { email -> viewModel.onAction(ForgotPasswordEmailChanged(email)) },
                { viewModel.onAction(ClearErrorEvent) },
                uiState.error?.let { toDisplayText(it) },
                uiState.isLoading,
            )
        } else {
            ResetPassPortrait(
                uiState.forgotEmail,
                { email -> viewModel.onAction(ForgotPasswordEmailChanged(email)) },
                { viewModel.onAction(ClearErrorEvent) },
                uiState.error?.let { toDisplayText(it) },
                uiState.isLoading,
            )
        }
    }
}
