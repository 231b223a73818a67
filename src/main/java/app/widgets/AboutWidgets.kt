package app.widgets

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.R
import app.nav.NavCallback

/** The about screen's buttons (ContentBlock kind 6); in no file, written from that caller. */
object AboutWidgets {
    /** Opens the feature tour. */
    @Composable
    fun ActionButton(onClick: () -> Any?) {
        TextButton(onClick = { onClick() }) { Text(stringResource(R.string.about_features_button)) }
    }

    /** The address; a tap opens a mail app on it (NavCallback kind 7 builds the intent). */
    @Composable
    fun EmailLink(address: String) {
        val context = LocalContext.current
        TextButton(onClick = { NavCallback(7, address, context)() }) { Text(address) }
    }

    /** A block after the links' section; what it shows is in no file, so it shows nothing. */
    @Composable
    fun LinksBlock() = Unit

    /** A block after the extra section; what it shows is in no file, so it shows nothing. */
    @Composable
    fun ExtraBlock() = Unit
}
