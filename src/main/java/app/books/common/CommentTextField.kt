package app.books.common

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

/**
 * The new comment's text field, written from its caller (CommentFormFields): several lines, the
 * label as placeholder text, the keyboard's action runs [onKeyboardAction]. Colours as the app's
 * other fields: primary text on the background.
 */
@Composable
fun CommentTextField(modifier: Modifier, value: String, onValueChange: (String) -> Unit, label: String, onKeyboardAction: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onKeyboardAction() }),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colors.primary, unfocusedTextColor = colors.primary,
            focusedContainerColor = colors.background, unfocusedContainerColor = colors.background,
        ),
    )
}
