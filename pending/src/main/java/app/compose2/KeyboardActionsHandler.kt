/*
 * Keyboard action callback that moves focus on the given software keyboard.
 */
package app.compose2

import focus.SoftwareKeyboard
import focus.SoftwareKeyboardImpl
import keyboard.KeyboardActionsScope

class KeyboardActionsHandler(
    val softwareKeyboard: SoftwareKeyboard,
    val kind: Int
) : Function1<KeyboardActionsScope, Unit> {

    /**
     * Both kinds call moveFocus(6), and softwareKeyboard must be a SoftwareKeyboardImpl, otherwise
     * the cast throws ClassCastException.
     */
    override fun invoke(keyboardActionsScope: KeyboardActionsScope) {
        when (kind) {
            0 -> {
                (softwareKeyboard as SoftwareKeyboardImpl).moveFocus(6)
            }
            else -> {
                (softwareKeyboard as SoftwareKeyboardImpl).moveFocus(6)
            }
        }
    }
}
