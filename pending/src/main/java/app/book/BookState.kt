package app.book

import errors.SealedOption
import app.book.model.Book

/**
 * Jobs update this through copy, so unnamed fields keep their values.
 */
data class BookState(
    val isLoading: Boolean,
    val error: SealedOption?,
    val book: Book?,
    val displayStartedToRead: Boolean,
    val displayReportedMissingDataMessage: Boolean,
    val bookStartedReadingTitle: String?,
)
