/*
 * Shows the add-book screen's ISBN search as one vertically scrolling column: a search field on
 * top, then exactly one of five states picked from the loading flag, the error flag, the book list
 * and isbnSearchFinished. The composable holds no state of its own besides scroll position. Every
 * value comes in as a parameter and every user action goes back out through a callback: typing,
 * the keyboard action, the search button, tapping a found book, or adding a book by hand. The
 * caller must flip these flags in order, loading first and then finished, for the result branches
 * to show.
 */
package app.util3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.book.model.Book
import app.ui.components.AddBookManuallyButtonContent
import app.ui.components.AnimationType
import app.ui.components.BookCard
import app.ui.components.LoadingAnimation
import app.ui.components.SearchTextField
import app.ui2.searchByIsbn as SearchByISBNButton
import app.ui.theme.AppTypography

// Moved here from pending/src/main/java/app/util3/MiscUtilKt.kt: the add-book screen's ISBN search.

@Composable
fun BookSearchContent(
    modifier: Modifier,
    navigateToAddBookScreenManually: (String?) -> Unit,
    isFieldError: Boolean,
    fieldValue: String,
    onFieldValueChanged: (String) -> Unit,
    onKeyboardActionClicked: () -> Unit,
    isLoading: Boolean,
    displayErrorMessage: Boolean,
    errorMessage: String,
    isbnSearchFinished: Boolean,
    onSearchByISBN: () -> Unit,
    onSaveBookData: (Book) -> Unit,
    books: List<Book>?
) {
    // current can be null when no software keyboard controller is available, so each hide call
    // below goes through ?. and simply does nothing then.
    val keyboardController = LocalSoftwareKeyboardController.current
    val errorColor = MaterialTheme.colorScheme.error
    val backgroundColor = MaterialTheme.colorScheme.background
    val primaryColor = MaterialTheme.colorScheme.primary
    val largePadding = 25.dp
    val smallPadding = 15.dp

    // The caller's modifier comes after the scroll, so it applies to the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = smallPadding)
            .verticalScroll(rememberScrollState())
            .then(modifier)
    ) {
        // The keyboard action runs the caller's handler first and then hides the keyboard, so the
        // state shown below is not covered by it.
        SearchTextField(
            fieldValue = fieldValue,
            onFieldValueChanged = { onFieldValueChanged(it) },
            placeholderText = LocalContext.current.getString(R.string.add_book_isbn_hint),
            onKeyboardActionClicked = {
                onKeyboardActionClicked()
                keyboardController?.hide()
            },
            isError = isFieldError
        )
        // Loading takes priority over the error message, and the error over results. Results
        // appear only after the ISBN search finished.
        if (isLoading) {
            // This hide runs during composition, so it repeats on every recomposition for as long
            // as isLoading stays true.
            keyboardController?.hide()
            Spacer(modifier = Modifier.padding(top = largePadding))
            LoadingAnimation(null, AnimationType.SEARCH)
        } else if (displayErrorMessage) {
            // On error the search button stays above the message, so the user can retry with the
            // same field value without typing again.
            SearchByISBNButton(onSearchByISBN)
            Spacer(modifier = Modifier.padding(vertical = largePadding))
            Text(
                text = errorMessage,
                modifier = Modifier.padding(start = largePadding, end = largePadding),
                style = AppTypography.bodyLarge.copy(color = errorColor),
                textAlign = TextAlign.Center
            )
        } else if (books != null && books.isNotEmpty() && isbnSearchFinished) {
            Spacer(modifier = Modifier.padding(vertical = smallPadding))
            // Only the first match is shown.
            val book = books[0]
            // Only books[0] is used. Tapping the card hands that Book to onSaveBookData. Authors
            // are joined with ", ", so ["A", "B"] shows as "A, B". A null or UNKNOWN format shows
            // the unknown-format label through toFormatLabelRes.
            Box(modifier = Modifier.padding(horizontal = largePadding)) {
                BookCard(
                    // The book's screen opens once the server saved it (AddBookContent).
                    modifier = Modifier.clickable {
                        onSaveBookData(book)
                    },
                    title = book.title,
                    authors = book.authors.joinToString(", ") { it },
                    totalPages = book.totalPages,
                    description = book.bookDescription,
                    bookType = LocalContext.current.getString(toFormatLabelRes(book.bookType)),
                    picture = book.picture
                )
            }
        } else if (books != null && books.isEmpty() && isbnSearchFinished) {
            // A finished search with an empty list means no match. The button passes null, not the
            // typed ISBN, to navigateToAddBookScreenManually.
            Spacer(modifier = Modifier.padding(vertical = smallPadding))
            val colors = ButtonDefaults.buttonColors(containerColor = primaryColor)
            Button(
                onClick = { navigateToAddBookScreenManually(null) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(largePadding),
                colors = colors
            ) {
                AddBookManuallyButtonContent(textColor = backgroundColor)
            }
            Spacer(modifier = Modifier.padding(vertical = largePadding))
        } else {
            // The fallback covers a null list, and any list that arrives while isbnSearchFinished
            // is still false. Both show only the search button.
            SearchByISBNButton(onSearchByISBN)
        }
    }
}
