/*
 * Connects the reset-password view model to a Scaffold: the Koin-provided view model supplies UI
 * state to resetPassContent. A collector started once per view model gets a handler that navigates
 * to the sent-email screen with EmailType.RESET_PASSWORD only on Success, so any other result
 * leaves the user here.
 */
package app.auth.resetpassword

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.R
import app.auth.remote.Success
import app.ui.email.EmailTopBar
import com.ralnotro.sobuu.navigation.EmailType
import org.koin.androidx.compose.koinViewModel

/**
 * The reset-password screen (route forgot_password), written from its parts: resetPassContent under
 * a top bar; once the server took the request, the "e-mail sent" screen.
 */
@Composable
fun ResetPasswordScreen(navigateToSentEmail: (EmailType) -> Unit, navigateBack: () -> Unit, viewModel: ResetPassViewModel = koinViewModel()) {
    val context = LocalContext.current
    // Keyed on viewModel, the collection starts once and restarts only when a different instance
    // is passed in; it is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        BookSyncCollector(viewModel) { result -> if (result is Success) navigateToSentEmail(EmailType.RESET_PASSWORD) }
    }
    // The safeDrawing insets keep the top bar and content clear of the system bars and display
    // cutouts.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        topBar = { EmailTopBar(navigateBack, context, R.string.reset_password_title) },
        content = resetPassContent(LocalConfiguration.current, viewModel.getUiState(), viewModel)
    )
}
