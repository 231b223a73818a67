/*
 * Builds the login form's outlined text fields on one shared colour scheme, fieldColors, which
 * gives primary text on the background colour and a border that turns to the error colour when
 * isError is set. NameTextField is a one-line field whose Next key only hides the keyboard.
 * PasswordTextField keeps its own show or hide state and hands the Done key to its caller. A null
 * value shows as an empty field, and a null label or icon leaves that slot out.
 */
package app.books.textfields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

// The login form's fields, written from their caller (LoginForm). Their decompiled twins in
// pending/src/main/java/app/compose2/TextFieldKt.kt (ClearableTextField, SingleLineTextField) lack
// their content lambdas; these follow what those show: primary text, error or onSurface border.

@Composable
private fun fieldColors(isError: Boolean) = MaterialTheme.colorScheme.let {
    // The same border colour serves both focus states, so focus alone never changes the border;
    // only isError does.
    val border = if (isError) it.error else it.onSurface
    // Colours not named here keep the Material 3 defaults.
    OutlinedTextFieldDefaults.colors(
        focusedTextColor = it.primary, unfocusedTextColor = it.primary,
        focusedContainerColor = it.background, unfocusedContainerColor = it.background,
        focusedBorderColor = border, unfocusedBorderColor = border,
    )
}

/** A one-line text field with a leading icon; the keyboard's action closes the keyboard. */
@Composable
fun NameTextField(value: String?, onFieldValueChange: (String) -> Unit, label: String?, icon: ImageVector?, isError: Boolean = false) {
    // Null when no software keyboard controller is available, and then the Next action below does
    // nothing.
    val keyboard = LocalSoftwareKeyboardController.current
    // onFieldValueChange gets every edit, and the field shows only what the caller passes back as
    // value.
    OutlinedTextField(
        value = value.orEmpty(),
        onValueChange = onFieldValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = label?.let { { Text(it) } },
        leadingIcon = icon?.let { { Icon(it, contentDescription = null) } },
        isError = isError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { keyboard?.hide() }),
        colors = fieldColors(isError),
    )
}

/**
 * A one-line field whose keyboard action runs [onKeyboardActionClicked]; a password field starts
 * masked and has a show/hide button.
 */
@Composable
fun PasswordTextField(
    value: String?,
    onFieldValueChange: (String) -> Unit,
    label: String?,
    onKeyboardActionClicked: () -> Unit,
    isPassword: Boolean,
    isError: Boolean = false,
) {
    // Remembered with no key, so isPassword sets the start only on first composition: true starts
    // masked, false starts visible, and later changes of isPassword leave the state as it is.
    val passwordVisible = remember { mutableStateOf(!isPassword) }
    OutlinedTextField(
        value = value.orEmpty(),
        onValueChange = onFieldValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = label?.let { { Text(it) } },
        leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
        trailingIcon = if (isPassword) {
            {
                // Flipping the state recomposes the field, which swaps the visual transformation
                // between masked and plain text.
                IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    // The icon shows what a tap will do: VisibilityOff while the text is shown,
                    // Visibility while it is masked.
                    Icon(if (passwordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, contentDescription = null)
                }
            }
        } else null,
        isError = isError,
        singleLine = true,
        visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = { onKeyboardActionClicked() }),
        colors = fieldColors(isError),
    )
}
