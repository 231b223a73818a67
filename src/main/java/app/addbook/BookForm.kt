/*
 * Renders the manual add-book form as a stateless composable. Every shown value comes in as a
 * parameter and every edit goes out through its matching callback, so the caller's state holder
 * decides what is stored and checked. Text fields, two switches that reveal their dependent
 * fields, format chips, genre selection and a cover picker all feed those callbacks. A progress
 * indicator replaces the Save button while isLoading is true. An effect keyed on the saved book
 * calls onSubmit with its id, guarded by a saveable remembered id so that each book is opened
 * once.
 */
package app.addbook

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.R
import app.book.model.Book
import app.book.model.BookFormat
import app.book.remote.BookError
import app.book.remote.FilterUnread
import app.books.textfields.NameTextField
import app.ui.compose.showSectionedItems
import app.util3.toFormatCode
import app.util3.toFormatLabelRes
import home.DispatchLambda
import java.io.File
import util.SealedOption

/**
 * The form of a book added by hand (the add-book screen's manual step), written from its caller
 * AddBookContent: one field per value of the state, the cover picked with the system's content picker
 * (copied to filesDir/image.png by DispatchLambda kind 15), the genre tags, the format; [onSave] sends it.
 * The view model's checks decide what is missing: [displayErrorDialog] shows [error] until
 * [onDismissError]. A book the server saved ([manuallySavedBook]) opens its screen once.
 */
@Composable
fun BookForm(
    modifier: Modifier,
    onSubmit: (Boolean, String) -> Unit,
    manuallySavedBook: Book?,
    isLoading: Boolean,
    displayErrorDialog: Boolean,
    error: SealedOption?,
    onSave: () -> Unit,
    onError: () -> Unit,
    bookImage: File?,
    onImageChanged: (File) -> Unit,
    bookName: String,
    onNameChanged: (String) -> Unit,
    bookAuthors: String,
    onAuthorsChanged: (String) -> Unit,
    bookPublisher: String,
    onPublisherChanged: (String) -> Unit,
    bookLanguage: String,
    onLanguageChanged: (String) -> Unit,
    onDismissError: () -> Unit,
    bookPublishedDate: String,
    onPublishedDateChanged: (String) -> Unit,
    bookDescription: String,
    onDescriptionChanged: (String) -> Unit,
    bookTotalPages: Int,
    onTotalPagesChanged: (String) -> Unit,
    bookIsTranslated: Boolean,
    onTranslatedChanged: (Boolean) -> Unit,
    bookTranslator: String,
    onTranslatorChanged: (String) -> Unit,
    bookISBN: String,
    onIsbnChanged: (String) -> Unit,
    bookIsSerie: Boolean,
    onSerieChanged: (Boolean) -> Unit,
    bookSerieName: String,
    onSerieNameChanged: (String) -> Unit,
    bookSerieNumber: String,
    onSerieNumberChanged: (String) -> Unit,
    bookType: Int,
    onTypeChanged: (BookFormat) -> Unit,
    bookGenres: List<String>,
    onGenresChanged: (String) -> Unit,
) {
    val context = LocalContext.current
    // rememberSaveable keeps this id across recomposition and configuration change, so after a
    // rotation the effect runs again for the same book but finds its id already recorded.
    var openedBookId by rememberSaveable { mutableStateOf<String?>(null) }
    // The block runs on first composition and again whenever a different manuallySavedBook value
    // arrives; a null book does nothing.
    LaunchedEffect(manuallySavedBook) {
        // For example, a book with id "a" arrives while openedBookId is null: the id becomes "a"
        // and onSubmit(true, "a") runs. If a book with id "a" arrives again later, the ids match
        // and nothing happens.
        manuallySavedBook?.takeIf { it.id != openedBookId }?.let {
            // The id is recorded before the callback runs, so the guard already holds whatever
            // onSubmit triggers.
            openedBookId = it.id
            onSubmit(true, it.id)
        }
    }
    // GetContent returns the picked Uri, or null when the user cancels, and hands it to the
    // DispatchLambda of kind 15 together with onImageChanged. The launcher must be registered
    // during composition before the cover button can call launch.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { DispatchLambda(15, context, onImageChanged)(it) }
    // verticalScroll lets the form grow taller than the screen; the padding comes after it in the
    // chain, so it pads the scrolled content.
    Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 25.dp)) {
        NameTextField(bookName, onNameChanged, stringResource(R.string.form_title), null)
        NameTextField(bookAuthors, onAuthorsChanged, stringResource(R.string.form_authors), null)
        NameTextField(bookPublisher, onPublisherChanged, stringResource(R.string.form_publisher), null)
        NameTextField(bookPublishedDate, onPublishedDateChanged, stringResource(R.string.form_published_date), null)
        NameTextField(bookDescription, onDescriptionChanged, stringResource(R.string.form_description), null)
        // A negative page count shows an empty field: -1 shows "" while 0 shows "0". Edits arrive
        // as raw text through onTotalPagesChanged, so the receiver does the parsing.
        NameTextField(if (bookTotalPages >= 0) "$bookTotalPages" else "", onTotalPagesChanged, stringResource(R.string.form_pages), null)
        NameTextField(bookISBN, onIsbnChanged, stringResource(R.string.form_isbn), null)
        NameTextField(bookLanguage, onLanguageChanged, stringResource(R.string.form_language), null)
        LabeledSwitch(stringResource(R.string.form_translated), bookIsTranslated, onTranslatedChanged)
        // The translator field exists only while the switch is on; turning the switch off hides
        // the field but does not clear bookTranslator here.
        if (bookIsTranslated) NameTextField(bookTranslator, onTranslatorChanged, stringResource(R.string.form_translator), null)
        LabeledSwitch(stringResource(R.string.form_serie), bookIsSerie, onSerieChanged)
        // The series name and number follow the same rule, shown only while bookIsSerie is true.
        if (bookIsSerie) {
            NameTextField(bookSerieName, onSerieNameChanged, stringResource(R.string.form_serie_name), null)
            NameTextField(bookSerieNumber, onSerieNumberChanged, stringResource(R.string.form_serie_number), null)
        }
        FlowRow {
            // UNKNOWN gets no chip, so it can be the state's value but can never be picked here. A
            // chip is selected when toFormatCode of its format equals the Int bookType, while a
            // click sends the enum value itself.
            BookFormat.entries.filter { it != BookFormat.UNKNOWN }.forEach { format ->
                FilterChip(
                    selected = toFormatCode(format) == bookType,
                    onClick = { onTypeChanged(format) },
                    label = { Text(stringResource(toFormatLabelRes(format))) },
                    modifier = Modifier.padding(end = 5.dp),
                )
            }
        }
        Text(stringResource(R.string.form_genres), Modifier.padding(top = 10.dp))
        // The selected keys are passed in as they are; each tap reports a single key through
        // onGenresChanged, and the receiver updates the list.
        showSectionedItems(selectedKeys = bookGenres, onSelect = onGenresChanged)
        OutlinedButton(onClick = { picker.launch("image/*") }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(if (bookImage == null) R.string.form_cover else R.string.form_cover_chosen))
        }
        // While isLoading is true the Save button is not composed, so a second save cannot be
        // started from this form.
        if (isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(10.dp))
        } else {
            Button(onClick = onSave, modifier = Modifier.fillMaxWidth().padding(vertical = 15.dp)) {
                Text(stringResource(R.string.form_save))
            }
        }
    }
    // Both the OK button and a dismiss outside the dialog call onDismissError, so the dialog stays
    // up until the caller sets displayErrorDialog to false.
    if (displayErrorDialog) {
        // A FilterUnread or BookError.Missing error gives the missing-data text; any other error,
        // including null, gives the general add-book error.
        AlertDialog(
            onDismissRequest = onDismissError,
            confirmButton = { TextButton(onClick = onDismissError) { Text(stringResource(R.string.statement_ok)) } },
            title = { Text(stringResource(R.string.form_error_title)) },
            text = {
                Text(stringResource(if (error is FilterUnread || error is BookError.Missing) R.string.form_missing_data else R.string.add_book_error))
            },
        )
    }
}

/**
 * The whole row is toggleable with Role.Switch, so tapping the label also flips the value and
 * accessibility services announce the row as a switch.
 */
@Composable
private fun LabeledSwitch(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = onCheckedChange).padding(vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f))
        // A null onCheckedChange makes the Switch display-only, so the row's toggleable is the
        // single handler and one tap cannot fire twice.
        Switch(checked = checked, onCheckedChange = null)
    }
}
