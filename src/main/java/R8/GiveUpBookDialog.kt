package R8

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.R

// Moved here from pending/src/main/java/R8/UiHelpersKt.kt (the rest of that file stays out there) and
// mended from its decompiled form into plain Compose. Its slot lambdas (confirm, dismiss, title,
// text) have no source: they are written here from what the dialog hands them.

/**
 * Asks whether to give up the book [bookTitle]: confirming calls [onGiveUpBook] with [bookId];
 * either button closes the dialog ([isExpanded]).
 */
@Composable
fun GiveUpBookDialog(
    modifier: Modifier,
    isExpanded: MutableState<Boolean>,
    bookTitle: String,
    bookId: String,
    onGiveUpBook: (String) -> Unit,
) {
    val context = LocalContext.current
    val colorScheme = MaterialTheme.colorScheme
    val backgroundColor = colorScheme.background
    val secondaryColor = colorScheme.secondary
    val primaryColor = colorScheme.primary
    val errorColor = colorScheme.error
    val dialogTitle = context.getString(R.string.give_up_title)
    val shape = RoundedCornerShape(10)
    AlertDialog(
        // The dismiss lambda only closes the dialog.
        onDismissRequest = { isExpanded.value = false },
        confirmButton = {
            TextButton(onClick = { onGiveUpBook(bookId); isExpanded.value = false }) {
                Text(context.getString(R.string.give_up_confirm), color = primaryColor)
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = { isExpanded.value = false }) { Text(context.getString(R.string.cancel), color = errorColor) }
        },
        title = { Text("$dialogTitle \"$bookTitle\"") },
        text = { Text(context.getString(R.string.give_up_text)) },
        shape = shape,
        containerColor = backgroundColor,
        titleContentColor = secondaryColor,
        textContentColor = secondaryColor,
    )
}
