package app.ui.compose

import dimension.TextUnit
import model.Selection
import runtime.MutableState
import text.TextLayoutResult
import units.TextUnits
import kotlin.jvm.functions.Function1

/**
 * Writes value into state; kind picks the expected type and the rule.
 */
class StateUpdater(
    state: MutableState,
    kind: Int
) : Function1<Any?, Unit> {
    @JvmField
    val kind: Int = kind

    @JvmField
    val state: MutableState = state

    override operator fun invoke(value: Any?) {
        when (this.kind) {
            0 -> this.state.setValue(value as Float)
            1 -> this.state.setValue(value as Float)
            2 -> {
                val result = value as TextLayoutResult
                // Shrink the text size by 10% while the laid-out text is wider than its bounds.
                if ((result.size shr 32).toInt() < result.multiParagraph.width) {
                    val state = this.state
                    val packedValue = (state.getValue() as TextUnit).packedValue
                    TextUnits.checkArithmetic(packedValue)
                    // The unit bits of the old value are kept. Example: 20 becomes 18, then 16.2,
                    // one step for each call while the width check still fails.
                    val scaled = TextUnits.pack(TextUnit.valueOf(packedValue) * 0.9f, 0xFF00000000L and packedValue)
                    state.setValue(TextUnit(scaled))
                }
            }
            3 -> this.state.setValue(value as Boolean)
            4 -> this.state.setValue(value as String)
            5 -> this.state.setValue(value as Selection)
            else -> {
                (value as Boolean)
                this.state.setValue(true)
            }
        }
    }
}
