/*
 * AddBookCommand carrying a changed title value as a plain string.
 */
package app.addbook

data class BookTitleChanged(val value: String) : AddBookCommand()
