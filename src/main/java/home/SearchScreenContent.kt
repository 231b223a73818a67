package home

import android.app.Activity
import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.log.AppLog

/**
 * Composable body of the search screen. It wires the back action and builds a scaffold from the
 * captured callbacks.
 */
class SearchScreenContent(
    val viewModel: HomeViewModel,
    val activity: Activity?,
    val uiState: SearchState,
    val searchViewModel: SearchViewModel,
    val softwareKeyboard: SoftwareKeyboardController?,
    val color: Color,
    val shape: WindowInsets,
    val configuration: Configuration,
    val onNavigateBack: () -> Unit,
    val logger: AppLog,
    val onNavigateToLogin: () -> Unit,
    val onQueryChange: (String) -> Unit,
    val onBookClick: (Boolean) -> Unit,
    val onClose: () -> Unit,
    val onLanguageChange: (String) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
            // the back action is remembered until one of its inputs changes
            // Only these five values are captured by FinishOrClearAction, so only they decide
            // whether it is rebuilt.
        val backAction = remember(viewModel, activity, uiState, searchViewModel, softwareKeyboard) {
            FinishOrClearAction(viewModel, activity, uiState, searchViewModel, softwareKeyboard)
        }
            // The same remembered instance is passed on each pass while its inputs are unchanged.
        BackHandler(onBack = backAction::invoke)
            // The background with color and backgroundShape is applied first, then the insets
            // (shape) pad it. Both content lambdas share the same configuration, searchViewModel and
            // viewModel.
        Scaffold(
            modifier = Modifier.background(color, RectangleShape).windowInsetsPadding(shape),
            topBar = { ScreenLambda(configuration, uiState, onNavigateBack, searchViewModel, viewModel).invoke(currentComposer, 0) },
            content = { HomeContent(logger, viewModel, onNavigateToLogin, configuration, onQueryChange, onBookClick, onClose, searchViewModel, onLanguageChange)(it) },
        )
    }
}
