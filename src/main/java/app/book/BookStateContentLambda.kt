/*
 * Draws the book detail screen: first the overlays driven by the view model's current state, then
 * the book content built from the uiState passed in. While loading it shows a dialog that neither
 * back press nor an outside tap can close. The started-to-read and reported-missing-data flags
 * each show their own element, and a non-null error shows an alert dialog. These checks are
 * independent, so several can appear at once. Missing book fields fall back to empty or zero
 * defaults before reaching BookStateContent.
 */
package app.book

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.book.model.CreditsBO
import app.book.model.ReadStatus
import app.util3.toFormatLabelRes

// Mended from its decompiled form into plain Compose. onAction receives the URL of the cover the
// user tapped (the screen passes the cover route's navigation there).

class BookStateContentLambda(
    private val viewModel: BookViewModel,
    private val onBack: () -> Unit,
    private val onAction: (String) -> Unit,
    private val uiState: BookState,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        // The overlays read viewModel.uiState, while the content below reads the constructor's
        // uiState, so the two agree only when the caller passes the view model's current state.
        val bookState = viewModel.uiState.value
        if (bookState.isLoading) {
            // Keyed on viewModel, so the same action object survives recompositions until the view
            // model changes.
            val onDismiss = remember(viewModel) { ViewModelAction(viewModel, 0) }
            Dialog({ onDismiss() }, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
                PreviewCoverLambda()
            }
        }
        val bookStateStartedToRead = bookState.displayStartedToRead
        if (bookStateStartedToRead) {
            val enabled = !bookState.isLoading
            // A null title is shown as an empty string.
            val title = bookState.bookStartedReadingTitle ?: ""
            ErrorDialog(enabled, title, onBack)
        }
        val bookStateReportedMissingData = bookState.displayReportedMissingDataMessage
        if (bookStateReportedMissingData) {
            val enabled = !bookState.isLoading
            val onClick = remember(viewModel) { ViewModelAction(viewModel, 1) }
            ReviewActionButton({ onClick() }, enabled)
        }
        if (bookState.error != null) {
            val colorScheme = MaterialTheme.colorScheme
            // The onDismissRequest does nothing, so the dialog stays until error becomes null.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = { ErrorConfirmButton(viewModel, context) },
                title = { ErrorDialogTitle(context) },
                text = { BookErrorText(viewModel) },
                shape = RoundedCornerShape(8),
                containerColor = colorScheme.background,
                textContentColor = colorScheme.secondary,
            )
        }
        val modifier = Modifier.padding(scaffoldPadding)
        val book = uiState.book
        val labelRes = book?.bookType?.let { toFormatLabelRes(it) }
        // This uses the Context of the composition, not the constructor's context.
        val resolvedTypeText = labelRes?.let { LocalContext.current.getString(it) }
        val bookTypeText = resolvedTypeText ?: ""
        // Without a book, the id becomes "-1", the authors "" and the reading status NOT_READ.
        // Authors are joined with a bare comma, so ["A", "B"] gives "A,B".
        BookStateContent(
            onAction,
            modifier,
            book?.totalPages ?: 0,
            book?.bookDescription ?: "",
            book?.title ?: "",
            book?.authors?.joinToString(",") ?: "",
            book?.publisher ?: "",
            book?.credits ?: CreditsBO(emptyArray(), emptyArray(), emptyArray(), emptyArray()),
            book?.asin ?: "",
            book?.picture ?: "",
            book?.id?.toString() ?: "-1",
            book?.isbn?.first,
            book?.isbn?.second,
            book?.thumbnail,
            bookTypeText,
            book?.genres ?: emptyList(),
            book?.readingStatus ?: ReadStatus.NOT_READ,
            book?.totalComments ?: 0,
            book?.totalRating ?: 0.0,
            book?.allReviews ?: emptyList(),
            book?.userRating,
        )
    }
}
