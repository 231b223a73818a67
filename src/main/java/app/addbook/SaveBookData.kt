/*
 * AddBookCommand carrying a complete Book value instead of a single field.
 */
package app.addbook

import app.book.model.Book

data class SaveBookData(val book: Book) : AddBookCommand()
