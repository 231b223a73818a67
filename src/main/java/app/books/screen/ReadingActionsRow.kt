/*
 * Draws the reading screen's action bar. Three text buttons on a full-width, background-colored
 * row each ask the caller to open the update-progress, give-up or finish dialog. No state is kept
 * here; which dialog is visible is decided by the caller's callbacks.
 */
package app.books.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.R

// Moved here from pending/src/main/java/app/books/screen/ScreenComposables.kt (the rest of it stays
// there): the reading screen's three actions.

@Composable
fun ReadingActionsRow(
    modifier: Modifier,
    displayUpdateProgressDialog: (Boolean) -> Unit,
    displayGiveUpDialog: (Boolean) -> Unit,
    displayFinishDialog: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val backgroundColor = MaterialTheme.colorScheme.background
    val contentColor = MaterialTheme.colorScheme.secondary
    // The background is drawn before the caller's modifier, so any padding the caller adds falls
    // inside the colored area. SpaceBetween puts the first button at the start and the last at the
    // end, and spaces the middle one evenly between them.
    Row(
        modifier = Modifier.background(backgroundColor, RectangleShape).fillMaxWidth().then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Each button only passes true to ask for its dialog. Hiding the dialog again is left to
        // the caller's callback.
        TextButton(
            onClick = { displayUpdateProgressDialog(true) },
            modifier = Modifier.padding(start = 4.dp),
        ) {
            // All three labels use the secondary color, while the buttons keep their default
            // TextButton styling.
            Text(context.getString(R.string.update_progress), color = contentColor)
        }
        // The middle button has no padding. Its position comes only from SpaceBetween.
        TextButton(onClick = { displayGiveUpDialog(true) }) {
            Text(context.getString(R.string.give_up), color = contentColor)
        }
        // The 5dp end padding mirrors the first button's 4dp start inset, keeping the outer
        // buttons off the row edges.
        TextButton(
            onClick = { displayFinishDialog(true) },
            modifier = Modifier.padding(end = 5.dp),
        ) {
            Text(context.getString(R.string.finish_book), color = contentColor)
        }
    }
}
