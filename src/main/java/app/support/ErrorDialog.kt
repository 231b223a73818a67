package app.support

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.ui.dialogs.ErrorDialogConfirmButton
import app.ui.dialogs.ErrorDialogDismissButton
import app.ui.dialogs.ErrorDialogIcon
import app.ui.dialogs.ErrorDialogTitle

// The update dialog (named ErrorDialog by the recovery; its confirm button opens the release's
// download, MultiAction kind 3), moved here from the object ComposeUtils in
// pending/src/main/java/app/support/ComposeUtils.kt. message is the release's version.

@Composable
fun ErrorDialog(
    message: String?,
    onDismiss: () -> Unit
) {
    val context: Context = LocalContext.current
    val secondary = MaterialTheme.colorScheme.secondary
    val primary = MaterialTheme.colorScheme.primary
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ErrorDialogConfirmButton(message, context, onDismiss, primary) },
        dismissButton = { ErrorDialogDismissButton(onDismiss, context, primary) },
        icon = { ErrorDialogIcon(secondary, context) },
        title = { ErrorDialogTitle(context, message, secondary) },
    )
}

