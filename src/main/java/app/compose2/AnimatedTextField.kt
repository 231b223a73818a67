package app.compose2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.AppTypography

// Moved here from pending/src/main/java/app/compose2/TextFieldKt.kt (the rest of it stays out there)
// and mended from its decompiled form into plain Compose. Its content lambda (AnimatedFieldContent,
// a field animated on focus) has no source: the field here is a plain outlined one in the same
// colours, whose keyboard action runs onKeyboardActionClicked.
@Composable
fun AnimatedTextField(
    modifier: Modifier?,
    fieldValue: String,
    onFieldValueChange: (String) -> Unit,
    label: String?,
    onKeyboardActionClicked: (() -> Unit)?,
    maxLength: Int,
    placeholder: String?,
) {
    val background = MaterialTheme.colorScheme.background
    val primary = MaterialTheme.colorScheme.primary
    val errorColor = MaterialTheme.colorScheme.error
    ProvideTextStyle(AppTypography.bodyMedium.copy(color = primary)) {
        OutlinedTextField(
            value = fieldValue,
            onValueChange = onFieldValueChange,
            modifier = modifier ?: Modifier,
            label = label?.let { { Text(it) } },
            keyboardActions = KeyboardActions { onKeyboardActionClicked?.invoke() },
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = background, unfocusedContainerColor = background,
                focusedTextColor = primary, unfocusedTextColor = primary, errorBorderColor = errorColor,
            ),
        )
    }
}
