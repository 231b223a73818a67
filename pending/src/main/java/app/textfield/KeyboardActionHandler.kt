/*
 * Acts as a function from U_2 to A_2 that runs onAction when present and otherwise passes
 * imeAction to scope.a, then calls a on focusActions for type 0 or 2 and b for any other type.
 * focusActions must be null, which skips that call, or a q0_2, or the cast throws; every call
 * returns A_2.a.
 */
package app.textfield

import Y5.A_2
import q1.U0_2
import q1.q0_2
import r0.U_2

class KeyboardActionHandler(
    @JvmField val onAction: (() -> Unit)?,
    @JvmField val imeAction: Int,
    @JvmField val focusActions: U0_2?,
    @JvmField val type: Int
) : (U_2) -> A_2 {
    override fun invoke(scope: U_2): A_2 {
        when (type) {
            0 -> {
                if (onAction != null) {
                    onAction.invoke()
                } else {
                    scope.a(imeAction)
                }
                (focusActions as q0_2?)?.a()
            }

            1 -> {
                if (onAction != null) {
                    onAction.invoke()
                } else {
                    scope.a(imeAction)
                }
                (focusActions as q0_2?)?.b()
            }

            2 -> {
                if (onAction != null) {
                    onAction.invoke()
                } else {
                    scope.a(imeAction)
                }
                (focusActions as q0_2?)?.a()
            }

            else -> {
                if (onAction != null) {
                    onAction.invoke()
                } else {
                    scope.a(imeAction)
                }
                (focusActions as q0_2?)?.b()
            }
        }
        return A_2.a
    }
}
