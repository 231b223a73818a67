package app.books.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.books.buttons.BackButton
import app.textfield.TextFieldState

// Moved here from pending/src/main/java/app/books/screen/ScreenComposables.kt (ScreenTopBar there;
// its callers name it backOrHomeTopBar). Its actions slot is TopBarActions, which its inline menu
// repeated.

/**
 * A screen's top bar: the back (or home) button, an optional title, and the actions: behind one
 * menu button when showMenu is true, else the first action's button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun backOrHomeTopBar(
    modifier: Modifier = Modifier,
    navigateBackOrHome: () -> Unit,
    containerColor: Color = MaterialTheme.colorScheme.background,
    title: String? = null,
    titleFontSize: TextUnit = 38.sp,
    titleColor: Color = MaterialTheme.colorScheme.secondary,
    menuActions: List<TextFieldState> = emptyList(),
    showMenu: Boolean = true,
) {
    // Held in remember so the open/closed state survives recomposition; every path that runs an
    // item closes it.
    val menuExpanded = remember { mutableStateOf(false) }
    TopAppBar(
        title = {
            if (title != null) {
                Text(title, color = titleColor, fontSize = titleFontSize)
            }
        },
        modifier = modifier.fillMaxWidth(),
        navigationIcon = { BackButton(onClick = navigateBackOrHome) },
        actions = { TopBarActions(showMenu, menuActions, containerColor, menuExpanded)(this) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
    )
}
