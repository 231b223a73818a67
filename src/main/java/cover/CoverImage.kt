package cover

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.AsyncImage

/**
 * A book's cover loaded from its URL (Coil), [placeholder] while it loads or when it can't be had.
 * Written from its callers (BookDetailsContent2; SettingsComposables' showImage calls it
 * ComposeUtils.placeholderIcon).
 */
@Composable
fun CoverImage(url: String, modifier: Modifier, placeholder: Painter) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier, placeholder = placeholder, error = placeholder, fallback = placeholder)
}
