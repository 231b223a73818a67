/*
 * A person icon button that leaves its placement and click action to the caller.
 */
package app.books.buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/** Opens the user's profile. */
@Composable
fun ProfileButton(modifier: Modifier, onClick: () -> Unit) {
    // The modifier sits on the IconButton, not the Icon, so the caller places and sizes the whole
    // touch target.
    IconButton(onClick = onClick, modifier = modifier) {
        // The second positional argument is the content description screen readers announce.
        Icon(Icons.Filled.Person, stringResource(R.string.profile), tint = MaterialTheme.colorScheme.secondary)
    }
}
