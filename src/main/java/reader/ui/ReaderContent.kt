/*
 * Builds the reader screen from a book, its progress and the current reading state. Before any
 * values reach the layout, null book and progress fields become empty or false defaults. The
 * layout choice depends only on the device orientation, and both layouts get identical arguments.
 * Opening the progress, give-up and finish dialogs is done by setting shared MutableState flags to
 * true. Nothing here sets those flags back to false, so closing the dialogs is left to the owner
 * of those states.
 */
package reader.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.book.model.Book
import app.book.model.BookProgress
import app.log.AppLog
import app.support.getErrorMessage
import app.ui.screens.ShowBookScreen
import R8.ReadingProgressContent

/**
 * Takes all inputs through the constructor, so invoke needs only the padding that it wraps in a
 * Modifier.
 */
class ReaderContent(
    private val configuration: Configuration,
    private val bookInfo: Book?,
    private val ratingInfo: BookProgress?,
    private val readingState: CurrentlyReadingState,
    private val navigateToBookScreen: (String, Boolean) -> Unit,
    private val navigateToCommentsScreen: (String) -> Unit,
    private val logs: AppLog,
    private val showProgressDialog: MutableState<Boolean>,
    private val showGiveUpDialog: MutableState<Boolean>,
    private val showFinishDialog: MutableState<Boolean>,
) {
    /**
     * Calling the instance like a function composes the screen, reading the constructor values
     * afresh on each composition.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val modifier = Modifier.padding(innerPadding)
        // With no book, the id, picture and title become empty strings and authors becomes an
        // empty list instead of null.
        val bookId = bookInfo?.id ?: ""
        val picture = bookInfo?.picture ?: ""
        val title = bookInfo?.title ?: ""
        val authors = bookInfo?.authors ?: emptyList()
        val errorMessage = getErrorMessage(readingState.error)
        val isLoading = readingState.isLoading
        val commentsInPage = readingState.commentsInPage
        // Progress defaults to 0.0 and both status flags to false, while the start and end dates
        // stay nullable.
        val progress = ratingInfo?.progressInPercentage ?: 0.0
        val finished = ratingInfo?.finished ?: false
        val gaveUp = ratingInfo?.giveUp ?: false
        val startDate = ratingInfo?.startedToRead
        val endDate = ratingInfo?.finishedToRead
        // Only ORIENTATION_LANDSCAPE selects ShowBookScreen; portrait and undefined orientations
        // fall through to ReadingProgressContent.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ShowBookScreen(
                modifier,
                bookId,
                picture,
                progress,
                startDate,
                endDate,
                title,
                authors,
                finished,
                gaveUp,
                errorMessage,
                isLoading,
                navigateToBookScreen,
                navigateToCommentsScreen,
                remember { { showProgressDialog.value = true } },
                remember { { showGiveUpDialog.value = true } },
                remember { { showFinishDialog.value = true } },
                commentsInPage,
                logs
            )
        } else {
            // The remembered lambdas keep the same instances across recompositions, and each one
            // only sets its dialog flag to true.
            ReadingProgressContent(
                modifier,
                bookId,
                picture,
                progress,
                startDate,
                endDate,
                title,
                authors,
                finished,
                gaveUp,
                errorMessage,
                isLoading,
                navigateToBookScreen,
                navigateToCommentsScreen,
                remember { { showProgressDialog.value = true } },
                remember { { showGiveUpDialog.value = true } },
                remember { { showFinishDialog.value = true } },
                commentsInPage,
                logs
            )
        }
    }

}
