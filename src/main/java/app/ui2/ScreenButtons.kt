package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Moved here from pending/src/main/java/app/ui2/ScreenComponents.kt (its other composables wait
// there).

@Composable
fun selectableItem(modifier: Modifier, onClick: () -> Unit, text: String) {
    val colors = MaterialTheme.colorScheme
    val contentColor = colors.background
    val modifierValue = Modifier.fillMaxWidth().then(modifier)
    Button(
        onClick = onClick,
        modifier = modifierValue,
        enabled = true,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.primary,
            contentColor = contentColor,
            disabledContainerColor = colors.tertiary,
            disabledContentColor = contentColor
        )
    ) {
        Text(text = text, color = contentColor)
    }
}

@Composable
fun actionRow(modifier: Modifier, onClick: () -> Unit, enabled: Boolean, text: String) {
    val colors = MaterialTheme.colorScheme
    val contentColor = colors.background
    val modifierValue = Modifier.fillMaxWidth().then(modifier)
    // Disabled keeps the same content color and swaps only the container to tertiary, so enabled
    // state is shown by the container color alone.
    Button(
        onClick = onClick,
        modifier = modifierValue,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.error,
            contentColor = contentColor,
            disabledContainerColor = colors.tertiary,
            disabledContentColor = contentColor
        )
    ) {
        Text(text = text, color = contentColor)
    }
}
