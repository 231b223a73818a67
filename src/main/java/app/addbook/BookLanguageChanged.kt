/*
 * AddBookCommand carrying a changed language value as a plain string.
 */
package app.addbook

data class BookLanguageChanged(val value: String) : AddBookCommand()
