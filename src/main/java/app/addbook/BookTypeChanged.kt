/*
 * AddBookCommand carrying a changed type as a BookFormat value rather than text.
 */
package app.addbook

import app.book.model.BookFormat

data class BookTypeChanged(val value: BookFormat) : AddBookCommand()
