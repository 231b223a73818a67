package search

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.books.components.LoadingIndicator
import app.util3.BookListSection
import home.ExitSearchEvent
import home.SearchResultHandler
import home.SearchViewModel

/**
 * The home screen while searching: the results (a tap opens a known book, or saves a new one first), or
 * "no books found"; and the ways to add a book by hand or by its barcode.
 */
@Composable
fun BooksScreen(
    modifier: Modifier,
    onQueryChange: (String) -> Unit, // a book's screen, by its id
    onBookClick: (Boolean) -> Unit, // add a book; true: by hand
    onClosed: () -> Unit, // the barcode scanner
    searchViewModel: SearchViewModel,
) {
    val state = searchViewModel.state.value
    // A result saved from here opens as the book the server made of it.
    LaunchedEffect(state.bookSavedResult) {
        state.bookSavedResult?.let {
            onQueryChange(it.id)
            searchViewModel.handleIntent(ExitSearchEvent.INSTANCE)
        }
    }
    Column(modifier) {
        if (state.isLoading) {
            LoadingIndicator()
        } else if (state.emptyResult) {
            Text(stringResource(R.string.no_books_found))
        } else {
            BookListSection(searchViewModel.suggestions.value, SearchResultHandler(searchViewModel, onQueryChange, 0))
        }
        TextButton(onClick = { onBookClick(true) }) { Text(stringResource(R.string.add_book_manually)) }
        TextButton(onClick = onClosed) { Text(stringResource(R.string.scan_barcode)) }
    }
}
