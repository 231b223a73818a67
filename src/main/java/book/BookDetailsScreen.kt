package book

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.book.BookViewModel
import app.log.AppLog
import org.koin.androidx.compose.koinViewModel
import app.book.BookDetailsScreen as BookScreenContent

/**
 * The book screen (route "book/{opened_after_saved}/{book_id}/{display_start_read_button}",
 * NavRouteContent kind 2, which names it so), written from that caller: [onBack] leaves the screen
 * (home when it was opened after saving the book, else back), [onNavigateToAddToCollection] goes
 * home, [onNavigateToRoute] opens a cover's URL; [showAddToCollectionButton] offers "start reading".
 */
@Composable
fun BookDetailsScreen(
    onBack: () -> Unit,
    onNavigateToAddToCollection: () -> Unit,
    onNavigateToRoute: (Any?) -> Unit,
    bookId: String,
    showAddToCollectionButton: Boolean,
    modifier: Modifier?,
    logger: AppLog,
    viewModel: BookViewModel = koinViewModel(),
) {
    Box(modifier ?: Modifier) {
        BookScreenContent(onBack, onNavigateToAddToCollection, onNavigateToRoute, bookId, showAddToCollectionButton, viewModel)
    }
}
