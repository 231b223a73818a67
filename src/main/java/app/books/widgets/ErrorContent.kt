/*
 * Shows the given message as centred text in the theme's error colour.
 */
package app.books.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** An error message in place of a screen's content. */
@Composable
fun ErrorContent(message: String) {
    // The 25dp padding on every side keeps the message off the screen edges.
    Text(message, Modifier.padding(25.dp), color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
}
