/*
 * Holds one immutable snapshot of the add-book screen: the loading, dialog and result-list flags,
 * the current error, the saved book's id, and every value in the manual form. AddBookContent reads
 * it to pick its mode and to fill the form.
 */
package app.addbook

import app.book.model.Book
import util.SealedOption
import java.io.File

/**
 * A null error means no error is shown. A null or empty bookId means there is no saved book to
 * open.
 */
data class AddBookState(
    val isLoading: Boolean,
    val searchISBN: String,
    val error: SealedOption?,
    val displayErrorDialog: Boolean,
    val displayBookListResult: Boolean,
    val manuallySavedBook: Book?,
    val bookId: String?,
    val bookName: String,
    val bookAuthors: String,
    val bookPublisher: String,
    val bookImage: File?,
    val bookIsTranslated: Boolean,
    val bookTranslator: String,
    val bookDescription: String,
    val bookPublishedDate: String,
    val bookGenres: List<String>,
    val bookIsSerie: Boolean,
    val bookSerieName: String,
    val bookSerieNumber: String,
    val bookISBN: String,
    val bookLanguage: String,
    val bookTotalPages: Int,
    val bookType: Int
)
