package app.addbook

/**
 * Sent from BookForm's onFilterClicked with the authors text.
 */
data class BookAuthorsChanged(val value: String) : LoginError(0)
