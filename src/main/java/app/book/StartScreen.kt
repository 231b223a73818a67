/*
 * Book-detail destination identified only by the book id.
 */
package app.book

data class StartScreen(val bookId: String): BookDetailScreens()
