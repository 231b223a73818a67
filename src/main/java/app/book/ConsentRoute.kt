package app.book

import R8.PrivacyConsentContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.settings.AnalyticsToggledEvent
import app.settings.CrashReportsToggledEvent
import app.settings.Failure
import app.settings.SettingsViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The consent screen's route (NavRouteContent2 kind 0, the first screen of a new install): the crash
 * report and analytics switches, stored as the user sets them; going on marks the consent given and
 * hands false to [navigateToNext] (the feature tour comes next).
 */
@Composable
fun LoginError(navigateToNext: (Any?) -> Unit, viewModel: SettingsViewModel = koinViewModel()) {
    val state by viewModel.state.collectAsState()
    PrivacyConsentContent(
        navigateToNext = {
            viewModel.dispatch(Failure)
            navigateToNext(false)
        },
        crashReportChecked = state.currentCrashReportsEnabled,
        crashReportValueChanged = { viewModel.dispatch(CrashReportsToggledEvent(it)) },
        analyticsChecked = state.currentAnalyticsEnabled,
        analyticsValueChanged = { viewModel.dispatch(AnalyticsToggledEvent(it)) },
    )
}
