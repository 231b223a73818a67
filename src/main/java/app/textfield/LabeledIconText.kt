package app.textfield

import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Moved here from pending/src/main/java/app/textfield/TextFieldKt.kt and mended from its
// decompiled form into plain Compose, with the parameters its callers pass.

/** An icon followed by a text in one row; null or blank text lays out nothing. */
@Composable
fun LabeledIconText(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = 1,
    color: Color = MaterialTheme.colorScheme.secondary,
    fontSize: TextUnit,
    painter: ImageVector? = null,
    textColor: Color = MaterialTheme.colorScheme.secondary,
) {
    if (!text.isNullOrBlank()) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            if (painter != null) Icon(painter, "", Modifier.size(16.dp), textColor)
            Text(text, Modifier.padding(start = 2.dp), color = color, fontSize = fontSize, maxLines = maxLines)
        }
    }
}
