package app.book

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.ImportContacts
import androidx.compose.material.icons.filled.Report
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.book.model.CreditsBO
import app.book.model.ReadStatus
import app.book.remote.FilterAll
import app.book.remote.ProcessingQueryError
import app.books.screen.backOrHomeTopBar
import app.textfield.ActionItem
import app.textfield.Label as ValueField
import app.textfield.LabeledIconText as Label
import app.ui.theme.TypographyDefaults

// The book screen's pieces, moved here from merged lambda classes and mended from their decompiled
// form into plain Compose: the top bar (kind 0 of pending/…/app/book/ContactsIconLambda.java), the
// error dialog's title (kind 0 of pending/…/app/book/LabelLambda.kt) and text (case 2 of
// pending/…/app/ui/DispatchLambda.kt), the genres and the credits (kinds 1 and 2 of
// pending/…/app/book/BookTagsLambda.kt).

/** The book screen's top bar, with the start-reading and report actions unless the book is being read. */
@Composable
fun ContactsIconLambda(content: () -> Unit, state: BookState, context: Context, vm: BookViewModel, label: String, enabled: Boolean) {
    val book = state.book
    // A missing book counts as not READING, so the import and report actions show.
    // While reading, the bar gets an empty action list.
    val actionItems = if ((book?.readingStatus) != ReadStatus.READING) {
        val importLabel = context.getString(R.string.start_reading)
        // The click blocks are rebuilt when the view model, label or state changes.
        val importBlock = remember(vm, label, state) { ReportEventLambda(vm, label, state, 0) }
        val importAction = ActionItem(importLabel, Icons.Filled.ImportContacts, importBlock, enabled)
        val reportLabel = context.getString(R.string.report_missing_data)
        val reportBlock = remember(vm, label, state) { ReportEventLambda(vm, label, state, 1) }
        // The report action is always shown. Only the import action follows the enabled flag.
        val reportAction = ActionItem(reportLabel, Icons.Filled.Report, reportBlock, true)
        listOf(importAction, reportAction)
    } else {
        emptyList()
    }
    backOrHomeTopBar(navigateBackOrHome = content, menuActions = actionItems)
}

/** The error dialog's title. */
@Composable
fun ErrorDialogTitle(context: Context) {
    val text = context.getString(R.string.book_error_title)
    Text(text, style = TextStyle(color = MaterialTheme.colorScheme.secondary, fontSize = 18.sp, fontFamily = TypographyDefaults.textFonts))
}

/** The error dialog's text: what went wrong, by the error in the view model's state. */
@Composable
fun BookErrorText(caller: BookViewModel) {
    val theme = caller.getUiState().error
    val context = LocalContext.current
    val text = when {
        theme == null -> ""
        theme == FilterAll.INSTANCE -> context.getString(R.string.book_error_session)
        theme is ProcessingQueryError -> context.getString(R.string.book_error_reply)
        // The code gives its other errors (ThemeOption's nine, FilterDownloaded, the rest) labels
        // whose texts are not in it; they read as the general error here.
        else -> context.getString(R.string.unknown_error)
    }
    Text(text, style = TextStyle(color = MaterialTheme.colorScheme.secondary, fontSize = 16.sp, fontFamily = TypographyDefaults.textFonts))
}

/** One label per genre. */
@Composable
fun BookGenres(quotes: List<String>) {
    for (quote in quotes) {
        ValueField(quote, MaterialTheme.colorScheme.primary, Modifier.padding(4.dp))
    }
}

/** The translators and the illustrators, each a label with its icon. */
@Composable
fun BookCredits(credits: CreditsBO) {
    val translators = credits.translators
    // Only shown when there are names and none of them is blank
    if (translators.isNotEmpty() && translators.none { it.isBlank() }) {
        // Names are joined with a bare comma, so ["A", "B"] becomes "A,B".
        Label(Modifier.padding(5.dp, 5.dp, 5.dp, 5.dp), translators.joinToString(","), fontSize = 14.sp, painter = Icons.Filled.Translate)
    }
    val illustrators = credits.illustrators
    // Same rule as translators: no names, or any blank name, hides the label.
    if (illustrators.isNotEmpty() && illustrators.none { it.isBlank() }) {
        Label(Modifier.padding(5.dp, 5.dp, 5.dp, 5.dp), illustrators.joinToString(","), fontSize = 14.sp, painter = Icons.Filled.Brush)
    }
}
