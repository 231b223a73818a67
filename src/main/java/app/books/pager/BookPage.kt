package app.books.pager

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.book.model.BookWithProgress
import app.books.carousel.BooksCarouselContent
import app.books.carousel.BooksListContent

/**
 * One page of a home list: a book being read opens on click (BooksCarouselContent); finished and given-up
 * books (no click) are drawn by BooksListContent, portrait variants 2 and 3.
 */
@Composable
fun PagerScope.BookPage(list: List<Any>?, page: Int, pagerState: PagerState, onClick: ((Any) -> Unit)? = null) {
    if (onClick != null) {
        @Suppress("UNCHECKED_CAST")
        BooksCarouselContent(list as List<BookWithProgress>, pagerState, onClick, 1).invoke(this, page)
    } else {
        BooksListContent(list, if (list?.getOrNull(page) is BookWithProgress) 3 else 2, pagerState).invoke(this, page)
    }
}
