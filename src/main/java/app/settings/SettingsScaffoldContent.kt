/*
 * Lays out the settings screen inside a Box padded by the caller's PaddingValues. It shows the
 * analytics explanation dialog while the state asks for it, then renders the settings content.
 * Landscape and portrait each get a separate call with the same arguments. Values come from the
 * current SettingsState snapshot, and user events go back as method references bound to the given
 * viewModel. Dialog visibility for analytics, crash reports and account deletion is held in
 * MutableState objects owned by the caller and passed straight through.
 */
package app.settings

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import app.log.AppLog
import R8.settingsScreen as SettingsContentLandscape
import R8.analyticsDialog as AnalyticsDialog
import R8.settingsScreen as SettingsContent

@Composable
fun SettingsScaffoldContent(
    padding: PaddingValues,
    settingsState: SettingsState,
    viewModel: SettingsViewModel,
    configuration: Configuration,
    onBackClick: () -> Unit,
    onThemeClick: () -> Unit,
    onAnalyticsClick: () -> Unit,
    onCrashReportsClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    analyticsDialogState: MutableState<Boolean>,
    crashReportsDialogState: MutableState<Boolean>,
    deleteAccountDialogState: MutableState<Boolean>,
    snackbarHostState: AppLog
) {
    // The padding is applied once on the Box, so both the dialog and the content sit inside it.
    Box(
        modifier = Modifier.padding(padding)
    ) {

        // This composable keeps no flag of its own. The dialog goes away only when a later
        // SettingsState arrives with displayAnalyticsExplanationDialog false, so dismissal depends
        // on what dismissAnalyticsExplanation does to the state.
        if (settingsState.displayAnalyticsExplanationDialog) {
            AnalyticsDialog(
                onDismiss = viewModel::dismissAnalyticsExplanation
            )
        }

        // Orientation is read from the Configuration passed in. Only ORIENTATION_LANDSCAPE takes
        // this branch; portrait and any other value fall to the else branch.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The three MutableState dialog holders are passed by reference, so the callee can
            // both read and change visibility the caller also sees. Plain fields such as
            // passwordError or weekStart are values copied from this state snapshot.
            // snackbarHostState is forwarded as the AppLog it was given.
            SettingsContentLandscape(
                onBackClick = onBackClick,
                onThemeClick = onThemeClick,
                onAnalyticsClick = onAnalyticsClick,
                onCrashReportsClick = onCrashReportsClick,
                currentAnalyticsEnabled = settingsState.currentAnalyticsEnabled,
                onAnalyticsToggle = viewModel::toggleAnalytics,
                onDeleteAccountClick = onDeleteAccountClick,
                onDismissThemeDialog = viewModel::dismissThemeDialog,
                onDismissDeleteAccountDialog = viewModel::dismissDeleteAccountDialog,
                onDismissAnalyticsDialog = viewModel::dismissAnalyticsDialog,
                displayAnalyticsDialog = analyticsDialogState,
                displayCrashReportsDialog = crashReportsDialogState,
                displayDeleteAccountDialog = deleteAccountDialogState,
                removeUserAccountPassword = settingsState.removeUserAccountPassword,
                onChangeRemoveUserAccountPassword = viewModel::onChangeRemoveUserAccountPassword,
                passwordError = settingsState.passwordError,
                deletingAccountError = settingsState.deletingAccountError,
                isLoadingDeleting = settingsState.isLoadingDeleting,
                currentVersion = settingsState.currentVersionName,
                weekStart = settingsState.weekStart,
                onWeekStartClick = viewModel::onWeekStartClick,
                snackbarHostState = snackbarHostState
            )
        } else {
            // The argument list matches the landscape call one for one. A parameter added or
            // changed in one call has to be made in the other, or the two orientations will behave
            // differently.
            SettingsContent(
                onBackClick = onBackClick,
                onThemeClick = onThemeClick,
                onAnalyticsClick = onAnalyticsClick,
                onCrashReportsClick = onCrashReportsClick,
                currentAnalyticsEnabled = settingsState.currentAnalyticsEnabled,
                onAnalyticsToggle = viewModel::toggleAnalytics,
                onDeleteAccountClick = onDeleteAccountClick,
                onDismissThemeDialog = viewModel::dismissThemeDialog,
                onDismissDeleteAccountDialog = viewModel::dismissDeleteAccountDialog,
                onDismissAnalyticsDialog = viewModel::dismissAnalyticsDialog,
                displayAnalyticsDialog = analyticsDialogState,
                displayCrashReportsDialog = crashReportsDialogState,
                displayDeleteAccountDialog = deleteAccountDialogState,
                removeUserAccountPassword = settingsState.removeUserAccountPassword,
                onChangeRemoveUserAccountPassword = viewModel::onChangeRemoveUserAccountPassword,
                passwordError = settingsState.passwordError,
                deletingAccountError = settingsState.deletingAccountError,
                isLoadingDeleting = settingsState.isLoadingDeleting,
                currentVersion = settingsState.currentVersionName,
                weekStart = settingsState.weekStart,
                onWeekStartClick = viewModel::onWeekStartClick,
                snackbarHostState = snackbarHostState
            )
        }
    }
}
