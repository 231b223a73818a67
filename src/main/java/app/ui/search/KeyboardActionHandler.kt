/*
 * Handles a keyboard action by running onSearch and then hiding or showing the software keyboard,
 * with kind choosing the behaviour; the scope argument is not read.
 */
package app.ui.search

import functions.ActionCallback
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.text.KeyboardActionScope

public class KeyboardActionHandler(
    public val onSearch: ActionCallback?,
    public val keyboard: SoftwareKeyboardController?,
    val kind: Int
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(kas: KeyboardActionScope) {
        when (this.kind) {
            3 -> {
                this.onSearch?.invoke()
                this.keyboard?.hide()
            }

            // Only kind 4 shows the keyboard; every other kind hides it.
            4 -> {
                this.onSearch?.invoke()
                this.keyboard?.show()
            }

            else -> {
                // Unlike kinds 3 and 4, a null onSearch throws NullPointerException here before
                // the keyboard is hidden.
                this.onSearch!!.invoke()
                this.keyboard?.hide()
            }
        }
    }
}
