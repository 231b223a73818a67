/*
 * Composes the home screen's body: ReadingListContent draws the streak, the tabs and the chosen
 * list, and a dialog over it shows one pending news statement. The loading flag and the error text
 * go straight to ReadingListContent, which chooses between them and the list. The dialog keeps no
 * state of its own. It closes only when the caller drops the statement from languageBooks or
 * clears displayStatementDialog after receiving MarkStatementAsShowed.
 */
package portrait

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.book.model.BookStatus
import app.book.model.BookWithProgress
import app.book.model.FinishedReadingBook
import app.book.model.WeekSettings
import app.bookdb.StatementDB
import app.books.reading.ReadingSection
import app.books.screen.ReadingListContent
import home.MarkStatementAsShowed
import intents.HomeIntent

/**
 * The home screen's sections (HomeContent, either orientation): the streak, the status tabs and the
 * selected list, or the loading or error state; over them, the news statement not yet shown.
 */
@Composable
fun ScreenSections(
    modifier: Modifier,
    onLanguageChange: (String) -> Unit, // a book being read: its reading screen, by id
    language: BookStatus, // the selected tab
    currentlyReadingBooks: List<BookWithProgress>,
    languageBooks: List<StatementDB>, // the statements not shown yet
    alreadyReadBooks: List<FinishedReadingBook>,
    onBookClickCurrentlyReading: () -> Unit, // the tabs
    onBookClickLanguage: () -> Unit,
    onMarkAsRead: () -> Unit,
    isLoading: Boolean,
    error: String?,
    displayStatementDialog: Boolean,
    giveUpBooks: List<BookWithProgress>,
    onLanguageBookWantToRead: (HomeIntent) -> Unit,
    useStreak: WeekSettings,
) {
    ReadingListContent(
        modifier = modifier,
        currentlyReading = isLoading,
        title = error,
        currentSection = when (language) {
            // The when has no else branch, so it must list every BookStatus. For example,
            // ALREADY_READ selects the FINISHED section.
            BookStatus.CURRENTLY_READING -> ReadingSection.CURRENTLY_READING
            BookStatus.ALREADY_READ -> ReadingSection.FINISHED
            BookStatus.GIVE_UP -> ReadingSection.GAVE_UP
        },
        onCurrentBookClicked = { onLanguageChange((it as BookWithProgress).book.id) },
        onDisplayCurrentlyReadingMenuClicked = onBookClickCurrentlyReading,
        onDisplayFinishedMenuClicked = onBookClickLanguage,
        onDisplayGaveUpMenuClicked = onMarkAsRead,
        readingBooks = currentlyReadingBooks,
        gaveUp = giveUpBooks,
        finished = alreadyReadBooks,
        totalUserStreak = useStreak,
    )
    val statement = languageBooks.firstOrNull()
    if (displayStatementDialog && statement != null) {
        // Both tapping outside the dialog and pressing OK send the same intent, so the statement
        // cannot be closed without being marked as shown.
        val markShown = { onLanguageBookWantToRead(MarkStatementAsShowed(statement.id)) }
        AlertDialog(
            onDismissRequest = markShown,
            confirmButton = { TextButton(onClick = markShown) { Text(stringResource(R.string.statement_ok)) } },
            title = { Text(statement.title) },
            text = { Text(statement.text) },
        )
    }
}
