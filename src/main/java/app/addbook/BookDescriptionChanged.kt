package app.addbook

import action.LoginError

/**
 * Sent from BookForm's onDescriptionChanged with the description text.
 */
data class BookDescriptionChanged(val value: String) : LoginError(0)
