/*
 * Draws an outlined button with padded, coloured text over a rectangle filled with the theme's
 * background colour; onClick goes straight to the button.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

// Moved here from pending/src/main/java/app/ui2/ScreenComponents.kt (its other composables stay
// there).

@Composable
fun clickableCard(modifier: Modifier = Modifier, onClick: () -> Unit, text: String, color: Color) {
    val containerColor = MaterialTheme.colorScheme.background
    // The background comes before the caller's modifier, so a caller's padding stays inside the
    // painted rectangle.
    val modifierValue = Modifier.background(containerColor, RectangleShape).then(modifier)
    OutlinedButton(onClick = onClick, modifier = modifierValue) {
        Text(text = text, modifier = Modifier.padding(10.dp), color = color)
    }
}
