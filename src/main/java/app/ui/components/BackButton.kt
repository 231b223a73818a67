/*
 * Draws a close-cross icon button that only forwards the tap to onClick.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/** The close button of a screen, written from its caller (ShowLoginPrompt). */
@Composable
fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        // The content description comes from the back string, so screen readers announce it as
        // going back even though the icon shows a cross.
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.back), tint = MaterialTheme.colorScheme.background)
    }
}
