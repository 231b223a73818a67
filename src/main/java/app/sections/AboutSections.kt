/*
 * Draws the about screen's titled text blocks. Section and SubSection differ only in the title's
 * style (titleLarge or titleMedium), and both delegate to Titled.
 */
package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The about screen's titled texts (ContentBlock kind 6); in no file, written from that caller. */
object AboutSections {
    @Composable
    fun Section(title: String, text: String) = Titled(title, text, MaterialTheme.typography.titleLarge)

    @Composable
    fun SubSection(title: String, text: String) = Titled(title, text, MaterialTheme.typography.titleMedium)

    @Composable
    private fun Titled(title: String, text: String, titleStyle: androidx.compose.ui.text.TextStyle) {
        // Each block gets 6.dp above and below, and both the title and the body use the secondary
        // color.
        Column(Modifier.padding(vertical = 6.dp)) {
            Text(title, style = titleStyle, color = MaterialTheme.colorScheme.secondary)
            Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.secondary)
        }
    }
}
