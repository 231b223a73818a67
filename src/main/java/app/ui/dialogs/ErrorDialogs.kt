package app.ui.dialogs

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.R
import app.navigation.MultiAction

// The parts of the update dialog (app.support.ErrorDialog), written from that caller.

/** Opens the release's download (MultiAction kind 3), then closes the dialog. */
@Composable
fun ErrorDialogConfirmButton(message: String?, context: Context, onDismiss: () -> Unit, color: Color) {
    TextButton(onClick = { MultiAction(message, context, onDismiss, 3).invoke() }) {
        Text(context.getString(R.string.update_download), color = color)
    }
}

@Composable
fun ErrorDialogDismissButton(onDismiss: () -> Unit, context: Context, color: Color) {
    TextButton(onClick = onDismiss) { Text(context.getString(R.string.update_later), color = color) }
}

@Composable
fun ErrorDialogIcon(color: Color, context: Context) {
    Icon(Icons.Filled.SystemUpdate, contentDescription = null, tint = color)
}

/** The title names the new version. */
@Composable
fun ErrorDialogTitle(context: Context, message: String?, color: Color) {
    Text(context.getString(R.string.update_title, message), color = color)
}
