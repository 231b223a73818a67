/*
 * Lays out a book's detail view as one centered vertical column inside a ConstraintLayout: title,
 * comma-joined authors, cover image, rating bar, description and an optional date line. Each
 * element's top is linked to the bottom of the element above it, so these links alone set the
 * order of the column. The date line is drawn only when a date exists and the book is flagged as
 * currently reading or already read, and its text is passed in ready-made as dateText.
 */
package app.books.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.theme.TypographyDefaults
import cover.CoverImage
import rating.RatingBar

@Composable
fun BookDetailsContent2(
    textColor: Color,
    title: String,
    authors: List<String>,
    coverUrl: String,
    rating: Double,
    ratingCount: Int,
    description: String,
    date: Any?,
    isCurrentlyReading: Boolean,
    isAlreadyRead: Boolean,
    dateText: String,
) {
    ConstraintLayout {
        // dateRef is constrained only when the date branch at the end runs.
        val (coverRef, titleRef, authorsRef, descriptionRef, ratingRef, dateRef) = createRefs()
        // Title and authors are stacked as one packed vertical chain
        createVerticalChain(titleRef, authorsRef, chainStyle = ChainStyle.Packed)
        val typography = TypographyDefaults.typography
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                // Linking the title's bottom to the authors' top completes the two-way link that
                // the packed chain above needs, so the title and authors stay together as a block.
                bottom.linkTo(authorsRef.top)
                centerHorizontallyTo(parent)
            },
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = typography.bodyLarge.copy(color = textColor),
        )
        // For example, ["A", "B"] becomes "A, B", and an empty list gives an empty string, so the
        // authors line is blank but still takes its 16.dp top padding.
        val n = authors.joinToString(", ")
        Text(
            text = n,
            modifier = Modifier
                .padding(top = 16.dp)
                .constrainAs(authorsRef) {
                    top.linkTo(titleRef.bottom)
                    centerHorizontallyTo(parent)
                },
            style = typography.bodyMedium.copy(color = textColor),
        )
        val placeholder = painterResource(2131165286)
        // fillMaxWidth(0.55f) makes the cover 55% of the layout's width, and the cover is centered
        // below the authors.
        CoverImage(
            coverUrl,
            Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(0.55f)
                .constrainAs(coverRef) {
                    top.linkTo(authorsRef.bottom)
                    centerHorizontallyTo(parent)
                },
            placeholder,
        )
        RatingBar(
            modifier = Modifier.constrainAs(ratingRef) {
                top.linkTo(coverRef.bottom)
                centerHorizontallyTo(parent)
            },
            rating = rating,
            ratingCount = ratingCount,
        )
        Text(
            text = description,
            modifier = Modifier
                .padding(vertical = 5.dp)
                .constrainAs(descriptionRef) {
                    top.linkTo(ratingRef.bottom)
                    centerHorizontallyTo(parent)
                },
            style = typography.bodySmall.copy(color = textColor),
        )
        // Both checks must pass: a non-null date with neither flag set shows nothing, and
        // isCurrentlyReading true with a null date also shows nothing.
        if (date != null && (isCurrentlyReading || isAlreadyRead)) {
            Text(
                text = dateText,
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .constrainAs(dateRef) {
                        top.linkTo(descriptionRef.bottom)
                        centerHorizontallyTo(parent)
                    },
                style = typography.bodySmall.copy(color = textColor),
            )
        }
    }
}
