/*
 * Shows one labelled fact: an icon and its label on a row, with the value on the line below.
 */
package app.books.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography

// Moved here from pending/src/main/java/app/books/screen/ScreenComposablesKt.kt.

@Composable
fun BookInfoRow(modifier: Modifier = Modifier, label: String, value: String, icon: ImageVector, iconTint: Color) {
    // The label uses secondary and the value tertiary, setting the value apart from its label.
    val secondary = MaterialTheme.colorScheme.secondary
    val tertiary = MaterialTheme.colorScheme.tertiary
    // The caller's modifier is chained after the width fill and padding, so a background it adds
    // paints inside the 5dp padding, not over it.
    Column(modifier = Modifier.fillMaxWidth().padding(5.dp, 5.dp).then(modifier)) {
        Row {
            // The icon's name serves as its content description.
            Icon(icon, icon.name, Modifier.padding(5.dp).size(20.dp), iconTint)
            // The label's 4dp padding sets it just off the icon's own 5dp padding.
            Text(
                text = label,
                modifier = Modifier.padding(4.dp),
                style = AppTypography.bodyMedium.copy(color = secondary)
            )
        }
        // The 5dp start padding lines the value up with the icon's left edge, which also sits 5dp
        // in.
        Text(
            text = value,
            modifier = Modifier.padding(horizontal = 5.dp),
            style = AppTypography.bodySmall.copy(color = tertiary)
        )
    }
}
