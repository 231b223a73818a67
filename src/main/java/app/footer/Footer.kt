package app.footer

import androidx.compose.runtime.Composable

/** The about screen's footer (ContentBlock kind 6); what it shows is in no file, so it shows nothing. */
object Footer {
    @Composable
    fun Content() = Unit
}
