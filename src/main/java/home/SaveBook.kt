/*
 * Search intent wrapping one Book. SearchResultHandler sends it for books whose id is empty.
 */
package home

import app.book.model.Book
import search.SearchIntent

data class SaveBook(val book: Book) : SearchIntent()
