/*
 * Draws five stars and turns taps into a rating. Each star is an inactive-colored star with an
 * active-colored copy on top, clipped to the part of the rating that star covers. A tap is rounded
 * up to the step size and sent to both callbacks. The bar keeps no rating itself, so the caller
 * must pass the new value back in as value for the stars to change.
 */
package com.gowtham.ratingbar

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import kotlin.math.ceil

// com.gowtham:ratingbar is not served by the Maven repositories: its caller (showRatingBar) gets this
// small rating bar with the members it uses. Five stars; a tap sets the rating to the star (or half
// star, with StepSize.HALF) under the finger.

enum class StepSize(val step: Float) { ONE(1f), HALF(0.5f) }

/**
 * Fill is the only style, and it just carries the two star colors.
 */
sealed class RatingBarStyle {
    class Fill(val activeColor: Color, val inActiveColor: Color) : RatingBarStyle()
}

@Composable
fun RatingBar(
    value: Float,
    modifier: Modifier = Modifier,
    size: Dp,
    spaceBetween: Dp,
    isIndicator: Boolean,
    stepSize: StepSize,
    style: RatingBarStyle.Fill,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) {
    val stars = 5
    Row(
        modifier
            .semantics { stateDescription = value.toString() }
            .pointerInput(isIndicator, stepSize) {
                // pointerInput is keyed on isIndicator and stepSize, so changing either one
                // restarts this block. When isIndicator is true the block ends at once and taps
                // are ignored.
                if (isIndicator) return@pointerInput
                detectTapGestures { offset ->
                    val starWidth = size.toPx() + spaceBetween.toPx()
                    // With size 20dp, spaceBetween 4dp and density 1, starWidth is 24px. With
                    // HALF, a tap at x=30 gives ceil(30/24/0.5)=3, times 0.5, which is 1.5. With
                    // ONE it gives ceil(1.25)=2. The coerce keeps the result between one step and
                    // 5.
                    val rating = (ceil(offset.x / starWidth / stepSize.step) * stepSize.step).coerceIn(stepSize.step, stars.toFloat())
                    onValueChange(rating)
                    onRatingChanged(rating)
                }
            }
    ) {
        for (star in 0 until stars) {
            if (star > 0) Spacer(Modifier.width(spaceBetween))
            // the part of this star the rating covers, from 0 to 1
            val filled = (value - star).coerceIn(0f, 1f)
            // For value 2.5, star 2 gets filled 0.5, so half of it is active-colored. Stars 3 and
            // 4 get 0 and stay fully inactive.
            Box(Modifier.size(size)) {
                Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(size), tint = style.inActiveColor)
                // The clip's right edge is width × filled, so filled 0 draws none of the active
                // star and 1 draws all of it.
                Icon(
                    Icons.Filled.Star, contentDescription = null, tint = style.activeColor,
                    modifier = Modifier.size(size).drawWithContent { clipRect(right = this.size.width * filled) { this@drawWithContent.drawContent() } }
                )
            }
        }
    }
}
