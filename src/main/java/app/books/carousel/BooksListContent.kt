package app.books.carousel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.book.model.BookWithProgress
import app.book.model.FinishedReadingBook
import app.books.screen.BookSummaryCard as BookSummaryCardLandscape
import app.books.screen.BookSummaryCard

// Variants 0-3 are pager pages (state is the PagerState); the comment rows of a lazy list (state is
// the CommentsViewModel) wait in pending/ (BooksListContent.rest.kt) for the comments screen.
class BooksListContent(
    val items: List<Any?>?,
    val variant: Int,
    val state: Any,
) : @Composable (Any, Int) -> Unit {

    /**
     * Each branch casts state to the type its variant expects; a mismatch throws
     * ClassCastException.
     */
    @Composable
    override fun invoke(
        scope: Any,
        index: Int,
    ) {
        when (variant) {
            // Variants 0 and 2 unwrap a FinishedReadingBook, 1 and 3 take a BookWithProgress
            // directly; 0 and 1 draw landscape cards, 2 and 3 portrait. No variant here adds a
            // click handler.
            0 -> {
                val pagerState = state as PagerState
                // A null items list or a null element renders nothing for this page; an index out
                // of range or an element of another type throws.
                val finishedBook = items?.get(index) as FinishedReadingBook?
                if (finishedBook != null) {
                    val bookWithProgress = finishedBook.bookWithProgress
                    val bookProgress = bookWithProgress.bookProgress
                    val transform = remember(pagerState, index) {
                        // The variant passed here has no effect on the transform; every page
                        // scales and fades the same.
                        CarouselPageTransform(pagerState = pagerState, page = index, variant = 1)
                    }
                    val book = bookWithProgress.book
                    BookSummaryCardLandscape(
                        picture = book.picture,
                        rating = finishedBook.userRating?.rating ?: 0.0,
                        ratingSteps = bookProgress.startedToRead,
                        reviewCount = bookProgress.finishedToRead,
                        title = book.title,
                        authors = book.authors.joinToString(", "),
                        isSpoiler = bookProgress.finished,
                        isPublic = bookProgress.giveUp,
                        modifier = Modifier.graphicsLayer(transform),
                    )
                }
            }

            1 -> {
                val pagerState = state as PagerState
                // Same null handling as variant 0, but elements must be BookWithProgress.
                val bookWithProgress = items?.get(index) as BookWithProgress?
                if (bookWithProgress != null) {
                    val bookProgress = bookWithProgress.bookProgress
                    val transform = remember(pagerState, index) {
                        CarouselPageTransform(pagerState = pagerState, page = index, variant = 2)
                    }
                    val book = bookWithProgress.book
                    BookSummaryCardLandscape(
                        picture = book.picture,
                        rating = 0.0,
                        ratingSteps = bookProgress.startedToRead,
                        reviewCount = bookProgress.finishedToRead,
                        title = book.title,
                        authors = book.authors.joinToString(", "),
                        isSpoiler = bookProgress.finished,
                        isPublic = bookProgress.giveUp,
                        modifier = Modifier.graphicsLayer(transform),
                    )
                }
            }

            2 -> {
                val pagerState = state as PagerState
                // Elements are FinishedReadingBook, as in variant 0; only the card type differs.
                val finishedBook = items?.get(index) as FinishedReadingBook?
                if (finishedBook != null) {
                    val bookWithProgress = finishedBook.bookWithProgress
                    val bookProgress = bookWithProgress.bookProgress
                    val transform = remember(pagerState, index) {
                        CarouselPageTransform(pagerState = pagerState, page = index, variant = 4)
                    }
                    val book = bookWithProgress.book
                    BookSummaryCard(
                        picture = book.picture,
                        rating = finishedBook.userRating?.rating ?: 0.0,
                        ratingSteps = bookProgress.startedToRead,
                        reviewCount = bookProgress.finishedToRead,
                        title = book.title,
                        authors = book.authors.joinToString(", "),
                        isSpoiler = bookProgress.finished,
                        isPublic = bookProgress.giveUp,
                        modifier = Modifier.graphicsLayer(transform),
                    )
                }
            }

            3 -> {
                val pagerState = state as PagerState
                val bookWithProgress = items?.get(index) as BookWithProgress?
                if (bookWithProgress != null) {
                    val bookProgress = bookWithProgress.bookProgress
                    val transform = remember(pagerState, index) {
                        CarouselPageTransform(pagerState = pagerState, page = index, variant = 5)
                    }
                    val book = bookWithProgress.book
                    BookSummaryCard(
                        picture = book.picture,
                        rating = 0.0,
                        ratingSteps = bookProgress.startedToRead,
                        reviewCount = bookProgress.finishedToRead,
                        title = book.title,
                        authors = book.authors.joinToString(", "),
                        isSpoiler = bookProgress.finished,
                        isPublic = bookProgress.giveUp,
                        modifier = Modifier.graphicsLayer(transform),
                    )
                }
            }
        }
    }
}
