package app.ui.search

import functions.ActionCallback
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardControllerRef
import androidx.compose.foundation.text.KeyboardActionScope as KeyboardActionsScope

public class KeyboardActionHandler(
    public val onSearch: ActionCallback?,
    public val keyboard: KeyboardControllerRef?,
    val kind: Int
) : Function1<KeyboardActionsScope, Unit> {
    override fun invoke(kas: KeyboardActionsScope) {
        when (this.kind) {
            // A null keyboard controller means the hide or show step is skipped.
            3 -> {
                this.onSearch?.invoke()
                (this.keyboard as KeyboardActionScope?)?.hide()
            }

            // Kind 4 shows the keyboard after the search instead of hiding it.
            4 -> {
                this.onSearch?.invoke()
                (this.keyboard as KeyboardActionScope?)?.show()
            }

            else -> {
                // Other kinds require onSearch; a null one throws before the keyboard is hidden.
                this.onSearch!!.invoke()
                (this.keyboard as KeyboardActionScope?)?.hide()
            }
        }
    }
}
