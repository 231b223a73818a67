package app.support

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.R
import app.book.model.Book
import app.book.model.BookProgress
import app.log.AppLog
import R8.GiveUpBookDialog as BookActionDialog
import app.ui.screens.ShowBookActions as BookReviewDialog
import app.reading.ProgressDialog
import app.reading.ReaderAction
import reader.ui.ReaderContent
import app.ui.email.EmailTopBar as ReaderTopBar
import reader.ui.ReaderViewModel
import reader.ui.CurrentlyReadingState as ReadingState
import reader.ui.FinishBook
import reader.ui.GiveUpBook
import reader.ui.StartScreen
import reader.ui.UpdateProgress
import reader.ui.UpdateProgressChanged
import org.koin.androidx.compose.koinViewModel

// Moved here from the ComposeUtils object (pending/src/main/java/app/support/ComposeUtils.kt; the
// rest of it stays out there). The route current_book/{book_id} (NavRouteContent's else case) calls it
// reading.ReadingScreen. Its calls to the view model are mended to the reader's events
// (ReaderViewModel.onEvent); its dialogs are GiveUpBookDialog (give up), ShowBookActions (finish,
// with a rating) and ProgressDialog; its top bar is the one of the e-mail screens.

/**
 * The book being read: loads it, leaves for home once it is given up or finished, and shows the
 * progress, give-up and finish dialogs over the book's content.
 */
@Composable
fun ReadingScreen(
    navigateToHomeScreen: () -> Unit,
    navigateToCommentsScreen: (String) -> Unit,
    navigateBack: () -> Unit,
    bookId: String?,
    viewModel: ReaderViewModel = koinViewModel(),
    navigateToBookScreen: (String, Boolean) -> Unit,
    logs: AppLog,
) {
    val context: Context = LocalContext.current
    val configuration: Configuration = LocalConfiguration.current
    val readingState: ReadingState = viewModel.state.value
    val book: Book? = viewModel.bookWithProgress()?.book
    val bookProgress: BookProgress? = viewModel.bookWithProgress()?.bookProgress

    // Dialog flags use remember, not rememberSaveable, so they are cleared when the activity
    // is recreated.
    val showProgressDialog = remember { mutableStateOf(false) }
    val showGiveUpDialog = remember { mutableStateOf(false) }
    val showFinishDialog = remember { mutableStateOf(false) }

    // The load restarts only when viewModel or context changes. A new bookId alone does not
    // reload.
    LaunchedEffect(viewModel, context) {
        viewModel.onEvent(StartScreen(bookId.orEmpty()))
    }

    val giveUp = readingState.gaveUp
    val finished = readingState.finished
    // This runs in an effect keyed on giveUp and finished, so it navigates and sends Reset
    // once per change rather than on every recomposition.
    LaunchedEffect(giveUp, finished) {
        if (giveUp || finished) {
            AppLog.logInfo(
                "CurrentlyReadingScreen",
                "State is giveUp ($giveUp) or finished ($finished) in currently reading screen"
            )
            navigateToHomeScreen()
            viewModel.onEvent(ReaderAction.Reset)
        }
    }

    // Dialogs are only shown once a book is loaded, even if their flag is already set.
    if (showGiveUpDialog.value && book != null) {
        BookActionDialog(Modifier, showGiveUpDialog, book.title, book.id) { viewModel.onEvent(GiveUpBook(it)) }
    }

    if (showFinishDialog.value && book != null) {
        BookReviewDialog(
            Modifier,
            showFinishDialog,
            book.title,
            book.id,
            { first, second, third -> viewModel.onEvent(FinishBook(first, second, third)) },
            logs
        )
    }

    if (showProgressDialog.value && book != null) {
        val totalPages = book.totalPages
        val currentPage = bookProgress?.page
        val progress = bookProgress?.percentage

        ProgressDialog(
            Modifier,
            showProgressDialog,
            totalPages,
            currentPage,
            progress,
            // The dialog gives the percentage first, the event takes the page first.
            { percentage, page -> viewModel.onEvent(UpdateProgressChanged(page, percentage)) },
            { viewModel.onEvent(UpdateProgress(book.id)) },
            logs
        )
    }

    Scaffold(
        topBar = { ReaderTopBar(navigateBack, context, R.string.reading_title) },
    ) { paddingValues ->
        ReaderContent(
            configuration,
            book,
            bookProgress,
            readingState,
            navigateToBookScreen,
            navigateToCommentsScreen,
            logs,
            showProgressDialog,
            showGiveUpDialog,
            showFinishDialog
        )(paddingValues)
    }
}

