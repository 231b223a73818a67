package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

/**
 * Writes value into state; kind picks the expected type and the rule.
 */
@Suppress("UNCHECKED_CAST")
class StateUpdater(
    state: MutableState<*>,
    kind: Int
) : Function1<Any?, Unit> {
    @JvmField
    val kind: Int = kind

    @JvmField
    val state: MutableState<Any?> = state as MutableState<Any?>

    override operator fun invoke(value: Any?) {
        when (this.kind) {
            0 -> this.state.value = value as Float
            1 -> this.state.value = value as Float
            2 -> {
                val result = value as TextLayoutResult
                // Shrink the text size by 10% while the laid-out text is wider than its bounds.
                if (result.size.width < result.multiParagraph.width) {
                    val state = this.state
                    // The unit of the old value is kept. Example: 20 becomes 18, then 16.2, one
                    // step for each call while the width check still fails.
                    state.value = (state.value as TextUnit) * 0.9f
                }
            }
            3 -> this.state.value = value as Boolean
            4 -> this.state.value = value as String
            // a text selection
            5 -> this.state.value = value
            else -> {
                (value as Boolean)
                this.state.value = true
            }
        }
    }
}
