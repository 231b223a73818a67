/*
 * Draws one profile setting row on the primary color. A label sits above its value on the left,
 * and a switch sits on the right. The switch's checked state is whatever enabled the caller
 * passes, and toggles are reported to onChangedValue. The row keeps no state of its own.
 */
package app.books.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.books.components.AppSwitch
import app.ui.theme.AppTypography

// Moved here from pending/src/main/java/app/books/screen/ScreenComposablesKt.kt (its other
// composables stay out there).

@Composable
fun ProfileFieldRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    enabled: Boolean,
    onChangedValue: (Boolean) -> Unit
) {
    // The three theme colors are read once and reused. Primary fills the row, secondary colors the
    // label, and background colors the value text.
    val primary = MaterialTheme.colorScheme.primary
    val secondary = MaterialTheme.colorScheme.secondary
    val background = MaterialTheme.colorScheme.background
    // The left column takes 80% of the width. The switch column fills the remaining 20% and
    // centers the switch.
    Row(modifier = Modifier.background(primary, RectangleShape).then(modifier)) {
        // The 15dp side padding comes after the 0.8 fraction, so it eats into that width. Example:
        // a 400dp row gives a 320dp column, leaving 290dp for the texts.
        Column(
            modifier = Modifier.fillMaxWidth(0.8f).padding(horizontal = 15.dp, vertical = 5.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Row {
                // The label is in semibold bodyMedium with 4dp padding on every side, slightly
                // inset from the value beneath it.
                Text(
                    text = label,
                    modifier = Modifier.padding(4.dp),
                    style = AppTypography.bodyMedium.copy(color = secondary, fontWeight = FontWeight.SemiBold)
                )
            }
            // The value uses the smaller bodySmall style and only horizontal padding, so it sits
            // tight under the label.
            Text(
                text = value,
                modifier = Modifier.padding(horizontal = 5.dp),
                style = AppTypography.bodySmall.copy(color = background)
            )
        }
        // The Row measures this column after the first one, so its fillMaxWidth only gets the
        // width that remains.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // checked comes straight from enabled, so the switch's position always matches the
            // caller's value.
            AppSwitch(checked = enabled, onCheckedChange = onChangedValue)
        }
    }
}
