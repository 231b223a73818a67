/*
 * Draws the trailing actions of a top app bar from a list of TextFieldState items. When isExpanded
 * is true and the list is not empty, an overflow button and a dropdown share visibleState: the
 * button sets it to true, dismissal sets it to false, and the menu's expanded flag reads it. When
 * isExpanded is false, a single direct button takes the menu's place. An empty list draws nothing
 * in either mode.
 */
package app.books.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import app.R
import app.textfield.TextFieldState

// Mended from its decompiled form into plain Compose.

class TopBarActions(
        val isExpanded: Boolean,
        val items: List<TextFieldState>,
        val containerColor: Color,
        val visibleState: MutableState<Boolean>,
) {
        /**
         * Reading visibleState.value here makes Compose recompose this call whenever the button,
         * the dismiss callback or the menu content writes to it.
         */
        @Composable
        operator fun invoke(topAppBarScope: RowScope) {
                if (isExpanded) {
                        if (!items.isEmpty()) {
                                IconButton(onClick = { visibleState.value = true }) {
                                        Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.more_actions))
                                }
                                // The menu's expanded flag follows visibleState; it opens at the
                                // offset (-102, -64).
                                DropdownMenu(
                                        expanded = visibleState.value,
                                        onDismissRequest = { visibleState.value = false },
                                        modifier = Modifier.background(containerColor).width(200.dp),
                                        offset = DpOffset((-102).dp, (-64).dp),
                                        properties = PopupProperties(),
                                ) {
                                        // The menu content gets the same visibleState and the
                                        // theme's secondary color; containerColor only paints the
                                        // menu's background through the modifier above.
                                        DropdownMenuContent(items, visibleState, MaterialTheme.colorScheme.secondary)
                                }
                        }
                } else if (!items.isEmpty()) {
                        // Only items[0] gets a button when collapsed.
                        val firstItem = items[0]
                        // A click calls the item's own onClick, and its title serves as the icon's
                        // content description.
                        IconButton(onClick = { firstItem.onClick() }) {
                                Icon(firstItem.icon, contentDescription = firstItem.title)
                        }
                }
        }
}
