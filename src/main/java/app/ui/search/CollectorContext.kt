/*
 * Holds everything a search text field needs as constructor values and, when invoked as a
 * composable lambda, renders a single-line outlined field from them. The shown text always comes
 * from query and edits go out through onValueChange, so the caller owns the text and must feed
 * changes back. Focus changes are written into the shared focused state, which picks the leading
 * icon's tint, and are then passed to onFocusChange. The keyboard's search action goes to
 * KeyboardActionHandler with onSearch and keyboard, and the clear button calls clearText.
 */
package app.ui.search

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.R

/**
 * SearchBar's content, the search field: a search icon, the clear button while there is text; the
 * keyboard's search action runs the search and hides the keyboard, and focus changes are reported.
 */
class CollectorContext(
    val surfaceColor: Color,
    val query: String,
    val modifier: Modifier,
    val onFocusChange: (Boolean) -> Unit,
    val textColor: Color,
    val mutedColor: Color,
    val onSearch: () -> Unit,
    val keyboard: SoftwareKeyboardController?,
    val focused: MutableState<Boolean>,
    val onValueChange: (String) -> Unit,
    val softwareKeyboard: SoftwareKeyboardController?,
    val clearText: () -> Unit,
    val accentColor: Color,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The field keeps no text of its own, so typing shows nothing new until the caller
        // recomposes with an updated query.
        OutlinedTextField(
            value = query,
            onValueChange = onValueChange,
            modifier = modifier.onFocusChanged {
                // focused is shared with the caller, and the leading icon reads focused.value, so
                // this write is what switches its tint between accentColor and mutedColor.
                focused.value = it.isFocused
                onFocusChange(it.isFocused)
            },
            placeholder = { androidx.compose.material3.Text(stringResource(R.string.search_hint), color = mutedColor) },
            leadingIcon = { Icon(Icons.Filled.Search, null, tint = if (focused.value) accentColor else mutedColor) },
            trailingIcon = {
                if (query.isNotEmpty()) {
                    // Shown only while query is non-empty, and clearText is called as is, so the
                    // field empties only once the caller passes an empty query back.
                    IconButton(onClick = clearText) { Icon(Icons.Filled.Clear, stringResource(R.string.search_clear)) }
                }
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = KeyboardActionHandler(onSearch, keyboard, 3)),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = surfaceColor,
                unfocusedContainerColor = surfaceColor,
                focusedTextColor = textColor,
                unfocusedTextColor = textColor,
            ),
        )
    }
}
