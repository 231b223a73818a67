/*
 * Three composables for the guideline and registration screens: a guideline row, a row with the
 * terms-acceptance switch, and a pair of legal links. Each lays out a full-width Row with the
 * app's typography and theme colours. The caller owns the checked state and every click handler.
 */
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.TextButton
import app.R
import app.books.components.AppSwitch
import app.ui.theme.AppTypography

/** Shared screen parts, written from their callers (R8/GuidelinesScreen.kt, R8/RegisterScreen.kt); only what they use. */
object CommonComponents {

    /** One guideline: a tinted icon beside its title and text. */
    @Composable
    fun guidelineItem(modifier: Modifier = Modifier, title: String, text: String, icon: ImageVector, tint: Color) {
        // The colours are read from the theme while composing, so they follow the current colour
        // scheme.
        val titleColor = MaterialTheme.colorScheme.secondary
        val textColor = MaterialTheme.colorScheme.tertiary
        // The caller's modifier is appended with then, so it adds to the full width and the 8 dp
        // vertical padding rather than replacing them.
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).then(modifier), verticalAlignment = Alignment.CenterVertically) {
            // A null content description leaves the icon out of accessibility; the title carries
            // the meaning.
            Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 12.dp).size(28.dp), tint = tint)
            Column {
                Text(title, style = AppTypography.titleMedium.copy(color = titleColor))
                Text(text, style = AppTypography.bodyMedium.copy(color = textColor))
            }
        }
    }

    /** The switch that accepts the terms and the privacy policy, with links to both. */
    @Composable
    fun privacyPolicySwitch(modifier: Modifier? = null, termsOnClick: () -> Unit, privacyOnClick: () -> Unit, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        // A null modifier falls back to Modifier, and the full width and padding are applied after
        // it.
        Row(modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The switch holds no state of its own, so it only moves when the caller updates
            // checked from onCheckedChange.
            AppSwitch(checked = checked, onCheckedChange = onCheckedChange)
            Text(stringResource(R.string.accept_privacy_policy), modifier = Modifier.padding(start = 12.dp),
                style = AppTypography.bodyMedium.copy(color = MaterialTheme.colorScheme.secondary))
        }
    }

    /** Links to the terms and conditions and to the privacy policy. */
    @Composable
    fun legalLinks(termsOnClick: () -> Unit, privacyOnClick: () -> Unit) {
        // The two buttons sit side by side, centred across the full width.
        Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center, modifier = Modifier.fillMaxWidth()) {
            // Each button only calls the handler it is given.
            TextButton(onClick = termsOnClick) { Text(stringResource(R.string.terms_and_conditions)) }
            TextButton(onClick = privacyOnClick) { Text(stringResource(R.string.privacy_policy)) }
        }
    }
}
