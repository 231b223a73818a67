/*
 * Renders a card with a heading that quotes the label after the finish_book_title text, two
 * further texts, a rating bar, an editable text field and a row with two buttons. All changing
 * values live in MutableState objects owned by the caller. ratingRef is shared by the rating bar
 * and the confirm action, textState by the text field and the confirm action, and selectedState by
 * both buttons. The first button hands selectedState to a ToggleFlagAction, while the second
 * builds a ConfirmEditAction from the states, the unit string and onClick.
 */
package app.ui.card

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.compose2.AnimatedTextField
import home.ToggleFlagAction
import app.ui.compose.StateUpdater
import app.R
import app.ui.compose.showRatingBar
import app.ui.theme.TypographyDefaults
import app.ui2.clickableCard

/**
 * Composable that renders the edit input card UI: the finish-book dialog's content
 * (AppScreens.ShowBookActions calls it FinishBookDialogContent): the title, the rating in half stars,
 * the text, cancel and finish.
 */
class ProfileCardContent(
    private val padding: Float,
    private val cornerRadius: Float,
    private val backgroundColor: Color,
    private val textColor: Color,
    private val labelColor: Color,
    private val valueColor: Color,
    private val textState: MutableState<String>,
    private val selectedState: MutableState<Boolean>,
    private val pickerState: MutableState<Boolean>,
    private val extraModifier: Modifier,
    private val context: Context,
    private val label: String,
    private val unit: String,
    private val ratingRef: MutableState<Float>,
    private val onClick: (String, Float, String) -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // extraModifier is chained last, after the clip, so whatever it adds applies inside the
        // padded, rounded content area.
        val m = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RectangleShape)
            .padding(padding.dp)
            .clip(RoundedCornerShape(cornerRadius.dp))
            .then(extraModifier)

        Column(
            modifier = m,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val res1 = context.getString(R.string.finish_book_title)
            // Builds the heading from the resource text, a space and the label in double quotes,
            // so a label of Notes ends the heading with "Notes" in quotes.
            val labelText = "$res1 \"$label\""

            val typography = TypographyDefaults.typography

            Text(
                labelText,
                Modifier.padding((2 * padding).dp),
                style = typography.titleSmall.copy(color = textColor)
            )

            val infoText = context.getString(R.string.finish_book_info)
            Text(
                infoText,
                Modifier.padding(vertical = padding.dp),
                style = typography.bodyMedium.copy(color = textColor)
            )

            val extra = context.getString(R.string.finish_book_note)
            Text(
                extra,
                Modifier.padding(vertical = padding.dp),
                style = typography.bodyMedium.copy(color = textColor)
            )

            Spacer(Modifier.padding(5.dp))
            // The rating bar and ConfirmEditAction below share the rating state.
            showRatingBar(Modifier, ratingRef)
            Spacer(Modifier.padding(5.dp))

            // ======================
            // Editable value input
            // ======================
            val editModifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.6f)
                .background(backgroundColor, RectangleShape)

            val hint2 = context.getString(R.string.finish_book_text_label)
            // Reading textState.value here makes this composable recompose whenever the text
            // changes, so the field always receives the current value.
            val valueInput = textState.value

            // The field takes 60 percent of the height the column allows it and reuses the card
            // colour as its background. The remember calls have no keys, so the StateUpdater and
            // ToggleFlagAction are created on first composition and keep referring to the
            // textState held at that time. The values 4, 13, 0 and null are passed as-is.
            AnimatedTextField(
                editModifier,
                valueInput,
                remember { StateUpdater(textState, 4) },
                hint2,
                remember { ToggleFlagAction(textState, 13) },
                0,
                null
            )

            // Action buttons
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val pickerModifier = Modifier.padding(vertical = 10.dp)
                val firstLabel = context.getString(R.string.cancel)
                // Keyed on selectedState, so a new ToggleFlagAction is made only when a different
                // state object is passed in.
                val toggleAction = remember(selectedState) { ToggleFlagAction(selectedState, 14) }

                clickableCard(
                    pickerModifier,
                    toggleAction,
                    firstLabel,
                    labelColor
                )

                // ConfirmEditAction is not remembered and is rebuilt on every recomposition. It
                // receives the state holders themselves rather than their current values, and
                // pickerState reaches only this action.
                clickableCard(
                    Modifier.padding(vertical = 10.dp),
                    ConfirmEditAction(ratingRef, onClick, unit, selectedState, pickerState, textState),
                    context.getString(R.string.finish_book_confirm),
                    valueColor
                )
            }
        }
    }
}
