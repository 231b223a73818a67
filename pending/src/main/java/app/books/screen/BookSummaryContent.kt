/*
 * Lays out a compact book summary in a ConstraintLayout. It shows a one-line title capped at 60%
 * of maxWidth, a subtitle pinned near the top-right through topBarConstraints, a detail line under
 * the title, an optional indicator icon and a favorite button at the right edge. The button flips
 * favoriteState, which the caller owns. The heart icon is drawn the same whatever the state's
 * value is.
 */
package app.books.screen

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.theme.TypographyDefaults
import icons.indicatorIcon

@Composable
fun BookSummaryContent(
    textColor: Color,
    maxWidth: Dp,
    title: String,
    subtitle: String,
    detail: String,
    isIconHidden: Boolean,
    iconSize: Dp,
    favoriteState: MutableState<Boolean>,
) {
    ConstraintLayout {
        val (titleRef, subtitleRef, detailRef, extraRef, buttonRef, iconRef) = createRefs()
        // The guideline sits at 60% of the layout's width from the start, and the title's end is
        // linked to it.
        val guideline = createGuidelineFromStart(0.6f)
        val typography = TypographyDefaults.typography
        // Title takes 60% of the available width
        val i = maxWidth * 60 / 100
        Text(
            text = title,
            modifier = Modifier
                .width(i)
                .constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    end.linkTo(guideline)
                },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.labelLarge.copy(color = textColor),
        )
        Text(
            text = subtitle,
            modifier = Modifier.constrainAs(subtitleRef) { topBarConstraints(this) },
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.labelLarge.copy(color = textColor),
        )
        Text(
            text = detail,
            modifier = Modifier.constrainAs(detailRef) {
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
            },
            overflow = TextOverflow.Ellipsis,
            style = typography.bodyMedium.copy(color = textColor),
        )
        // When isIconHidden is true, no icon is emitted and iconRef gets no constraints.
        if (!isIconHidden) {
            Icon(
                imageVector = indicatorIcon(),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .constrainAs(iconRef) {
                        top.linkTo(detailRef.bottom)
                        start.linkTo(parent.start)
                    },
                tint = textColor,
            )
        }
        IconButton(
            onClick = { favoriteState.value = !favoriteState.value },
            modifier = Modifier.constrainAs(buttonRef) {
                // The button's top aligns with the detail line's top, and it sits against the
                // parent's end.
                top.linkTo(detailRef.top)
                end.linkTo(parent.end)
            },
        ) {
            Icon(imageVector = Icons.Filled.Favorite, contentDescription = null, tint = textColor)
        }
    }
}
