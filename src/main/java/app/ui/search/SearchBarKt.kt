/*
 * Renders a search bar: it reads the keyboard controller and theme colors, keeps a remembered
 * focus flag, and passes these with the caller's query and callbacks to CollectorContext. The
 * composable CollectorContext returns is invoked inside ProvideTextStyle, so its text defaults to
 * bodyLarge tinted with the secondary color.
 */
package app.ui.search

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.ui.theme.AppTypography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
public fun SearchBar(
    modifier: Modifier = Modifier,
    query: String,
    onSearchFieldValueChange: (String) -> Unit,
    onSearchButtonClick: () -> Unit,
    clearText: () -> Unit,
    onSearchFieldFocusChange: (Boolean) -> Unit
) {
    val softwareKeyboard = LocalSoftwareKeyboardController.current
    // Remembered so the focus flag survives recomposition; it starts unfocused.
    var focused = remember { mutableStateOf(false) }
    var currentKeyboardController = LocalSoftwareKeyboardController.current
    // Roles taken from the scheme: secondary for text, primary as accent, background as surface
    // and tertiary as muted.
    var colors = MaterialTheme.colorScheme
    var textColor = colors.secondary
    var accentColor = colors.primary
    var surfaceColor = colors.background
    var mutedColor = colors.tertiary
    // The mask leaves only the color argument set; every other argument keeps its default.
    var composable = AppTypography.bodyLarge.copy(
        color = textColor,
    )
    ProvideTextStyle(
        composable,
    ) {
        // The argument order differs from SearchBar's parameter order. Both keyboard controller
        // values come from LocalSoftwareKeyboardController.current in the same composition.
        CollectorContext(
            surfaceColor,
            query,
            modifier,
            onSearchFieldFocusChange,
            textColor,
            mutedColor,
            onSearchButtonClick,
            currentKeyboardController,
            focused,
            onSearchFieldValueChange,
            softwareKeyboard,
            clearText,
            accentColor,
            0
        )()
    }
}
