/*
 * Renders one of two section layouts, chosen when the object is built: a rounded, coloured column
 * with a resolved title and three SectionLine rows, or a single clickable card labelled with the
 * resolved action text. Each public constructor fixes the private kind value and fills exactly one
 * of style or action, and invoke branches on kind to pick the layout.
 */
package app.ui.card

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.db.openhelper.UpdateUtils
import app.support.ComposeUtils
import app.ui.components.SectionRow
import app.ui.screens.ActionWrapper
import app.ui2.ScreenComponents

/**
 * The constructor is private so that kind can only be paired with its matching non-null field, and
 * the !! reads in invoke rely on this.
 */
class SectionContent private constructor(
    private val kind: Int,
    private val padding: Float,
    private val context: Context,
    private val color: Color,
    private val style: TextStyle?,
    private val action: (() -> Unit)?
) {

    constructor(
        padding: Float,
        context: Context,
        action: () -> Unit,
        color: Color
    ) : this(
        kind = 1, // Mode for clickable card
        padding = padding,
        context = context,
        color = color,
        style = null,
        action = action
    )

    /**
     * The two public constructors differ by parameter types and order, so the argument order alone
     * selects the text-row mode here.
     */
    constructor(
        color: Color,
        padding: Float,
        context: Context,
        style: TextStyle
    ) : this(
        kind = 0, // Mode for text rows
        padding = padding,
        context = context,
        color = color,
        style = style,
        action = null
    )

    @Composable
    operator fun invoke() {
        if (kind == 0) {
            val textStyle = style!! // Always set in this mode
            // IntrinsicSize.Min makes the column only as tall as its children's minimum intrinsic
            // height, and because the background comes before the padding, the padding lies inside
            // the rounded coloured area.
            val padModifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(color, RoundedCornerShape(8.dp))
                .padding(padding.dp)

            Column(
                modifier = padModifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Display title with the given style
                Text(
                    ComposeUtils.resolveString(UpdateUtils.sectionTitle, context),
                    style = textStyle
                )

                // Indices 0, 1 and 2 are passed as-is to SectionLine, one per row, and a fresh
                // instance is built on each composition.
                SectionRow { SectionLine(context, textStyle, 0)() }
                SectionRow { SectionLine(context, textStyle, 1)() }
                SectionRow { SectionLine(context, textStyle, 2)() }
            }
        } else {
            val clickablePadModifier = Modifier.padding(padding.dp)
            val label = ComposeUtils.resolveString(UpdateUtils.actionButtonLabel, context)
            val callback = action!! // Should be nonnull in this mode
            // Keyed on callback, so the same ActionWrapper is reused across recompositions and
            // rebuilt only when a different callback instance arrives.
            val onClick = remember(callback) { ActionWrapper(4, callback) }

            ScreenComponents.clickableCard(
                clickablePadModifier,
                onClick,
                label,
                color
            )
        }
    }
}
