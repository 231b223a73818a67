package app.ui.search

import text.TextStyle
import material.AppColors
import material.AppText
import material.LocalAppColors
import lambdas.ValueActionLambda
import composables.ComposableLambdaHolder
import modifiers.Modifier
import modifiers.ModifierCompanion
import focus.SoftwareKeyboard
import app.ui.theme.TypographyDefaults
import functions.ActionCallback
import platform.CompositionLocalsProvider
import platform.KeyboardControllerRef
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Top-level, so this holder is created once and shared by every composition of SearchBar.
 */
val focusedStyle = ComposableLambdaHolder(false, 879294366, ValueActionLambda(11))

val unfocusedStyle = ComposableLambdaHolder(false, 2047734533, ValueActionLambda(12))

@Composable
public fun SearchBar(
    modifier: Modifier = ModifierCompanion.instance,
    query: String,
    onSearchFieldValueChange: (String) -> Unit,
    onSearchButtonClick: ActionCallback,
    clearText: ActionCallback,
    onSearchFieldFocusChange: (Boolean) -> Unit
) {
    // Nullable: if no software keyboard is provided here, null is passed on.
    val softwareKeyboard = CompositionLocalsProvider.localSoftwareKeyboard.current as SoftwareKeyboard?
    var focused = remember { mutableStateOf(false) }
    var currentKeyboardController = CompositionLocalsProvider.localKeyboardController.current as KeyboardControllerRef?
    var colors = LocalAppColors.local.current as AppColors
    // Colors are read from the theme on each composition, so a theme change reaches the field on
    // the next recomposition.
    var textColor = colors.textColor
    var accentColor = colors.accentColor
    var surfaceColor = colors.surfaceColor
    var mutedColor = colors.mutedColor
    // The mask leaves only the color argument set; every other argument keeps its default.
    var composable = TextStyle.copyWith(
        TypographyDefaults.typography.inputText,
        textColor,
        0L,
        null,
        null,
        0L,
        0L,
        null,
        null,
        16777214
    )
    // Text inside the content gets the input style recolored with the theme text color.
    AppText.provideTextStyle(
        composable,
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
        )
    )
}
