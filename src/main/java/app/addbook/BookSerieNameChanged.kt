/*
 * AddBookCommand carrying a changed serie name value as a plain string.
 */
package app.addbook

data class BookSerieNameChanged(val value: String) : AddBookCommand()
