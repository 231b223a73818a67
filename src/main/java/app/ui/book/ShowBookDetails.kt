package app.ui.book

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.books.screen.ReadingActionsRow
import app.support.formatDecimal
import app.ui.theme.AppTypography
import kotlinx.datetime.LocalDateTime

/**
 * The book being read, written from its callers (ShowBookScreen, and ReadingProgressContent in
 * portrait): title, authors, progress in percent, the days it was started and finished, whether it is
 * read or given up; buttons to the book's details and to the comments on the current page or
 * percentage ([commentsInPage] of them); the update-progress, give-up and finish actions.
 */
@Composable
fun ShowBookDetails(
    bookId: String,
    progress: Double,
    startDate: LocalDateTime?,
    endDate: LocalDateTime?,
    title: String,
    authors: List<String>,
    isCurrentlyReadBook: Boolean,
    isRemovedBook: Boolean,
    commentsInPage: Int,
    navigationToCommentsScreen: (String) -> Unit,
    navigationToBookScreen: (String, Boolean) -> Unit,
    openUpdateProgressDialog: () -> Unit,
    openGiveUpDialog: () -> Unit,
    openFinishDialog: () -> Unit,
) {
    val context = LocalContext.current
    val textColor = MaterialTheme.colorScheme.secondary
    val primaryColor = MaterialTheme.colorScheme.primary
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, textAlign = TextAlign.Center, style = AppTypography.titleLarge.copy(color = textColor))
        Text(authors.joinToString(", "), Modifier.padding(top = 4.dp), style = AppTypography.bodyMedium.copy(color = textColor))
        Text(
            context.getString(R.string.reading_progress, formatDecimal(progress)), Modifier.padding(top = 16.dp),
            style = AppTypography.headlineMedium.copy(color = primaryColor)
        )
        startDate?.let { Text("${context.getString(R.string.started_on)} ${it.date}", style = AppTypography.bodySmall.copy(color = textColor)) }
        endDate?.let { Text("${context.getString(R.string.finished_on)} ${it.date}", style = AppTypography.bodySmall.copy(color = textColor)) }
        if (isCurrentlyReadBook) Text(context.getString(R.string.finished), style = AppTypography.bodySmall.copy(color = textColor))
        if (isRemovedBook) Text(context.getString(R.string.gave_up), style = AppTypography.bodySmall.copy(color = textColor))
        Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // The details screen opens without its start-reading button: the book is being read.
            TextButton(onClick = { navigationToBookScreen(bookId, false) }) {
                Text(context.getString(R.string.book_details), color = textColor)
            }
            TextButton(onClick = { navigationToCommentsScreen(bookId) }) {
                Text(context.getString(R.string.comments_in_page, commentsInPage), color = textColor)
            }
        }
        ReadingActionsRow(Modifier, { openUpdateProgressDialog() }, { openGiveUpDialog() }, { openFinishDialog() })
    }
}
