/*
 * Event naming the book whose comments screen should be shown.
 */
package comments

data class DisplayCommentsScreen(val bookId: String) : CommentsEvent()
