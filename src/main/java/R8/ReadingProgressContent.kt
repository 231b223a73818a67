package R8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import app.log.AppLog
import app.ui.book.ShowBookDetails
import app.ui.compose.showHeaderContent
import app.ui.theme.AppTypography
import kotlinx.datetime.LocalDateTime

// Moved here from pending/src/main/java/R8/UiHelpersKt.kt (the rest of that file stays out there) and
// mended from its decompiled form into plain Compose. The book's values are named as ReaderContent
// passes them (the recovered names were shuffled). Its constraint layout's content lambda has no
// source; it gets the same values as the landscape layout's ShowBookDetails, which shows them here
// too.

/**
 * The book being read, in portrait: a spinner while loading, else the error, else the book with
 * its progress, the comments on the current page or percentage and the reading actions.
 */
@Composable
fun ReadingProgressContent(
    modifier: Modifier,
    bookId: String,
    picture: String,
    progress: Double,
    startDate: LocalDateTime?,
    finishDate: LocalDateTime?,
    title: String,
    authors: List<String>,
    isFinished: Boolean,
    isGivenUp: Boolean,
    errorMessage: String?,
    isLoading: Boolean,
    navigationToBookScreen: (String, Boolean) -> Unit,
    navigationToCommentsScreen: (String) -> Unit,
    openUpdateProgressDialog: () -> Unit,
    openGiveUpDialog: () -> Unit,
    openFinishDialog: () -> Unit,
    commentsInPage: Int,
    logs: AppLog,
) {
    val errorColor = MaterialTheme.colorScheme.error
    val backgroundColor = MaterialTheme.colorScheme.background
    if (isLoading) {
        showHeaderContent()
    } else if (errorMessage != null) {
        Box(Modifier.fillMaxSize(1.0f).background(backgroundColor, RectangleShape).then(modifier), contentAlignment = Alignment.Center) {
            Text(
                errorMessage, Modifier.fillMaxWidth(1.0f), textAlign = TextAlign.Center,
                style = AppTypography.bodyMedium.copy(color = errorColor)
            )
        }
    } else {
        Column(
            Modifier.fillMaxSize(1.0f).background(backgroundColor, RectangleShape).then(modifier),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ConstraintLayout(Modifier.fillMaxWidth()) {
                ShowBookDetails(
                    bookId = bookId,
                    progress = progress,
                    startDate = startDate,
                    endDate = finishDate,
                    title = title,
                    authors = authors,
                    isCurrentlyReadBook = isFinished,
                    isRemovedBook = isGivenUp,
                    commentsInPage = commentsInPage,
                    navigationToCommentsScreen = navigationToCommentsScreen,
                    navigationToBookScreen = navigationToBookScreen,
                    openUpdateProgressDialog = openUpdateProgressDialog,
                    openGiveUpDialog = openGiveUpDialog,
                    openFinishDialog = openFinishDialog
                )
            }
        }
    }
}
