package app.book

import androidx.navigation.NavController

/**
 * kind selects which callback this is. p1 and p2 are cast to that kind's types, so mismatched
 * arguments throw ClassCastException. Its two composable kinds (0, and the else case: a divider and
 * a back button) stay in pending/ (BookActionFunction.rest.kt) until their screens are in the build;
 * here a kind without a case does nothing.
 */
class BookActionFunction(val navigator: NavController, val kind: Int) :
    (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            1 -> {
                val idBook = p1 as String
                val flag = p2 as Boolean
                // Segments are joined with "/". For example, idBook "42" and flag true give
                // "book/false/42/true".
                val args = arrayOf("false", idBook, flag.toString())
                navigator.navigate("book" + args.joinToString(prefix = "/", separator = "/"))
            }

            2 -> {
                val bookId = p1 as String

                val repliedCommentId = p2 as String
                val args = arrayOf(bookId, repliedCommentId)
                navigator.navigate("add_new_comment" + args.joinToString(prefix = "/", separator = "/"))
            }

            3 -> {
                val flag = p1 as Boolean
                val bookId = p2 as String
                val args = arrayOf(flag.toString(), bookId, "true")
                // launchSingleTop stops a second copy of the destination stacking when it is
                // already on top.
                navigator.navigate("book" + args.joinToString(prefix = "/", separator = "/")) {
                    launchSingleTop = true
                }
            }

            else -> {}
        }
    }
}
