/*
 * Draws an editable rating bar that moves in half steps and keeps its value in a
 * MutableState<Float> the caller owns. The bar shows ratingNum.value, and both the change callback
 * and the rating callback write the new value back, so the caller's state is the only place the
 * rating is kept.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import com.gowtham.ratingbar.StepSize

// Moved here from pending/src/main/java/app/ui/compose/SettingsComposables.kt (its other
// composables stay out there): the finish dialog's rating.

@Composable
fun showRatingBar(modifier: Modifier = Modifier, ratingNum: MutableState<Float>) {
    // Colours come from the current MaterialTheme: background fills the bar's own area, primary
    // paints the filled stars and tertiary the unfilled ones, in the order RatingBarStyle.Fill
    // takes them.
    val backgroundColor = MaterialTheme.colorScheme.background
    val inactiveColor = MaterialTheme.colorScheme.tertiary
    val activeColor = MaterialTheme.colorScheme.primary
    // With HALF steps the value moves in 0.5 increments.
    RatingBar(
        value = ratingNum.value,
        modifier = modifier.background(backgroundColor).padding(vertical = 10.dp),
        size = 40.dp,
        spaceBetween = 0.dp,
        isIndicator = false,
        stepSize = StepSize.HALF,
        style = RatingBarStyle.Fill(activeColor, inactiveColor),
        onValueChange = { ratingNum.value = it },
        onRatingChanged = { ratingNum.value = it }
    )
}
