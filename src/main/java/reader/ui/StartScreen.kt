/*
 * Data holder with a single bookId; equality compares that id.
 */
package reader.ui

import app.support.SharedHelpers

data class StartScreen(val bookId: String) : SharedHelpers()
