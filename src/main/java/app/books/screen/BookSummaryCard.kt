/*
 * Draws one book's card for the home screen lists: a rounded panel holding the cover with its
 * rating badge, a start-date line, an optional end-date line, and then the title and authors
 * centred below. The two date lines are built first as plain strings. Each string is then reused
 * as its Text's content description, so a screen reader hears exactly what is printed. The end
 * line's label is chosen from the two boolean flags, and those flags plus a non-null end date
 * decide whether the line is drawn at all. All text is painted in the background colour over a
 * secondary-coloured panel.
 */
package app.books.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.books.components.BookCover
import app.books.components.RatingBar
import app.books.format.formatDate
import app.ui.theme.AppTypography
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

// Moved here from pending/src/main/java/app/books/screen/ScreenComposablesKt.kt: the card of a book on the
// home screen's lists.

@Composable
fun BookSummaryCard(
    modifier: Modifier,
    picture: String,
    rating: Double,
    ratingSteps: LocalDateTime?,
    reviewCount: LocalDateTime?,
    title: String,
    authors: String,
    isSpoiler: Boolean,
    isPublic: Boolean
) {
    val context = LocalContext.current
    val background = MaterialTheme.colorScheme.background
    // Secondary fills the panel while background colours every text, so the card reads in inverted
    // colours.
    val secondary = MaterialTheme.colorScheme.secondary
    // The fallback below reads the current moment in the device time zone, as CommentsSection
    // does, so both show the same day.
    val startedLabel = context.getString(R.string.started_on)
    // Without a start date the current moment is shown
    val startDate = (if (ratingSteps == null) null else formatDate(ratingSteps))
        ?: formatDate(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
    // For example, a start date of 5 March 2024 gives the started label, a space and "2024-03-05".
    val startedText = startedLabel + " " + startDate
    // With neither flag set the end text is empty. It is not drawn anyway, because the check
    // before the second Text tests the same flags.
    val endText = if (!isSpoiler && !isPublic) {
        ""
    } else {
        // The choice rests only on the flags: isSpoiler wins, so when both flags are true the
        // finished label is used.
        val endLabel = if (isSpoiler) {
            context.getString(R.string.finished_on)
        } else {
            context.getString(R.string.gave_up_on)
        }
        // formatDate is only called with a non-null date. A null date makes string concatenation
        // append "null", but no line is drawn then, since the end line also requires a non-null
        // date.
        val endDate = if (reviewCount == null) null else formatDate(reviewCount)
        endLabel + " " + endDate
    }
    // The caller's modifier sets the card's size and placement; the Column inside fills it.
    Box(modifier = modifier) {
        // Clipping comes before the background, so the secondary fill is cut to the 20dp rounded
        // corners. Padding comes last, so the content sits 10dp inside the coloured area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(20.dp))
                .background(secondary, RectangleShape)
                .padding(10.dp)
        ) {
            // The cover area takes 55% of the card's height; the dates, title block and spacers
            // share the rest.
            Box(modifier = Modifier.fillMaxHeight(0.55f), contentAlignment = Alignment.Center) {
                BookCover(Modifier.padding(top = 20.dp), picture)
                // This box fills 80% of the cover area and pins the rating to its bottom-end
                // corner, so the rating overlaps the cover's lower right side rather than the
                // card's corner.
                Box(modifier = Modifier.fillMaxSize(0.8f), contentAlignment = Alignment.BottomEnd) {
                    RatingBar(rating = rating)
                }
            }
            Text(
                text = startedText,
                modifier = Modifier
                    .padding(start = 10.dp, top = 30.dp, bottom = 10.dp)
                    .semantics(mergeDescendants = false) { contentDescription = startedText },
                style = AppTypography.bodySmall.copy(color = background)
            )
            // The line is drawn only in the finished or gave-up cases, and only with a known end
            // date.
            if (reviewCount != null && (isSpoiler || isPublic)) {
                Text(
                    text = endText,
                    modifier = Modifier
                        .padding(start = 10.dp, bottom = 20.dp)
                        .semantics(mergeDescendants = false) { contentDescription = endText },
                    style = AppTypography.bodySmall.copy(color = background)
                )
            }
            // The two spacer weights, 0.2 and 0.5, split the leftover height 2:5 around the title
            // block; for example, 70dp spare gives 20dp above it and 50dp below.
            Spacer(Modifier.weight(0.2f))
            Column(modifier = Modifier.fillMaxWidth()) {
                // The title and authors each stop at three lines and end with an ellipsis when
                // longer.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = false) { contentDescription = title },
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = AppTypography.titleSmall.copy(color = background)
                )
                Text(
                    text = authors,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .semantics(mergeDescendants = false) { contentDescription = authors },
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = AppTypography.bodyLarge.copy(color = background)
                )
            }
            Spacer(Modifier.weight(0.5f))
        }
    }
}
