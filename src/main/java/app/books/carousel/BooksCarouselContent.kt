/*
 * Draws one page of a book carousel pager. An instance is itself a composable function of the
 * pager scope and page index, so it can be handed to a pager as its page content. invoke forwards
 * to BookItemInPager, which takes books[page] and attaches a remembered CarouselPageTransform that
 * scales and fades the card from the shared pagerState's scroll offset. It then draws a summary
 * card that reports taps through onItemClick.
 */
package app.books.carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.book.model.BookWithProgress
import app.books.screen.BookSummaryCard as BookSummaryCardLandscape
import app.books.screen.BookSummaryCard

class BooksCarouselContent(
    val books: List<BookWithProgress>,
    val pagerState: PagerState,
    val onItemClick: (BookWithProgress) -> Unit,
    val variant: Int,
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    private fun PagerScope.BookItemInPager(
        page: Int
    ) {
        // Throws IndexOutOfBoundsException unless page is below books.size, so the pager's page
        // count must not exceed the list.
        val bookWithProgress = books[page]
        // Keyed on pagerState and page, so each page keeps one transform across recompositions;
        // variant 0 passes 0 and any other value passes 3.
        val transform = remember(pagerState, page) {
            CarouselPageTransform(
                pagerState = pagerState,
                page = page,
                variant = if (variant == 0) 0 else 3
            )
        }
        // The transform runs in the layer's draw phase, so scrolling updates scale and alpha
        // without recomposing this card.
        val modifier = Modifier
            .graphicsLayer(transform)
            .clickable { onItemClick(bookWithProgress) }
        val book = bookWithProgress.book
        val bookProgress = bookWithProgress.bookProgress

        // Variant 0 is the landscape carousel, every other variant the portrait one.
        if (variant == 0) {
            // Authors are joined with a comma and space, so ["A", "B"] becomes "A, B" and an empty
            // list gives an empty string.
            BookSummaryCardLandscape(
                picture = book.picture,
                rating = 0.0,
                ratingSteps = bookProgress.startedToRead,
                reviewCount = bookProgress.finishedToRead,
                title = book.title,
                authors = book.authors.joinToString(", "),
                isSpoiler = bookProgress.finished,
                isPublic = bookProgress.giveUp,
                modifier = modifier,
            )
        } else {
            BookSummaryCard(
                picture = book.picture,
                rating = 0.0,
                ratingSteps = bookProgress.startedToRead,
                reviewCount = bookProgress.finishedToRead,
                title = book.title,
                authors = book.authors.joinToString(", "),
                isSpoiler = bookProgress.finished,
                isPublic = bookProgress.giveUp,
                modifier = modifier,
            )
        }
    }

    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {
        pagerScope.BookItemInPager(
            page = page
        )
    }
}
