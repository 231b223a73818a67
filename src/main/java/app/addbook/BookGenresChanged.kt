/*
 * AddBookCommand carrying a changed genres value as one plain string.
 */
package app.addbook

data class BookGenresChanged(val value: String) : AddBookCommand()
