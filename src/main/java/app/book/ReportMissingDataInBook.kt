/*
 * Book-detail destination carrying the book to report, with an optional ISBN.
 */
package app.book

data class ReportMissingDataInBook(
    val bookId: String,
    val bookTitle: String,
    val bookISBN: String?
): BookDetailScreens()
