/*
 * Aliases the analytics effect; the error effect carries a message.
 */
package searcheffect

import uieffect.SearchEffect

typealias BookSearchEffect = effects.AnalyticsEffect

data class ShowErrorEffect(val message: String) : SearchEffect()
