/*
 * Home intent asking the view model to load and show statements for one language.
 */
package home

import intents.HomeIntent

data class DisplayStatements(val language: String) : HomeIntent()
