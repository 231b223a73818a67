package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.book.remote.BookError
import format.toText
import util.SealedOption

/**
 * The text the reader shows for an error (ReaderContent calls it ComposeUtils.getErrorMessage),
 * written from its caller: none without an error; the progress checks' own texts (a page below 0 or
 * neither page nor percentage; a percentage outside 0–100); else as home shows an error.
 */
@Composable
fun getErrorMessage(error: SealedOption?): String? = when (error) {
    null -> null
    BookError.Invalid -> stringResource(R.string.error_progress_invalid)
    BookError.OutOfRange -> stringResource(R.string.error_progress_out_of_range)
    else -> error.toText()
}
