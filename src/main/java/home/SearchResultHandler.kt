/*
 * Acts as a function of Book for a picked search result. A book with an empty id goes to the host
 * as a SaveBook intent, and any other book's id goes to onSearch. Both branches of kind apply this
 * same rule.
 */
package home

import app.book.model.Book
import home.SearchViewModel as SearchEventSink

class SearchResultHandler(
    private val host: SearchEventSink,
    private val onSearch: (String) -> Unit,
    private val kind: Int,
) : Function1<Book, Unit> {
    override fun invoke(book: Book) {
        when (kind) {
            0 -> {
                if (book.id.isEmpty()) host.handleIntent(SaveBook(book)) else onSearch(book.id)
            }
            else -> {
                if (book.id.isEmpty()) host.handleIntent(SaveBook(book)) else onSearch(book.id)
            }
        }
    }
}
