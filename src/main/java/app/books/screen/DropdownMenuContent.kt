/*
 * Fills a dropdown menu's column with one item per visible TextFieldState, each showing its title
 * and icon tinted with menuColor. It emits nothing while expandedState is false.
 */
package app.books.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.textfield.TextFieldState

@Composable
fun ColumnScope.DropdownMenuContent(menuItems: List<TextFieldState>, expandedState: MutableState<Boolean>, menuColor: Color) {
    if (expandedState.value) {
        for (item in menuItems) {
            // Hidden entries are skipped, so the list can hold more items than are shown.
            if (!item.isVisible) continue
            // A click closes the menu first and then runs the item's own action.
            DropdownMenuItem(
                text = { Text(text = item.title, color = menuColor) },
                onClick = {
                    expandedState.value = false
                    item.onClick()
                },
                leadingIcon = { Icon(imageVector = item.icon, contentDescription = null, tint = menuColor) },
            )
        }
    }
}
