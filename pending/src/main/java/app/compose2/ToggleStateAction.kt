/*
 * Flips the Boolean held in a shared StateCell when invoked. Both kinds do the identical flip, and
 * the cast fails if the cell holds something other than a Boolean.
 */
package app.compose2

import functions.Callback0
import kotlin.jvm.internal.Ref
import runtime.StateCell

class ToggleStateAction(
    val kind: Int,
    val state: Ref.ObjectRef<StateCell>
) : Callback0 {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val stateHolder = state.element
                stateHolder.value = !(stateHolder.value as Boolean)
            }
            else -> {
                val stateHolder = state.element
                stateHolder.value = !(stateHolder.value as Boolean)
            }
        }
        return Unit
    }
}
