/*
 * Shows a dialog for updating reading progress as a percentage or as a page number. Each field's
 * text and its error flag live in remembered state. Each PercentInputHandler gets both fields'
 * text states, so an edit in one field can rewrite the other, and the handlers report through
 * onValueChange. onConfirm takes no arguments, so the caller must already hold whatever
 * onValueChange last sent.
 */
package app.reading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.R
import app.log.AppLog
import app.support.formatDecimal
import app.ui.card.PercentInputHandler
import app.ui.theme.AppTypography

/**
 * The update-progress dialog, written from its caller (ReadingScreen): a percentage and a page field,
 * each kept in step with the other by PercentInputHandler (kind 0 for the percentage, 1 for the page)
 * against the book's [totalPages]; every valid input goes to [onValueChange] (percentage, page).
 * Update calls [onConfirm]; either button closes the dialog ([isOpen]).
 */
@Composable
fun ProgressDialog(
    modifier: Modifier,
    isOpen: MutableState<Boolean>,
    totalPages: Int,
    currentPage: Int?,
    progress: Double?,
    onValueChange: (Double, Int) -> Unit,
    onConfirm: () -> Unit,
    logs: AppLog,
) {
    val context = LocalContext.current
    val colors = MaterialTheme.colorScheme
    // The initial text is read from progress only once and shown with at most two decimals by
    // formatDecimal; a null progress starts the field empty. Because remember has no keys, later
    // changes to progress or currentPage do not refill either field.
    val percentText = remember { mutableStateOf(TextFieldValue(progress?.let { formatDecimal(it) } ?: "")) }
    val pageText = remember { mutableStateOf(TextFieldValue(currentPage?.toString() ?: "")) }
    val percentError = remember { mutableStateOf(false) }
    val pageError = remember { mutableStateOf(false) }
    // Both handlers are remembered without keys, so they keep the totalPages and onValueChange of
    // the first composition. The percentage handler gets its own field first and the page field
    // second, and the page handler gets the reverse.
    val onPercentChange = remember { PercentInputHandler(percentText, pageText, totalPages, onValueChange, percentError, 0) }
    val onPageChange = remember { PercentInputHandler(pageText, percentText, totalPages, onValueChange, pageError, 1) }
    // Setting usePlatformDefaultWidth to false lets the column's modifier decide the dialog's
    // width. Tapping outside the dialog or pressing back only closes it and never calls onConfirm.
    Dialog(onDismissRequest = { isOpen.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(modifier.background(colors.background).padding(16.dp)) {
            Text(context.getString(R.string.update_progress), color = colors.secondary, style = AppTypography.titleMedium)
            OutlinedTextField(
                value = percentText.value.text, onValueChange = onPercentChange, isError = percentError.value,
                label = { Text(context.getString(R.string.progress_percentage)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
            // The page label is formatted with totalPages as its argument.
            OutlinedTextField(
                value = pageText.value.text, onValueChange = onPageChange, isError = pageError.value,
                label = { Text(context.getString(R.string.progress_page, totalPages)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { isOpen.value = false }) { Text(context.getString(R.string.cancel), color = colors.error) }
                // onConfirm runs before the dialog closes.
                TextButton(onClick = { onConfirm(); isOpen.value = false }) {
                    Text(context.getString(R.string.update_progress_confirm), color = colors.primary)
                }
            }
        }
    }
}
