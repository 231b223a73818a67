package app.ui.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.log.AppLog
import app.settings.SettingsViewModel
import app.ui.settings.SettingsContent
import app.ui.theme.AppTheme
import org.koin.androidx.compose.koinViewModel

// Moved here out of the companion of pending/src/main/java/app/ui/screens/AppScreens.kt (the rest of that file
// stays out there). The settings state's flags it reads are named there logout (the session has ended) and
// openDeleteAccountConfirmationDialog (the account is deleted: its confirmation dialog opens).

@Composable
fun ShowAboutScreen(
    navigateToAboutScreen: () -> Unit,
    navigateToLoginScreen: () -> Unit,
    navigateBack: () -> Unit,
    navigateToPrivacyPolicy: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navigateToLicenses: () -> Unit,
    navigateToChangelogs: () -> Unit,
    settingsViewModel: SettingsViewModel = koinViewModel(),
    logs: AppLog
) {
    val settingsState = settingsViewModel.state.collectAsState().value
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val insets = WindowInsets.safeDrawing
    val backgroundColor = MaterialTheme.colorScheme.primary

    val logoutDialogVisibility = remember { mutableStateOf(false) }
    val deletionDialogVisibility = remember { mutableStateOf(false) }
    val deletedDialogVisibility = remember { mutableStateOf(false) }

    // On logout the deletion dialog is closed before navigating away, once.
    if (settingsState.logout) {
        deletionDialogVisibility.value = false
        LaunchedEffect(Unit) {
            navigateToLoginScreen()
        }
    }

    // After deletion the confirmation dialog replaces the deletion dialog.
    if (settingsState.openDeleteAccountConfirmationDialog) {
        deletionDialogVisibility.value = false
        deletedDialogVisibility.value = true
    }

    AppTheme {
        SettingsContent(
            backgroundColor,
            insets,
            navigateBack,
            context,
            settingsState,
            settingsViewModel,
            configuration,
            navigateToAboutScreen,
            navigateToPrivacyPolicy,
            navigateToTermsAndConditions,
            navigateToLicenses,
            navigateToChangelogs,
            logoutDialogVisibility,
            deletionDialogVisibility,
            deletedDialogVisibility,
            logs
        )
    }
}
