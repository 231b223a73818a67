package profileerror

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.legal.LegalScreenContent
import app.legal.LoginEffectCollector
import app.legal.LoginViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The login screen (route "login", NavRouteContent kind 7, which names it so), written from that
 * caller: [onNavigateToRetry] goes home once the session is valid (at start or after signing in),
 * [onNavigateToExit] opens "forgot password", [onNavigateToContactSupport] the registration and
 * [onNavigateToProfile] a legal text (its LongTextType).
 */
@Composable
fun ProfileErrorScreen(
    onNavigateToRetry: () -> Unit,
    onNavigateToExit: () -> Unit,
    onNavigateToContactSupport: () -> Unit,
    onNavigateToProfile: (Any?) -> Unit,
    modifier: Modifier? = null,
    viewModel: LoginViewModel = koinViewModel(),
) {
    val keyboard = LocalSoftwareKeyboardController.current
    LaunchedEffect(viewModel) { LoginEffectCollector(viewModel, onNavigateToRetry).collect() }
    Box(modifier ?: Modifier) {
        LegalScreenContent(
            LocalConfiguration.current, viewModel.state.value, viewModel, keyboard,
            onNavigateToExit, onNavigateToContactSupport, onNavigateToProfile,
        )
    }
}
