package search

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.log.AppLog
import home.DisplayCurrentlyReadingEffect
import home.HomeViewModel
import home.SearchScreenContent
import home.SearchViewModel
import org.koin.compose.viewmodel.koinViewModel

/**
 * The home screen (route home?search_term=…): the user's lists, streak and news, with the search on top.
 * Its callbacks carry the names the route's content (NavRouteContent kind 8) gives them; what each opens
 * is noted beside it. A search term from the route runs at once.
 */
@Composable
fun SearchScreen(
    onNavigateToReading: () -> Unit, // login, when the session ended
    onNavigateToBookDetails: () -> Unit, // the profile
    onNavigateToAddBook: (String) -> Unit, // a book being read: current_book/{id}
    onNavigateToAddBookWithIsbn: (String) -> Unit, // a found book: book/false/{id}/true
    onNavigateToProfile: (Boolean) -> Unit, // add a book: add_book/{manually}/
    onNavigateToLogin: () -> Unit, // the barcode scanner
    initialSearchQuery: String?,
    errorMessage: String?,
    infoMessage: String?,
    modifier: Modifier?,
    logger: AppLog,
    homeViewModel: HomeViewModel = koinViewModel(),
    searchViewModel: SearchViewModel = koinViewModel(),
) {
    val query = remember { mutableStateOf(initialSearchQuery) }
    LaunchedEffect(homeViewModel, searchViewModel) {
        DisplayCurrentlyReadingEffect(logger, homeViewModel, query, searchViewModel).run()
    }
    SearchScreenContent(
        homeViewModel, LocalActivity.current, searchViewModel.state.value, searchViewModel,
        LocalSoftwareKeyboardController.current, MaterialTheme.colorScheme.background, WindowInsets.safeDrawing,
        LocalConfiguration.current, onNavigateToBookDetails, logger, onNavigateToReading, onNavigateToAddBookWithIsbn,
        onNavigateToProfile, onNavigateToLogin, onNavigateToAddBook,
    )()
}
