package app.textfield

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One action of a top bar or its menu (DropdownMenuContent, TopBarActions): its title, icon, what
 * a tap does, and whether it is shown. Written from those callers; the book screen's top bar
 * builds them as ActionItem.
 */
data class TextFieldState(
    val title: String,
    val icon: ImageVector,
    val onClick: () -> Unit,
    val isVisible: Boolean,
)

typealias ActionItem = TextFieldState
