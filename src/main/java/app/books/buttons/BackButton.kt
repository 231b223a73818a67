/*
 * The top bar's back control, an icon button whose whole action is the given click handler.
 */
package app.books.buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** The back button of a top bar, written from its caller (backOrHomeTopBar). */
@Composable
fun BackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The auto-mirrored arrow flips under right-to-left layouts, and the string resource gives
        // screen readers a label.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back), tint = MaterialTheme.colorScheme.secondary)
    }
}
