/*
 * Draws the consent screen of a new install: a primary-coloured, full-screen column split by
 * SpaceBetween into three children. Those children are a header (title and description), an
 * options block (two switch rows and a hint) and a continue action that calls navigateToNext. The
 * screen holds no state of its own. Each switch shows the checked value it is given and reports
 * changes through its callback, so a switch stays where it is unless the caller feeds the new
 * value back. All texts come from string resources through the composition's Context.
 */
package R8

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.books.screen.ProfileFieldRow
import app.ui.theme.AppTypography
import app.ui2.actionRow

// Moved here from pending/src/main/java/R8/UiHelpersKt.kt (the rest of that file stays out there) and
// mended from its decompiled form into plain Compose. Portrait twin of
// AppScreens.ShowPrivacySettings: the switch rows are ProfileFieldRow, the button is actionRow.

/** The consent screen of a new install: crash reports and analytics switches, then continue. */
@Composable
fun PrivacyConsentContent(
    navigateToNext: () -> Unit,
    crashReportChecked: Boolean,
    crashReportValueChanged: (Boolean) -> Unit,
    analyticsChecked: Boolean,
    analyticsValueChanged: (Boolean) -> Unit
) {
        val context = LocalContext.current as Context
        val colorSchemeLocal = MaterialTheme.colorScheme
        val primaryColor = colorSchemeLocal.primary
        val secondaryColor = colorSchemeLocal.secondary
        val modifierCompanion = Modifier
        // The background is set before the side padding, so the 30-unit margins are also painted
        // in the primary colour.
        val backgroundModifier = modifierCompanion.fillMaxSize(1.0f).background(primaryColor, RectangleShape)
        // The value 30 is used twice: as the screen's side padding and as the title's padding on
        // all four sides.
        val horizontalPadding = 30f
        val screenModifier = backgroundModifier.padding(horizontal = horizontalPadding.dp)
        val spaceBetween = Arrangement.SpaceBetween
        val horizontalAlignment = Alignment.Start
        val typography = AppTypography
        // The value 50 is also used twice: as the gap between the two switch rows and as the
        // continue action's side padding.
        val optionSpacing = 50f
        // With three children, SpaceBetween pins the header to the top and the action to the
        // bottom, and leaves the options block midway between them.
        Column(screenModifier, spaceBetween, horizontalAlignment) {
            val top = Arrangement.Top
            // A column given only the bare Modifier wraps its content, so the header takes just
            // the height its two texts need.
            Column(modifierCompanion, top, horizontalAlignment) {
                // The title fills the width and then takes 30 units of padding on every side. On a
                // 360-unit-wide column that leaves 300 units for the centred text.
                val titleModifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontalPadding.dp)
                val title = context.getString(R.string.privacy_title)
                val titleStyle = typography.titleLarge.copy(color = secondaryColor)
                Text(title, titleModifier, textAlign = TextAlign.Center, style = titleStyle)
                // The description is inset by only 10 units per side, so it runs wider than the
                // title.
                val descriptionModifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = 10.dp)
                val description = context.getString(R.string.privacy_description)
                val descriptionStyle = typography.bodyMedium.copy(color = secondaryColor)
                Text(description, descriptionModifier, textAlign = TextAlign.Center, style = descriptionStyle)
            }
            // Closes the header column; the options column opens next inside the screen column.
            Column(modifierCompanion, top, horizontalAlignment) {
                // Each switch row gets its title, its description, the current checked value and
                // the callback that reports changes.
                ProfileFieldRow(
                    Modifier, context.getString(R.string.crash_reports_title), context.getString(R.string.crash_reports_description),
                    crashReportChecked, crashReportValueChanged
                )
                // Puts a 50-unit gap between the crash report row and the analytics row.
                Spacer(modifierCompanion.height(optionSpacing.dp))
                ProfileFieldRow(
                    Modifier, context.getString(R.string.analytics_title), context.getString(R.string.analytics_description),
                    analyticsChecked, analyticsValueChanged
                )
                // Puts a 20-unit gap before the closing hint.
                Spacer(modifierCompanion.height(20.dp))
                val noteModifier = modifierCompanion.fillMaxWidth(1.0f)
                val note = context.getString(R.string.privacy_settings_hint)
                val noteStyle = typography.labelMedium.copy(color = secondaryColor)
                // The hint uses the smaller label style, still in the secondary colour, centred
                // across the full width.
                Text(note, noteModifier, textAlign = TextAlign.Center, style = noteStyle)
            }
            // The continue action gets 50 units of side padding and 40 of vertical padding, and
            // calls navigateToNext.
            actionRow(
                modifierCompanion.padding(horizontal = optionSpacing.dp, vertical = 40.dp), navigateToNext, true,
                context.getString(R.string.privacy_continue_button)
            )
        }
}
