/*
 * Renders one comment: the username, an optional user id and the text, inside a StatusLabel that
 * can blur them, plus an overflow button that opens a menu of report and reply actions. Remembered
 * state records whether the content is blurred and whether the menu is open. Blurring starts from
 * isLiked, and only a comment with isLiked set can toggle it by tapping. A menu click first closes
 * the menu and then calls the chosen callback with this comment's id, so the caller decides what
 * reporting or replying does.
 */
package app.books.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.R
import app.textfield.TextFieldState as MenuItem
import app.ui.theme.AppTypography
import comments.StatusLabel

// Moved here from pending/src/main/java/app/books/screen/ScreenComposablesKt.kt: a comment of the
// comments list, called by BooksListContent's comment rows. Its spoiler cover (CollapsibleCard
// there) is comments.StatusLabel, the box that blurs its content under a text; its menu (the
// comment's actions) has a reply item besides the report (see comments.ReplyToComment).

@Composable
fun CommentItem(
    commentId: String,
    username: String,
    userId: String?,
    text: String,
    likes: Int,
    isLiked: Boolean,
    isPublic: Boolean,
    displayReportReasonDialog: (String) -> Unit,
    onReply: (String) -> Unit,
) {
    val context = LocalContext.current
    // containerSize is in pixels; it is converted to dp below to cap the row at the window's
    // width.
    val screenWidth = LocalWindowInfo.current.containerSize.width.toFloat()
    // isLiked is read only on the first composition. remember has no key, so a later change of
    // isLiked in the same slot does not reset the blur.
    val expanded = remember { mutableStateOf(isLiked) }
    val visible = remember { mutableStateOf(true) }
    val menuExpanded = remember { mutableStateOf(false) }
    val background = MaterialTheme.colorScheme.background
    val secondary = MaterialTheme.colorScheme.secondary
    val contentPadding = 16.dp
    val reportText = context.getString(R.string.report)
    // The list is rebuilt on each composition, and each item's lambda captures commentId.
    val menuItems = listOf(
        MenuItem(reportText, Icons.Filled.WarningAmber, { displayReportReasonDialog(commentId) }, true),
        MenuItem(context.getString(R.string.reply), Icons.AutoMirrored.Filled.Reply, { onReply(commentId) }, true)
    )
    Box(modifier = Modifier.fillMaxWidth().background(background, RectangleShape)) {
        // Passing indication = null with a dedicated interaction source makes the tap show no
        // ripple.
        val interactionSource = remember { MutableInteractionSource() }
        StatusLabel(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // Only comments with isLiked true react to the tap. Other comments start
                // unblurred, because the blur starts from the same flag, and they stay that way.
                if (isLiked) {
                    expanded.value = !expanded.value
                }
            },
            isBlurred = expanded.value,
            text = context.getString(R.string.show_spoiler),
            content = {
                Row(
                    modifier = Modifier
                        .widthIn(max = with(LocalDensity.current) { screenWidth.toDp() })
                        .padding(contentPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the text column take all the width left after the overflow
                    // button.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = username, style = AppTypography.bodyMedium.copy(color = secondary))
                        // A null user id leaves out its line entirely instead of showing an empty
                        // one.
                        if (userId != null) {
                            Text(text = userId, style = AppTypography.bodySmall.copy(color = secondary))
                        }
                        Text(text = text, style = AppTypography.bodySmall.copy(color = secondary))
                    }
                    // The overflow button is the only way to open the report menu, which only a
                    // public comment offers (the caller passes isPublic here).
                    if (isPublic) {
                        // The button only sets the flag; the menu below is composed while the flag
                        // is true.
                        IconButton(onClick = { menuExpanded.value = true }) {
                            Icon(Icons.Filled.MoreVert, contentDescription = context.getString(R.string.more_actions), tint = secondary)
                        }
                    }
                }
            }
        )
        // The menu exists only while open, so its expanded argument is always true here.
        // Dismissing sets the flag to false, which removes it.
        if (menuExpanded.value) {
            // The offset moves the menu 102dp left and 64dp up from where it would otherwise open.
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = { menuExpanded.value = false },
                modifier = Modifier.background(background, RectangleShape).size(200.dp),
                offset = DpOffset((-102).dp, (-64).dp)
            ) {
                // Each click closes the menu before running the item's callback.
                menuItems.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(text = item.title, color = secondary) },
                        onClick = {
                            menuExpanded.value = false
                            item.onClick()
                        },
                        leadingIcon = { Icon(item.icon, contentDescription = null, tint = secondary) },
                        enabled = item.isVisible
                    )
                }
            }
        }
    }
}
