/*
 * Holds the book screen's state. By default it is not loading, has no error and no book, and has
 * no dialog flags set.
 */
package app.book

import errors.SealedOption
import app.book.model.Book

data class BookState(
    val isLoading: Boolean = false,
    val error: SealedOption? = null,
    val book: Book? = null,
    val displayStartedToRead: Boolean = false,
    val displayReportedMissingDataMessage: Boolean = false,
    val bookStartedReadingTitle: String? = null,
)
