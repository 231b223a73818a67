/*
 * Draws the feature tour's guidelines page as one full-screen column on the theme background. The
 * column holds a centred title and subtitle, two check-marked items tinted with the primary
 * colour, a centred heading, two cross-marked items tinted with the error colour, and a continue
 * button that calls navigateToNext. Every text is read from string resources through the
 * composition's Context. The caller's modifier reaches only the button, never the column.
 */
package R8

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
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
import app.ui.theme.AppTypography
import app.ui2.selectableItem
import components.CommonComponents

// Moved here from pending/src/main/java/R8/AppUiUtils.kt (the rest of that file stays out there) and
// mended from its decompiled form into plain Compose. Its landscape twin is AboutAppContent
// (pending/src/main/java/R8/UiHelpersKt.kt), with the same texts in two columns; the button
// (Buttons.primaryButton there) is selectableItem.

/** The community guidelines of the feature tour: two do's, two don'ts, then continue. */
@Composable
fun guidelinesScreen(modifier: Modifier = Modifier, navigateToNext: () -> Unit) {
        val context = LocalContext.current as Context
        val colorScheme = MaterialTheme.colorScheme
        val background = colorScheme.background
        val titleColor = colorScheme.secondary
        val textColor = colorScheme.tertiary
        val companion = Modifier
        // The background is applied before the padding, so the 40-unit side margins are painted in
        // the background colour too, not left transparent.
        val backgroundModifier = companion.fillMaxSize(1.0f).background(background, RectangleShape)
        // This single value sets both the column's side padding and the button's vertical padding,
        // so changing it moves both.
        val horizontalPadding = 40f
        val columnModifier = backgroundModifier.padding(horizontal = horizontalPadding.dp).then(companion)
        // SpaceBetween with eight children puts the title at the top, the button at the bottom and
        // equal gaps between all the rest.
        Column(columnModifier, Arrangement.SpaceBetween, Alignment.Start) {
        // The title spans the full width and then takes 22 units of padding on every side, so the
        // centred text sits inside that inset.
        val titleModifier = companion.fillMaxWidth(1.0f).padding(22.dp)
        val title = context.getString(R.string.guidelines_title)
        val typography = AppTypography
        // copy(color = ...) keeps the headline style's size and weight and replaces only its
        // colour.
        val titleStyle = typography.headlineSmall.copy(color = titleColor)
        Text(title, titleModifier, textAlign = TextAlign.Center, style = titleStyle)
        val subtitleModifier = companion.fillMaxWidth(1.0f)
        val subtitle = context.getString(R.string.guidelines_subtitle)
        val subtitleStyle = typography.bodyLarge.copy(color = textColor)
        Text(subtitle, subtitleModifier, textAlign = TextAlign.Center, style = subtitleStyle)
        // Each do item gets a title, a body text, the Check icon and the primary colour, the
        // pairing that marks it as allowed.
        CommonComponents.guidelineItem(Modifier, context.getString(R.string.guideline_do_first_title), context.getString(R.string.guideline_do_first_text),
            Icons.Filled.Check, colorScheme.primary)
        CommonComponents.guidelineItem(Modifier, context.getString(R.string.guideline_do_second_title), context.getString(R.string.guideline_do_second_text),
            Icons.Filled.Check, colorScheme.primary)
        val dontsModifier = companion.fillMaxWidth(1.0f)
        val dontsTitle = context.getString(R.string.guideline_donts_title)
        val dontsStyle = typography.bodyLarge.copy(color = textColor)
        // This heading separates the do items above from the don't items below, and uses the same
        // centred body style as the subtitle.
        Text(dontsTitle, dontsModifier, textAlign = TextAlign.Center, style = dontsStyle)
        // Each don't item gets the Close icon and the error colour instead.
        CommonComponents.guidelineItem(Modifier, context.getString(R.string.guideline_dont_first_title), context.getString(R.string.guideline_dont_first_text),
            Icons.Filled.Close, colorScheme.error)
        CommonComponents.guidelineItem(Modifier, context.getString(R.string.guideline_dont_second_title), context.getString(R.string.guideline_dont_second_text),
            Icons.Filled.Close, colorScheme.error)
        val usedModifier = modifier
        // The button takes the caller's modifier plus 50 units of side padding and 40 of vertical
        // padding. With the default Modifier, only that padding applies.
        selectableItem(usedModifier.padding(horizontal = 50.dp, vertical = horizontalPadding.dp), navigateToNext,
            context.getString(R.string.guidelines_continue))
        }
}
