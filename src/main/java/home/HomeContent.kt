/*
 * Composes the home screen body inside the given padding. Each run reads the book lists and status
 * filter from the view model and performs a pending login navigation. It then shows the search
 * screen when isOnSearch is set, or otherwise the section list. The landscape and portrait
 * branches both render portrait.ScreenSections, imported once under each name; they differ only in
 * the HomeActionTrigger kinds passed, 3 to 5 versus 0 to 2.
 */
package home

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.log.AppLog
import format.toText
import portrait.ScreenSections as LandscapeSections
import portrait.ScreenSections
import search.BooksScreen

class HomeContent(
    val logger: AppLog,
    val state: HomeViewModel,
    val onNavigateToLogin: () -> Unit,
    val configuration: Configuration,
    val onQueryChange: (String) -> Unit,
    val onBookClick: (Boolean) -> Unit,
    val onClose: () -> Unit,
    val searchViewModel: SearchViewModel,
    val onLanguageChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val currentlyReadingBooks = state.currentlyReadingBooks
        val languageBooks = state.languageBooks
        val alreadyReadBooks = state.alreadyReadBooks
        val giveUpBooks = state.giveUpBooks

        val statusFilter = state.statusFilter

        // Runs on every recomposition and logs null when the list has not been loaded yet.
        logger.logInfo("HomeScreen", "Currently reading books: ${currentlyReadingBooks.value?.size}")

        // The flag is cleared through dispatch before navigating, so a later composition that
        // reads the updated state does not navigate again.
        if (state.state.navigateToLogin) {
            state.dispatch(HomeAction.DisableNavigateToLogin)
            onNavigateToLogin()
        }

        val orientation = configuration.orientation
        // The scaffold padding goes to whichever screen is chosen below.
        val modifier = Modifier.padding(padding)

        // Any orientation other than landscape, including undefined, takes the portrait branch.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The search screen replaces the sections whenever isOnSearch is true, whatever the
            // orientation.
            if (state.state.isOnSearch) BooksScreen(modifier = modifier, onQueryChange = onQueryChange, onBookClick = onBookClick, onClosed = onClose, searchViewModel = searchViewModel)
            else LandscapeSections(
                modifier = modifier,
                onLanguageChange = onLanguageChange,
                language = statusFilter.value,
                currentlyReadingBooks = currentlyReadingBooks.value,
                languageBooks = languageBooks.value,
                alreadyReadBooks = alreadyReadBooks.value,
                onBookClickCurrentlyReading = remember(state) { HomeActionTrigger(state, 3) },
                onBookClickLanguage = remember(state) { HomeActionTrigger(state, 4) },
                onMarkAsRead = remember(state) { HomeActionTrigger(state, 5) },
                isLoading = state.state.isLoading,
                error = state.state.error.toText(),
                displayStatementDialog = state.state.displayStatementDialog,
                giveUpBooks = giveUpBooks.value,
                onLanguageBookWantToRead = state::dispatch,
                useStreak = state.state.useStreak
            )
        } else {
            // Same choice as the landscape branch; only the trigger kinds differ.
            if (state.state.isOnSearch) BooksScreen(modifier = modifier, onQueryChange = onQueryChange, onBookClick = onBookClick, onClosed = onClose, searchViewModel = searchViewModel)
            else ScreenSections(
                modifier = modifier,
                onLanguageChange = onLanguageChange,
                language = statusFilter.value,
                currentlyReadingBooks = currentlyReadingBooks.value,
                languageBooks = languageBooks.value,
                alreadyReadBooks = alreadyReadBooks.value,
                onBookClickCurrentlyReading = remember(state) { HomeActionTrigger(state, 0) },
                onBookClickLanguage = remember(state) { HomeActionTrigger(state, 1) },
                onMarkAsRead = remember(state) { HomeActionTrigger(state, 2) },
                isLoading = state.state.isLoading,
                error = state.state.error.toText(),
                displayStatementDialog = state.state.displayStatementDialog,
                giveUpBooks = giveUpBooks.value,
                onLanguageBookWantToRead = state::dispatch,
                useStreak = state.state.useStreak
            )
        }
    }
}
