package app.book

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.book.model.ContributorModel
import app.book.model.CreditsBO
import app.book.model.ReadStatus
import app.book.model.UserBookRating
import app.ui.theme.TypographyDefaults
import cover.CoverImage
import app.books.components.RatingBar
import app.books.screen.BookInfoRow

/**
 * What the book screen asks its view model to do (StartScreen, StartToReadBook,
 * ReportMissingDataInBook, DismissAction, RetryAction); BookViewModel.handleAction names it BookAction.
 * Written from its subclasses and that caller.
 */
abstract class BookDetailScreens

typealias BookAction = BookDetailScreens

/** The dialogs' callbacks (kind 0 does nothing, 1 dismisses the reported message, 2 clears the error). */
typealias ViewModelAction = DispatchActionLambda

// The book screen's composables below are missing from the code and written from their callers:
// ContactsIconLambda kind 1 (BookDetailsScreen), BookStateContentLambda (BookStateContent,
// ErrorDialog, ReviewActionButton, the error dialog's button, the loading dialog's content) and
// app/ui/DispatchLambda case 3 (ContributorItem).

/**
 * The book screen: loads the book when it opens, shows the top bar with its actions and the book.
 * [onBack] leaves the screen, [onHome] goes home after the user started reading, [onCover] opens a
 * cover's URL; the start-reading action shows when [displayStartButton] says so.
 */
@Composable
fun BookDetailsScreen(
    onBack: () -> Unit,
    onHome: () -> Unit,
    onCover: (String) -> Unit,
    bookId: String,
    displayStartButton: Boolean,
    viewModel: BookViewModel,
) {
    val context = LocalContext.current
    val uiState = viewModel.getUiState()
    LaunchedEffect(viewModel, bookId) { viewModel.handleAction(StartScreen(bookId)) }
    Scaffold(topBar = { ContactsIconLambda(onBack, uiState, context, viewModel, bookId, displayStartButton) }) { padding ->
        BookStateContentLambda(viewModel, onHome, onCover, uiState, context)(padding)
    }
}

/** The book: its header (title, authors, cover, rating, description), details, genres, credits and reviews. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BookStateContent(
    onAction: (String) -> Unit,
    modifier: Modifier,
    totalPages: Int,
    description: String,
    title: String,
    authors: String,
    publisher: String,
    credits: CreditsBO,
    asin: String,
    picture: String,
    id: String,
    isbn10: String?,
    isbn13: String?,
    thumbnail: String?,
    bookType: String,
    genres: List<String>,
    readingStatus: ReadStatus,
    totalComments: Int,
    totalRating: Double,
    allReviews: List<UserBookRating>,
    userRating: List<UserBookRating>?,
) {
    val colors = MaterialTheme.colorScheme
    Column(
        modifier.fillMaxSize().background(colors.background).verticalScroll(rememberScrollState()).padding(horizontal = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val typography = TypographyDefaults.typography
        Text(title, Modifier.padding(top = 10.dp), style = typography.titleLarge.copy(color = colors.secondary), textAlign = TextAlign.Center)
        Text(authors, Modifier.padding(5.dp), style = typography.bodyMedium.copy(color = colors.secondary))
        // A tap on the cover opens the picture on its own screen.
        CoverImage(
            thumbnail ?: "", Modifier.padding(10.dp).width(150.dp).aspectRatio(2f / 3f).clickable { if (picture.isNotEmpty()) onAction(picture) },
            painterResource(R.drawable.book_cover_placeholder),
        )
        RatingBar(Modifier, totalRating)
        Text(description, Modifier.padding(vertical = 5.dp), style = typography.bodySmall.copy(color = colors.secondary))
        BookInfoRow(label = stringResource(R.string.book_publisher), value = publisher, icon = Icons.Filled.Business, iconTint = colors.primary)
        BookInfoRow(label = stringResource(R.string.book_pages), value = totalPages.toString(), icon = Icons.AutoMirrored.Filled.MenuBook, iconTint = colors.primary)
        BookInfoRow(
            label = stringResource(R.string.book_isbn), value = listOfNotNull(isbn10, isbn13).filter { it.isNotBlank() }.joinToString(" / "),
            icon = Icons.Filled.QrCode, iconTint = colors.primary,
        )
        BookInfoRow(label = stringResource(R.string.book_format), value = bookType, icon = Icons.Filled.Book, iconTint = colors.primary)
        FlowRow(Modifier.fillMaxWidth()) { BookGenres(genres) }
        BookCredits(credits)
        // The stored reviews: loadBookDetails gives the rated ones as userRating, the rest as allReviews.
        for (review in userRating.orEmpty() + allReviews) ContributorItem(review)
    }
}

/** The "started reading" dialog: the book's [title]; its button runs [onClick]. */
@Composable
fun ErrorDialog(enabled: Boolean, title: String, onClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClick,
        confirmButton = { TextButton(onClick, enabled = enabled) { Text(stringResource(R.string.ok)) } },
        title = { Text(title) },
        text = { Text(stringResource(R.string.book_started_message)) },
    )
}

/** The message that the missing data was reported; its button runs [onClick]. */
@Composable
fun ReviewActionButton(onClick: () -> Unit, enabled: Boolean) {
    AlertDialog(
        onDismissRequest = onClick,
        confirmButton = { TextButton(onClick, enabled = enabled) { Text(stringResource(R.string.ok)) } },
        text = { Text(stringResource(R.string.book_reported_message)) },
    )
}

/** The error dialog's button: clears the error (RetryAction). */
@Composable
fun ErrorConfirmButton(viewModel: BookViewModel, context: Context) {
    val onClick = remember(viewModel) { ViewModelAction(viewModel, 2) }
    TextButton({ onClick() }) { Text(context.getString(R.string.ok)) }
}

/** The loading dialog's content. */
@Composable
fun PreviewCoverLambda() {
    CircularProgressIndicator()
}

/** One review of the book: who wrote it, the rating and the text. */
@Composable
fun ContributorItem(caller: ContributorModel) {
    val color = MaterialTheme.colorScheme.secondary
    Column(Modifier.fillMaxWidth().padding(5.dp)) {
        Text(listOfNotNull(caller.user, caller.rating?.toString()).joinToString(" · "), color = color, style = MaterialTheme.typography.labelLarge)
        caller.review?.let { Text(it, color = color, style = MaterialTheme.typography.bodySmall) }
    }
}
