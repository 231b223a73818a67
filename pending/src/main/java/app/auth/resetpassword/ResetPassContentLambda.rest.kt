/*
 * Builds composable content lambdas for three layout slots: a flow row of book labels, a catalogue
 * column inside scaffold padding, and the items of a dropdown menu. Each function only captures
 * its arguments, and nothing is drawn until the returned lambda runs inside its scope. The values
 * it reads are therefore those current at composition time. The catalogue lambda reads the view
 * model's UI state on each composition and hands the view model to the list, dialog and notice it
 * shows.
 */
package app.auth.resetpassword

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.resolveString
import catalog.CatalogScreenState
import catalog.CatalogViewModel
import catalog.ConfirmDialog
import catalog.EmptyMessage
import catalog.ErrorMessage
import catalog.ItemList
import catalog.LoadingIndicator
import catalog.NoticeMessage
import catalog.noticeText
import labels.InfoLabel
import landscape.ResetPassLandscape
import messages.toDisplayText
import portrait.ResetPassPortrait
import resources.AppStrings
import theme.LabelBackgrounds

// The rest of src/main/java/app/auth/resetpassword/ResetPassContentLambda.kt: three composable
// lambdas of other screens (book labels, a catalogue list, a dropdown menu) merged into that file;
// they wait here for their screens.

@OptIn(ExperimentalLayoutApi::class)
fun labelsContent(
    primaryLabel: String?,
    secondaryLabel: String?,
    fallbackLabel: String?,
): @Composable FlowRowScope.() -> Unit = {
    if (!primaryLabel.isNullOrBlank()) {
        // The primary label uses the first background. Primary and secondary can both appear side
        // by side, each with 5 dp padding on every side but the bottom.
        InfoLabel(
            modifier = Modifier.padding(start = 5.dp, top = 5.dp, end = 5.dp),
            text = primaryLabel,
            fontSize = 16.sp,
            background = LabelBackgrounds.first,
        )
    }
    if (!secondaryLabel.isNullOrBlank()) {
        InfoLabel(
            modifier = Modifier.padding(start = 5.dp, top = 5.dp, end = 5.dp),
            text = secondaryLabel,
            fontSize = 16.sp,
            background = LabelBackgrounds.second,
        )
    }
    // The fallback label is only shown when neither of the other labels is.
    if (primaryLabel.isNullOrBlank() && secondaryLabel.isNullOrBlank() && !fallbackLabel.isNullOrBlank()) {
        // Example: a primary of " " and a null secondary both count as blank, so a non-blank
        // fallback is drawn here with the third background.
        InfoLabel(
            modifier = Modifier.padding(start = 5.dp, top = 5.dp, end = 5.dp),
            text = fallbackLabel,
            fontSize = 16.sp,
            background = LabelBackgrounds.third,
        )
    }
}

/**
 * Lays out a warning line, then one body chosen from the UI state, then an optional dialog and
 * notice, all inside the scaffold padding.
 */
fun catalogContent(
    context: Context,
    viewModel: CatalogViewModel,
    screenState: CatalogScreenState,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        modifier = Modifier
            .padding(padding)
            .background(MaterialTheme.colorScheme.background),
    ) {
        InfoLabel(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = resolveString(AppStrings.warningNotice, context),
            maxLines = 2,
            fontSize = 12.sp,
            icon = Icons.Rounded.Warning,
            color = MaterialTheme.colorScheme.error,
        )
        // The checks run in order, so loading hides any error and an error hides the items. Only a
        // state that is neither loading nor failed and has a non-empty list reaches the list.
        if (viewModel.getUiState().isLoading) {
            LoadingIndicator()
        } else if (viewModel.getUiState().error != null) {
            // The assertion relies on the branch condition just above, which tested this same
            // error against null.
            ErrorMessage(viewModel.getUiState().error!!)
        } else if (viewModel.getUiState().items.isEmpty()) {
            EmptyMessage()
        } else {
            val stats = screenState.stats
            // The list gets null as its first argument. The count and rating are null when stats
            // or its summary is missing.
            ItemList(
                null,
                stats?.summary?.count,
                stats?.summary?.rating,
                viewModel.getUiState().items,
                viewModel,
            )
        }
        // dialog is a pair: the first value decides whether the dialog shows, and the second is
        // handed to it.
        if (screenState.dialog.first) {
            ConfirmDialog(screenState.dialog.second, viewModel)
        }
        // At most one notice appears, and the default notice wins when both flags are set.
        if (screenState.showDefaultNotice) {
            NoticeMessage(resolveString(AppStrings.defaultNotice, context), viewModel)
        } else if (screenState.showCustomNotice) {
            NoticeMessage(noticeText(screenState.notice), viewModel)
        }
    }
}

/**
 * Emits one menu item per option. A click reports the option's index and then passes false so the
 * menu collapses.
 */
fun optionItems(
    options: List<String>,
    onOptionSelected: (Int) -> Unit,
    onExpandedChange: (Boolean) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    options.forEachIndexed { index, option ->
        DropdownMenuItem(
            text = { Text(option) },
            onClick = {
                onOptionSelected(index)
                onExpandedChange(false)
            },
        )
    }
}
