/*
 * Book-detail destination carrying the book's id, title and optional ISBN.
 */
package app.book

data class StartToReadBook(
    val bookId: String,
    val bookTitle: String,
    val bookISBN: String?
): BookDetailScreens()
