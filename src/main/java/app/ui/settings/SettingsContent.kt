package app.ui.settings

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.R
import app.books.screen.backOrHomeTopBar
import app.log.AppLog
import app.settings.SettingsScaffoldContent
import app.settings.SettingsState
import app.settings.SettingsViewModel

/**
 * The settings screen's scaffold (ShowAboutScreen calls it; in no file, written from that call): a
 * top bar with the back button and the title over SettingsScaffoldContent, which gets the five
 * navigation callbacks and the three dialogs' states in the order they are passed here.
 */
@Composable
fun SettingsContent(
    backgroundColor: Color,
    insets: WindowInsets,
    navigateBack: () -> Unit,
    context: Context,
    settingsState: SettingsState,
    settingsViewModel: SettingsViewModel,
    configuration: Configuration,
    navigateToAboutScreen: () -> Unit,
    navigateToPrivacyPolicy: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navigateToLicenses: () -> Unit,
    navigateToChangelogs: () -> Unit,
    firstDialog: MutableState<Boolean>,
    passwordDialog: MutableState<Boolean>,
    deletedDialog: MutableState<Boolean>,
    logs: AppLog,
) {
    Scaffold(
        topBar = { backOrHomeTopBar(navigateBackOrHome = navigateBack, containerColor = backgroundColor, title = context.getString(R.string.settings)) },
        contentWindowInsets = insets,
    ) { padding ->
        SettingsScaffoldContent(
            padding, settingsState, settingsViewModel, configuration,
            navigateToAboutScreen, navigateToPrivacyPolicy, navigateToTermsAndConditions, navigateToLicenses, navigateToChangelogs,
            firstDialog, passwordDialog, deletedDialog, logs,
        )
    }
}
