/*
 * Shows found books one per page in a horizontal pager. The state made by
 * rememberBooksCarouselState reads its page count from the lambda, and BooksCarousel calls content
 * with each page index. The caller maps that index to a book, drawn with BookCarouselItem.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.book.model.Book
import app.books.components.BookCover
import app.ui.theme.AppTypography

// The search results' carousel (BookListSection): one page a book, all of them composed.

@Composable
fun rememberBooksCarouselState(pageCount: () -> Int): PagerState = rememberPagerState(pageCount = pageCount)

@Composable
fun BooksCarousel(state: PagerState, size: Int, content: @Composable (Int) -> Unit) {
    // Setting beyondViewportPageCount to size keeps up to every page composed off screen. The 50dp
    // side padding lets the edges of the neighbouring books show.
    HorizontalPager(state, contentPadding = PaddingValues(horizontal = 50.dp), beyondViewportPageCount = size) { content(it) }
}

/** A found book: its cover, title and authors; a tap hands it on. */
@Composable
fun BookCarouselItem(book: Book, state: PagerState, onClick: (Book) -> Unit) {
    // clickable comes before padding, so the 10dp margin is part of the tap area.
    Column(Modifier.clickable { onClick(book) }.padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        BookCover(Modifier.height(200.dp), book.picture)
        Text(book.title, style = AppTypography.titleSmall, textAlign = TextAlign.Center)
        Text(book.authors.joinToString(", "), style = AppTypography.bodyMedium, textAlign = TextAlign.Center)
    }
}
