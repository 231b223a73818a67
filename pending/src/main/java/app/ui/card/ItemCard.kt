/*
 * Renders a full-width card with an HTML-formatted title and subtitle above a single action
 * button, all centred horizontally. The colours, padding and corner radius are fixed at
 * construction, and invoke reads them each time it composes. The button's label is looked up
 * through ComposeUtils.resolveString with the stored context, and the stored onClick is handed to
 * ScreenComponents.clickableCard unchanged.
 */
package app.ui.card

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.db.openhelper.UpdateUtils
import app.support.ComposeUtils
import app.ui.theme.TypographyDefaults
import app.ui2.ScreenComponents

/**
 * The padding value is a plain Float read as dp, and it is scaled per element: for example,
 * padding 4 gives 4 dp around the card, 8 dp on every side of the title, and 8 dp at the
 * subtitle's start with 4 dp on its other sides.
 */
class ItemCard(
    private val padding: Float,
    private val cornerRadius: Float,
    private val backgroundColor: Color,
    private val textColor: Color,
    private val subtitleColor: Color,
    private val context: Context,
    private val title: String,
    private val subtitle: String,
    private val onClick: () -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Modifier order matters here: the background fills the whole rectangle before padding is
        // applied, while the clip comes after the padding, so only the inner content area gets
        // rounded corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor, RectangleShape)
                .padding(padding.dp)
                .clip(RoundedCornerShape(cornerRadius.dp))
                .then(Modifier),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val typography = TypographyDefaults.typography

            // Title line (HTML text)
            Text(
                AnnotatedString.fromHtml(title),
                Modifier.padding((2 * padding).dp),
                style = typography.titleSmall.copy(color = textColor)
            )

            // Subtitle line (HTML text) with a wider start padding
            Text(
                AnnotatedString.fromHtml(subtitle),
                Modifier.padding(
                    start = (2 * padding).dp,
                    top = padding.dp,
                    end = padding.dp,
                    bottom = padding.dp
                ),
                style = typography.bodyMedium.copy(color = subtitleColor)
            )

            // The 5 dp padding on every side gives a gap of about 10 dp between the subtitle and
            // the button row, whatever the padding parameter is.
            Spacer(Modifier.padding(5.dp))

            // Action button
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val clickLabel = ComposeUtils.resolveString(UpdateUtils.actionButtonLabel, context)
                // subtitleColor is passed to the button as well as to the subtitle text, so
                // changing it affects both.
                ScreenComponents.clickableCard(
                    Modifier.padding(vertical = 10.dp),
                    onClick,
                    clickLabel,
                    subtitleColor
                )
            }
        }
    }
}
