/*
 * Builds the profile screen's top bar by choosing a list of actions from isEditing and handing it
 * to backOrHomeTopBar. While editing, the only action is an untitled check icon that saves, and
 * the menu is switched off, so backOrHomeTopBar shows that action as its own button. Otherwise
 * edit, settings and logout sit behind the menu button. The title is 24sp in secondary on the
 * background colour.
 */
package app.books.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import app.R
import app.textfield.TextFieldState as MenuItem

// Moved here from pending/src/main/java/app/books/screen/ScreenComposablesKt.kt (its other
// composables stay out there), where it is named SettingsContent: the profile screen's top bar
// (app.profile.ProfileScreenContent); ScreenTopBar is backOrHomeTopBar.

@Composable
fun ProfileTopBar(
    modifier: Modifier = Modifier,
    navigateBackOrHome: () -> Unit,
    navigateToSettingsScreen: () -> Unit,
    editUserData: () -> Unit,
    saveData: () -> Unit,
    logout: () -> Unit,
    isEditing: Boolean
) {
    val context = LocalContext.current
    val fontSize = 24.sp
    val background = MaterialTheme.colorScheme.background
    val secondary = MaterialTheme.colorScheme.secondary
    val title = context.getString(R.string.profile)
    val menuItems = if (isEditing) {
        // The empty title leaves the check icon to stand alone.
        listOf(MenuItem("", Icons.Filled.Check, saveData, true))
    } else {
        listOf(
            MenuItem(context.getString(R.string.edit_data), Icons.Filled.Edit, editUserData, true),
            MenuItem(context.getString(R.string.settings), Icons.Filled.Settings, navigateToSettingsScreen, true),
            MenuItem(context.getString(R.string.logout), Icons.AutoMirrored.Filled.Logout, logout, true)
        )
    }
    // The last argument is showMenu: it is false while editing, so the single save action appears
    // directly.
    backOrHomeTopBar(modifier, navigateBackOrHome, background, title, fontSize, secondary, menuItems, !isEditing)
}
