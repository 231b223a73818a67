/*
 * AddBookCommand carrying a changed total pages value as a string, not an integer.
 */
package app.addbook

data class BookTotalPagesChanged(val value: String) : AddBookCommand()
