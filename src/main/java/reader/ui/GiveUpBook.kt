/*
 * Data holder that carries only the bookId of a book.
 */
package reader.ui

import app.support.SharedHelpers

data class GiveUpBook(val bookId: String) : SharedHelpers()
