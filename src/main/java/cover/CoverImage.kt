package cover

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import app.R
import coil3.compose.AsyncImage

/**
 * A book's cover loaded from its URL (Coil), [placeholder] while it loads or when it can't be had.
 * Written from its callers (BookDetailsContent2, which stays in pending; SettingsComposables'
 * showImage calls it ComposeUtils.placeholderIcon) for the book screen and the cover screen.
 */
@Composable
fun CoverImage(url: String, modifier: Modifier, placeholder: Painter) {
    AsyncImage(model = url, contentDescription = stringResource(R.string.book_cover), modifier = modifier, placeholder = placeholder, error = placeholder, fallback = placeholder)
}
