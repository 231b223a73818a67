package app.profile

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.books.screen.ProfileTopBar
import app.compose.ContentBlock
import app.nav.NavCallback

/**
 * The profile screen's scaffold (the lambda M5.a_2 that R8.ProfileScreen hands its theme, in no
 * file), written from that call: the profile's top bar (edit, which NavCallback kind 5 toggles, settings
 * and log out; save while editing) over the profile content (ContentBlock kind 2).
 */
@Composable
fun ProfileScreenContent(
    backgroundColor: Color,
    windowInsets: WindowInsets,
    state: ProfileState,
    navigateBackOrHome: () -> Unit,
    navigateToSettingsScreen: () -> Unit,
    viewModel: ProfileViewModel,
) {
    Scaffold(
        topBar = {
            ProfileTopBar(
                navigateBackOrHome = navigateBackOrHome,
                navigateToSettingsScreen = navigateToSettingsScreen,
                editUserData = { NavCallback(5, viewModel, state)() },
                saveData = viewModel::saveProfile,
                logout = viewModel::logout,
                isEditing = state.editMode,
            )
        },
        containerColor = backgroundColor,
        contentWindowInsets = windowInsets,
    ) { ContentBlock(2, state, viewModel)(it) }
}
