/*
 * AddBookCommand carrying a changed ISBN value as an unparsed string.
 */
package app.addbook

data class BookIsbnChanged(val value: String) : AddBookCommand()
