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
import app.log.AppLog as Navigator
import app.support.getErrorMessage
import app.ui.screens.ShowBookScreen
import R8.ReadingProgressContent

/**
 * Builds the reader screen from the book, its progress and the screen state. A null book or
 * progress still renders, with default values.
 */
class ReaderContent(
    private val configuration: Configuration,
    private val bookInfo: Book?,
    private val ratingInfo: BookProgress?,
    private val readingState: CurrentlyReadingState,
    private val onRate: (String, Boolean) -> Unit,
    private val onGiveUp: (String) -> Unit,
    private val navigator: Navigator,
    private val backpressedState: MutableState<Boolean>,
    private val orientationUpdateState: MutableState<Boolean>,
    private val openTutorialState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val modifier = Modifier.padding(innerPadding)
        // Missing book fields fall back to an empty string or empty list, so neither layout gets
        // null for them.
        val title = bookInfo?.id ?: ""
        val sender = bookInfo?.picture ?: ""
        val images = bookInfo?.title ?: ""
        val categoryId = bookInfo?.authors ?: emptyList()
        val errorMessage = getErrorMessage(readingState.error)
        val isLoading = readingState.isLoading
        val updateProgress = readingState.commentsInPage
        // Without progress the percentage is 0.0 and both flags are false, while the started and
        // finished values stay nullable.
        val page = ratingInfo?.progressInPercentage ?: 0.0
        val finished = ratingInfo?.finished ?: false
        val gaveUp = ratingInfo?.giveUp ?: false
        val shouldRestartOnBack = ratingInfo?.startedToRead
        val isFinished = ratingInfo?.finishedToRead
        // Any orientation other than landscape, including undefined, falls through to
        // ReadingProgressContent. Both branches pass the same arguments in the same order.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Each callback only sets its flag to true. remember keeps one lambda instance across
            // recompositions.
            ShowBookScreen(
                modifier,
                title,
                sender,
                page,
                shouldRestartOnBack,
                isFinished,
                images,
                categoryId,
                finished,
                gaveUp,
                errorMessage,
                isLoading,
                onRate,
                onGiveUp,
                remember { { backpressedState.value = true } },
                remember { { orientationUpdateState.value = true } },
                remember { { openTutorialState.value = true } },
                updateProgress,
                navigator
            )
        } else {
            ReadingProgressContent(
                modifier,
                title,
                sender,
                page,
                shouldRestartOnBack,
                isFinished,
                images,
                categoryId,
                finished,
                gaveUp,
                errorMessage,
                isLoading,
                onRate,
                onGiveUp,
                remember { { backpressedState.value = true } },
                remember { { orientationUpdateState.value = true } },
                remember { { openTutorialState.value = true } },
                updateProgress,
                navigator
            )
        }
    }

}
