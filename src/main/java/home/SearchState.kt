/*
 * Immutable snapshot of the search screen: loading flag, term, language, result and message flags,
 * the last error option and an optional saved book.
 */
package home

import errors.SealedOption
import app.book.model.Book

data class SearchState(
    val isLoading: Boolean,
    val searchTerm: String,
    val language: String,
    val searchFurther: Boolean,
    val error: SealedOption?,
    val emptyResult: Boolean,
    val displayWarningWithEmail: Boolean,
    val displayMoreInfo: Boolean,
    val bookSavedResult: Book?
)
