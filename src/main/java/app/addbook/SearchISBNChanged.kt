/*
 * AddBookCommand carrying a changed ISBN search value as a plain string.
 */
package app.addbook

data class SearchIsbnChanged(val value : String) : AddBookCommand()
