/*
 * Holds the add-book search pieces: a numeric search field, a spinner, a button label and a card
 * for a found book. None of them keeps state, so the caller owns the field text, the error flag
 * and the book data, and passes them in on every recomposition.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.ui.theme.AppTypography
import cover.CoverImage

// The add-book search's pieces, written from their caller (BookSearchContent).

/** The ISBN field: a number keyboard whose search key runs [onKeyboardActionClicked]. */
@Composable
fun SearchTextField(
    fieldValue: String,
    onFieldValueChanged: (String) -> Unit,
    placeholderText: String,
    onKeyboardActionClicked: () -> Unit,
    isError: Boolean,
) {
    // The field is controlled, so onFieldValueChanged must write the new text back into
    // fieldValue, or typing will not show. The Number keyboard type only picks the keyboard and
    // does not filter pasted text. Only the search key of the keyboard is wired up.
    OutlinedTextField(
        value = fieldValue,
        onValueChange = onFieldValueChanged,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 25.dp),
        placeholder = { Text(placeholderText) },
        isError = isError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onKeyboardActionClicked() }),
    )
}

/** The kinds of loading animation; the search waits on SEARCH. */
enum class AnimationType { SEARCH }

@Composable
fun LoadingAnimation(modifier: Modifier?, type: AnimationType) {
    // A null modifier falls back to the empty Modifier. fillMaxWidth is added after the caller's
    // modifier, so the spinner is always centred across the full width.
    Column(modifier = (modifier ?: Modifier).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator(Modifier.size(48.dp), color = MaterialTheme.colorScheme.primary)
    }
}

/** The label of the "add it by hand" button. */
@Composable
fun AddBookManuallyButtonContent(textColor: Color) {
    // The label is read from resources, so it follows the device's language.
    Text(stringResource(R.string.add_book_by_hand), color = textColor)
}

/** A found book: its cover, title, authors, pages, format and the start of its description. */
@Composable
fun BookCard(
    modifier: Modifier,
    title: String,
    authors: String,
    totalPages: Int,
    description: String,
    bookType: String,
    picture: String,
) {
    // fillMaxWidth is appended to the caller's modifier, so the card always spans the available
    // width.
    Card(modifier = modifier.fillMaxWidth()) {
        Row(Modifier.padding(10.dp)) {
            // The cover is given a fixed 80 by 120dp box and the placeholder drawable as its
            // painter.
            CoverImage(picture, Modifier.size(80.dp, 120.dp), painterResource(R.drawable.book_cover_placeholder))
            Column(Modifier.padding(start = 10.dp)) {
                Text(title, style = AppTypography.titleMedium)
                Text(authors, style = AppTypography.bodyMedium)
                // The page count fills the resource's format argument, so 320 is shown in whatever
                // wording add_book_pages gives it.
                Text(stringResource(R.string.add_book_pages, totalPages), style = AppTypography.bodySmall)
                Text(bookType, style = AppTypography.bodySmall)
                // Long descriptions are cut to three lines, with an ellipsis at the end.
                Text(description, maxLines = 3, overflow = TextOverflow.Ellipsis, style = AppTypography.bodySmall)
            }
        }
    }
}
