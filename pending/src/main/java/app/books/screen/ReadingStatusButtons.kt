/*
 * Draws a single reading-status label inside a Row, choosing which label by the command code and
 * highlighting it when it matches the current status. The string comes from
 * ComposeUtils.getStringFromAppContext with a key from UpdateUtils. The style is the selected
 * style tinted with selectedColor for a match, and the default style tinted with defaultColor
 * otherwise.
 */
package app.books.screen

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.db.openhelper.UpdateUtils
import app.support.ComposeUtils
import status.ReadingStatus

@Composable
fun RowScope.ReadingStatusButtons(
    context: Context,
    status: ReadingStatus,
    selectedStyle: TextStyle,
    selectedColor: Color,
    defaultStyle: TextStyle,
    defaultColor: Color,
    command: Int,
) {
    // Command 0 shows currently reading and 1 shows already read. Any other value, such as 2 or
    // -1, falls through to give up.
    when (command) {
        0 -> {
            val text = ComposeUtils.getStringFromAppContext(UpdateUtils.currentlyReading, context)
            // The highlight depends only on status, not on command. With status ALREADY_READ, the
            // command 0 label is drawn in the default style.
            val style = if (status == ReadingStatus.CURRENTLY_READING) selectedStyle.copy(color = selectedColor) else defaultStyle.copy(color = defaultColor)
            Text(
                text = text,
                style = style
            )
        }
        1 -> {
            val text = ComposeUtils.getStringFromAppContext(UpdateUtils.alreadyRead, context)
            val style = if (status == ReadingStatus.ALREADY_READ) selectedStyle.copy(color = selectedColor) else defaultStyle.copy(color = defaultColor)
            Text(
                text = text,
                style = style
            )
        }
        else -> {
            val text = ComposeUtils.getStringFromAppContext(UpdateUtils.giveUp, context)
            val style = if (status == ReadingStatus.GIVE_UP) selectedStyle.copy(color = selectedColor) else defaultStyle.copy(color = defaultColor)
            Text(
                text = text,
                style = style
            )
        }
    }
}
