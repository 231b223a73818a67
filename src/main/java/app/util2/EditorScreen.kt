/*
 * Shows the add-book screen. It reads the view model's UI state and suggestions, keeps whether
 * details are shown as local state seeded from showDetails, logs the ISBN and passes everything to
 * ReaderScreenContent, whose returned function is invoked at once.
 */
package app.util2

import app.addbook.AddBookViewModel
import app.addbook.ReaderScreenContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.log.AppLog as AppLogger
import org.koin.compose.viewmodel.koinViewModel

// Moved here from the companion of AppHelpers (pending/src/main/java/app/util2/AppHelpers.kt): the
// add-book screen, which the route add_book/{manually}/{isbn} calls AddBookScreen.

@Composable
fun EditorScreen(
    viewModel: AddBookViewModel = koinViewModel(),
    navigateBackOrHome: () -> Unit,
    navigateToBookScreen: (Boolean, String) -> Unit,
    showDetails: Boolean,
    isbn: String?,
    logs: AppLogger
) {
    val context = LocalContext.current
    val insets = WindowInsets.safeDrawing
    val backgroundColor = MaterialTheme.colorScheme.background
    // remember keeps the first showDetails value, so a later, different argument does not reset
    // it.
    val showDetailsState = remember { mutableStateOf(showDetails) }
    val uiState = viewModel.uiState.value
    val searchResults = viewModel.suggestions.value

    // This call sits in the composable's body, so it logs again on every recomposition, not once
    // per visit.
    logs.logInfo("AddBookScreen", "Adding book with isbn: $isbn")

    // A null isbn reaches the content as an empty string.
    ReaderScreenContent(
            backgroundColor,
            insets,
            navigateBackOrHome,
            context,
            showDetailsState,
            viewModel,
            uiState,
            navigateToBookScreen,
            isbn.orEmpty(),
            searchResults
        )()
}
