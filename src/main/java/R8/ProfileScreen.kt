package R8

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.log.AppLog
import app.profile.ProfileScreenContent
import app.profile.ProfileViewModel
import app.ui.theme.AppTheme
import org.koin.androidx.compose.koinViewModel

// Moved here from pending/src/main/java/R8/UiHelpersKt.kt (the rest of that file stays out there) and
// mended from its decompiled form into plain Compose. Its scaffold lambda (M5.a_2) is in no file:
// it is app.profile.ProfileScreenContent, written from this call.

/**
 * The profile screen (route "profile", NavRouteContent kind 5): the profile's top bar and content
 * in the app's theme; once the view model has ended the session, it goes to the login screen.
 */
@Composable
fun ProfileScreen(
    navigateBackOrHome: () -> Unit,
    navigateToLoginScreen: () -> Unit,
    navigateToSettingsScreen: () -> Unit,
    viewModel: ProfileViewModel?,
    logs: AppLog,
) {
    val currentViewModel: ProfileViewModel = viewModel ?: koinViewModel()
    val windowInsets = WindowInsets.safeDrawing
    val backgroundColor = MaterialTheme.colorScheme.background
    val state = currentViewModel.state.collectAsState().value
    // Runs once when state.logout turns true, not on every composition, so
    // navigateToLoginScreen is called a single time.
    LaunchedEffect(state.logout) {
        if (state.logout) {
            navigateToLoginScreen.invoke()
        }
    }

    if (state.editMode) {
        // Logged on every composition while state.editMode holds.
        logs.logInfo("ProfileScreen", "Edit mode is on")
    }

    AppTheme {
        ProfileScreenContent(backgroundColor, windowInsets, state, navigateBackOrHome, navigateToSettingsScreen, currentViewModel)
    }
}
