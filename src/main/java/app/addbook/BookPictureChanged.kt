/*
 * AddBookCommand carrying a changed picture as a java.io.File reference.
 */
package app.addbook

import java.io.File

data class BookPictureChanged(val value: File) : AddBookCommand()
