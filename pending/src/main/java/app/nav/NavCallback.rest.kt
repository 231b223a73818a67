package app.nav

import comments.CommentsState
import comments.CommentsViewModel
import comments.NewCommentTextChanged
import keyboard.KeyboardActionScope
import keyboard.KeyboardControllerRef

// NavCallback's app kinds that wait (4: add a comment with the parent "not_in_use", 9: an action, then hide the
// keyboard, else: a comment's text); kinds 5 and 7 are in src/main/java/app/nav/NavCallback.kt.
// Several callbacks in one class; kind selects which one runs on target and argument.
class NavCallback(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each kind casts target and argument to its own types, so a mismatched pair throws
        // ClassCastException.
        return when (kind) {
            4 -> {
                (target as (String, String) -> Any?).invoke(argument as String, "not_in_use")
                Unit
            }
            9 -> {
                val action = target as () -> Any?
                val keyboardController = argument as KeyboardControllerRef?
                action.invoke()
                if (keyboardController != null) {
                    (keyboardController as KeyboardActionScope).hide()
                }
                Unit
            }
            else -> {
                // Any kind from 16 up lands here.
                val viewModel = target as CommentsViewModel
                val text = (argument as CommentsState).text
                viewModel.onEvent(NewCommentTextChanged(text))
                Unit
            }
        }
    }
}
