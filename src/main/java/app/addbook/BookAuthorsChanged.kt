package app.addbook

import action.LoginError

/**
 * Sent from BookForm's onAuthorsChanged with the authors text.
 */
data class BookAuthorsChanged(val value: String) : LoginError(0)
