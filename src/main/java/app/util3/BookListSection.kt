/*
 * Shows books as a carousel with one page per book, and a padded no_books_found message instead
 * when the list is null or empty. A tap on a page's book is passed to onClick.
 */
package app.util3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.book.model.Book
import app.ui.components.BookCarouselItem
import app.ui.components.BooksCarousel
import app.ui.components.rememberBooksCarouselState
import app.ui.theme.AppTypography

// Moved here from pending/src/main/java/app/util3/MiscUtilKt.kt: the search results.

@Composable
fun BookListSection(books: List<Book>?, onClick: (Book) -> Unit) {
    // A null list counts as zero pages.
    val carouselState = rememberBooksCarouselState { books?.size ?: 0 }
    val primaryColor = MaterialTheme.colorScheme.primary
    val backgroundColor = MaterialTheme.colorScheme.background
    val emptyPadding = 80.dp
    val emptyText = LocalContext.current.getString(R.string.no_books_found)
    if (!books.isNullOrEmpty()) {
        // isNullOrEmpty lets books be used as non-null here. The page count passed matches the
        // size the carousel state was given, so page indexes stay within books.
        BooksCarousel(carouselState, books.size) { page ->
            BookCarouselItem(books[page], carouselState, onClick)
        }
    } else {
        // The padding comes after background, so the 80dp on each side is coloured too and the
        // text sits 80dp inside the coloured area.
        Text(
            text = emptyText,
            modifier = Modifier
                .background(backgroundColor, RectangleShape)
                .padding(emptyPadding),
            style = AppTypography.bodyLarge.copy(color = primaryColor),
            textAlign = TextAlign.Center
        )
    }
}
