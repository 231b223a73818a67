/*
 * Runs one launch step of the home screen. A pending query leaves the home search display, sends
 * the term with the device language to the search view model and is then consumed; with no query,
 * statements are reloaded instead. The splash always ends last.
 */
package home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.intl.Locale
import app.log.AppLog

class DisplayCurrentlyReadingEffect(
    val logger: AppLog,
    val state: HomeViewModel,
    val query: MutableState<String?>,
    val viewModel: SearchViewModel,
) {
    suspend fun run() {
        val language = Locale.current.language

        if (query.value != null) {
            query.value?.let {
                state.dispatch(HomeAction.DisplaySearch(false, false))
                viewModel.handleIntent(SearchTermChanged(query.value!!, language))
                viewModel.handleIntent(SearchTermEvent.INSTANCE)
            }
            // Clearing the query makes a later run take the statements branch.
            query.value = null
        } else {
            logger.logInfo("HomeScreen", "Launch effect: DisplayCurrentlyReading")
            state.dispatch(HomeAction.DismissStatement)
            state.dispatch(HomeAction.DisplayStatements(language))
        }

        state.dispatch(HomeAction.EndSplash)
    }
}
