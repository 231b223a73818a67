/*
 * Search intent carrying a new search term together with its language string.
 */
package home

import search.SearchIntent

data class SearchTermChanged(val value: String, val lang: String) : SearchIntent()
