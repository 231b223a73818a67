/*
 * Gives the app one theme entry point, handing the themed content to PreviewHost, and exposes
 * typography and fonts read from TypographyDefaults on every access.
 */
package app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontFamily

/** The app's theme: PreviewHost's colour scheme, TypographyDefaults.typography and bar colours. */
object AppTheme {
    @Composable
    fun Theme(content: @Composable () -> Unit) {
        // The content lambda is cast to the Function2 form PreviewHost takes and passed with the
        // current composer.
        @Suppress("UNCHECKED_CAST")
        PreviewHost.showPreviewView(content as Function2<Composer, Int, Unit>, currentComposer, 0, 0)
    }
}

@Composable
fun AppTheme(content: @Composable () -> Unit) = AppTheme.Theme(content)

val AppTypography: Typography
    get() = TypographyDefaults.typography

val AppFontFamily: FontFamily
    get() = TypographyDefaults.textFonts
