/*
 * Supplies the per-item content for several book pagers and for a comment list. Each instance is a
 * composable function of a scope and an index. invoke branches on variant, casts state and
 * items[index] to the types that branch needs, and draws either a book summary card wrapped in a
 * remembered CarouselPageTransform or a comment row followed by a short divider. Variants 0 and 2
 * expect FinishedReadingBook items, variants 1 and 3 expect BookWithProgress items, and any other
 * variant expects Comment items. A mismatch between variant, items and state surfaces as a
 * ClassCastException during composition.
 */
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
import app.book.model.Comment
import app.books.format.formatDate
import app.books.screen.CommentItem
import comments.CommentsViewModel
import comments.ReplyToComment
import comments.ReportReasonAction

// Variants 0-3 are pager pages (state is the PagerState); the else variant is a comment row of a lazy
// list (state is the CommentsViewModel).
class BooksListContent(
    val items: List<Any?>?,
    val variant: Int,
    val state: Any,
) : @Composable (Any, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: Any,
        index: Int,
    ) {
        // The branch is fixed by the constructor's variant, so one instance always renders one
        // kind of item.
        when (variant) {
            0 -> {
                // Throws ClassCastException unless the caller passed the pager's PagerState; the
                // transform reads it to follow scrolling.
                val pagerState = state as PagerState
                // A null list or a null entry draws nothing for this page, while an index past the
                // end still throws; the nullable cast lets null through but rejects any other
                // type.
                val finishedBook = items?.get(index) as FinishedReadingBook?
                if (finishedBook != null) {
                    val bookWithProgress = finishedBook.bookWithProgress
                    val bookProgress = bookWithProgress.bookProgress
                    // Keyed on pagerState and index, so each page keeps one transform until the
                    // pager or its position changes.
                    val transform = remember(pagerState, index) {
                        CarouselPageTransform(pagerState = pagerState, page = index, variant = 1)
                    }
                    val book = bookWithProgress.book
                    // The rating comes from the user's own rating when one is present; an unrated
                    // book, with userRating null, shows 0.0.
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

            // Same as variant 0 except that items are plain BookWithProgress values, which carry
            // no user rating, so rating is fixed at 0.0 and the transform gets variant 2.
            1 -> {
                val pagerState = state as PagerState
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

            // Mirrors variant 0, finished books with the user's rating, but is drawn through
            // BookSummaryCard and passes transform variant 4.
            2 -> {
                val pagerState = state as PagerState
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

            // Mirrors variant 1, with rating fixed at 0.0, but is drawn through BookSummaryCard
            // with transform variant 5.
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
            else -> {
                // Throws ClassCastException unless state is a CommentsViewModel.
                val viewModel = state as CommentsViewModel
                // Unlike the pager branches, a null list throws NullPointerException and a null
                // entry fails the cast to Comment, so every index must hold a Comment.
                val item = items!![index] as Comment
                // A fractional percentage is truncated toward zero, so 42.9 shows as 42; every
                // event from the row goes to the view model.
                // CommentItem's names: the user's name, the date under it, the spoiler flag (the
                // text is covered until tapped).
                CommentItem(
                    commentId = item.id,
                    username = item.user,
                    userId = formatDate(item.publishedDate),
                    text = item.text,
                    likes = (item.percentage ?: 0.0).toInt(),
                    isLiked = item.hasSpoilers,
                    isPublic = item.isPublic,
                    displayReportReasonDialog = { ReportReasonAction(viewModel, it, 0).invoke() },
                    onReply = { viewModel.onEvent(ReplyToComment(it)) },
                )
                // Padding on an empty Spacer becomes its size: 10 dp above plus 10 dp below gives
                // a 20 dp gap between the comment and the divider.
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                // A short 60 dp wide rule at 60 percent opacity of the theme's secondary colour
                // separates this comment from the next row.
                HorizontalDivider(
                    modifier = Modifier
                        .height(2.dp)
                        .width(60.dp),
                    color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.6f),
                )
            }
        }
    }
}
