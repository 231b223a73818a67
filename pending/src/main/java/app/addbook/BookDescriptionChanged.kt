package app.addbook

/**
 * Sent from BookForm's onImageSelected with the description text.
 */
data class BookDescriptionChanged(val value: String) : LoginError(0)
