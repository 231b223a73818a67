/*
 * AddBookCommand carrying a changed translator value as a plain string.
 */
package app.addbook

data class BookTranslatorChanged(val value: String) : AddBookCommand()
