package effects

import uieffect.SearchEffect

/** An analytics event with its properties (the search term as "Term"). */
data class AnalyticsEffect(val properties: Map<String, String>) : SearchEffect()
