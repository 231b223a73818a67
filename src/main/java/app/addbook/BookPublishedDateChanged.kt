/*
 * AddBookCommand carrying a changed published date as text, not a date type.
 */
package app.addbook

data class BookPublishedDateChanged(val value: String) : AddBookCommand()
