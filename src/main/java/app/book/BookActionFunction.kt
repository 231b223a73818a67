package app.book

import androidx.compose.runtime.Composer
import app.nav.NavController
import app.ui.components.Divider
import app.ui.components.iconButtonContent
import app.ui.material.ToolbarButton

/**
 * kind selects which callback this is. p1 and p2 are cast to that kind's types, so mismatched
 * arguments throw ClassCastException.
 */
class BookActionFunction(val navigator: NavController, val kind: Int) :
    (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // When shouldExecute is false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Divider(null, navigator, 0L, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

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

            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val navController = navigator
                    // The click lambda is rebuilt only when the navigator changed or nothing is
                    // remembered yet, so recompositions reuse one instance.
                    val invalid = composer.changedInstance(navController)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        val goBack: () -> Unit = { navController.popBackStack() }
                        onClick = goBack
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ToolbarButton(onClick as () -> Unit, null, false, null, iconButtonContent, composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
