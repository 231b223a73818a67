package app.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R
import cover.CoverImage

// Moved here from pending/src/main/java/app/ui/compose/SettingsComposables.kt; its image loader,
// named ComposeUtils.placeholderIcon there, is CoverImage.

@Composable
fun showImage(modifier: Modifier, imageURL: String) {
    // fillMaxSize is applied before the caller's modifier, so the caller's modifiers act on a
    // full-size box. The logo drawable is passed to CoverImage as the placeholder painter.
    CoverImage(imageURL, Modifier.fillMaxSize(1f).then(modifier), painterResource(R.drawable.logo))
}
