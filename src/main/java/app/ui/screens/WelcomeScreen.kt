/*
 * Shows the "what's new" page for the installed version. Screen reads the app's versionName from
 * PackageManager and wraps navigateToNext so that leaving first dispatches ClearErrorEvent to
 * SettingsViewModel. ShowWelcomeScreen lays out a title containing that version, a scrollable
 * description and a button that calls the wrapped callback, all in one padded column.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.settings.ClearErrorEvent
import app.settings.SettingsViewModel
import org.koin.androidx.compose.koinViewModel
import app.ui.theme.AppTypography
import app.ui2.selectableItem

// ShowWelcomeScreen is moved here from the companion of AppScreens
// (pending/src/main/java/app/ui/screens/AppScreens.kt); the rest of that file stays out there.

/**
 * The "what's new" screen (route new_version/{button_back}), written from its caller in
 * NavRouteContent2: ShowWelcomeScreen for the installed version, and navigateToNext when done.
 */
@Composable
fun Screen(navigateToNext: () -> Unit, viewModel: SettingsViewModel = koinViewModel()) {
    val context = LocalContext.current
    // versionName may be null, and the title then gets an empty version string.
    val currentVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    // going on marks this version's screen as seen
    ShowWelcomeScreen(navigateToNext = { viewModel.dispatch(ClearErrorEvent); navigateToNext() }, currentVersion = currentVersion)
}

@Composable
fun ShowWelcomeScreen(
    modifier: Modifier = Modifier,
    navigateToNext: () -> Unit,
    currentVersion: String
) {
    val context = LocalContext.current
    val backgroundColor = MaterialTheme.colorScheme.background
    val textColor = MaterialTheme.colorScheme.secondary
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(backgroundColor)
            .padding(horizontal = 20.dp)
            .then(modifier)
    ) {
        // welcome_title is formatted with currentVersion as its argument.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp),
            text = context.getString(R.string.welcome_title, currentVersion),
            style = AppTypography.titleMedium.copy(color = textColor),
            textAlign = TextAlign.Center
        )

        // fillMaxHeight(0.9f) gives the description 90% of the height left after the title, and
        // verticalScroll lets longer text scroll inside that area, which leaves room below for the
        // button.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.9f)
                .verticalScroll(rememberScrollState()),
            text = context.getString(R.string.welcome_description),
            style = AppTypography.bodyMedium.copy(color = textColor)
        )

        // The button gets navigateToNext as given; when called from Screen, that is the wrapped
        // callback that dispatches first.
        selectableItem(
            modifier = Modifier
                .padding(horizontal = 50.dp),
            onClick = navigateToNext,
            text = context.getString(R.string.welcome_button)
        )

        // An empty Spacer padded by 10.dp on every side adds 20.dp of height below the button.
        Spacer(
            modifier = Modifier
                .padding(10.dp)
        )
    }
}
