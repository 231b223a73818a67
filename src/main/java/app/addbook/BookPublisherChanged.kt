/*
 * AddBookCommand carrying a changed publisher value as a plain string.
 */
package app.addbook

data class BookPublisherChanged(val value: String) : AddBookCommand()
