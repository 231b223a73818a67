package app.textfield

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Moved here from pending/src/main/java/app/textfield/TextFieldKt.kt and mended from its
// decompiled form into plain Compose.

/** A label in a rounded box of [color] (the book's genres). */
@Composable
fun Label(
    text: String,
    color: Color,
    modifier: Modifier?,
) {
    Surface(modifier ?: Modifier, shape = RoundedCornerShape(20), color = color) {
        Text(text, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = MaterialTheme.colorScheme.background)
    }
}
