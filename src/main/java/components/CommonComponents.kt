package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography

/** Shared screen parts, written from their callers (R8/GuidelinesScreen.kt); only what they use. */
object CommonComponents {

    /** One guideline: a tinted icon beside its title and text. */
    @Composable
    fun guidelineItem(modifier: Modifier = Modifier, title: String, text: String, icon: ImageVector, tint: Color) {
        val titleColor = MaterialTheme.colorScheme.secondary
        val textColor = MaterialTheme.colorScheme.tertiary
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).then(modifier), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 12.dp).size(28.dp), tint = tint)
            Column {
                Text(title, style = AppTypography.titleMedium.copy(color = titleColor))
                Text(text, style = AppTypography.bodyMedium.copy(color = textColor))
            }
        }
    }
}
