package menu

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.books.screen.DropdownMenuContent
import app.textfield.TextFieldState

/** A menu's item (title, icon, action, shown): the top bars' action item under the name CommentActions uses. */
typealias MenuItem = TextFieldState

/**
 * The card of a dialog's menu (CommentActions), written from that caller: its items as the top
 * bars' menus show them, always open.
 */
@Composable
fun MenuCard(menuItems: List<MenuItem>) {
    Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background)) {
        DropdownMenuContent(menuItems, remember { mutableStateOf(true) }, MaterialTheme.colorScheme.secondary)
    }
}
