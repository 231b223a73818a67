/*
 * Sends each search term to the search view model as SearchTermChanged, together with the current
 * locale's language code read at the moment of the call. Kind 0 and every other kind send the same
 * intent.
 */
package home

import androidx.compose.ui.text.intl.Locale

class SearchLanguageHandler(
    val viewModel: SearchViewModel,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(s: String) {
        when (kind) {
            0 -> {
                val language = Locale.current.language
                viewModel.handleIntent(SearchTermChanged(s, language))
            }
            else -> {
                val language = Locale.current.language
                viewModel.handleIntent(SearchTermChanged(s, language))
            }
        }
    }
}
