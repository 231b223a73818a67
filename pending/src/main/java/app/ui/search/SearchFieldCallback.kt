/*
 * Forwards one UI event value both to a shared MutableState and to a caller callback, with kind
 * choosing how the value is cast and what each side receives.
 */
package app.ui.search

import runtime.MutableState
import focus.FocusStateEvent
import focus.FocusStateValue
import app.addbook.TextInput
import app.book.model.BookFormat

public class SearchFieldCallback(
    public val state: MutableState<Any?>,
    public val callback: Function1<Any?, Unit>,
    val kind: Int
) : Function1<Any?, Unit> {
    /**
     * Same as the primary constructor with state and callback swapped in the argument list.
     */
    public constructor(
        callback: Function1<Any?, Unit>,
        state: MutableState<Any?>,
        kind: Int
    ) : this(state, callback, kind)

    override fun invoke(p: Any?) {
        when (this.kind) {
            // p must be both a FocusStateEvent and a FocusStateValue; the focus flag goes to state
            // and the same flag goes to callback.
            0, 1 -> {
                val focusState = p as FocusStateEvent
                val focusValue = focusState as FocusStateValue
                val focused = focusValue.isFocused()
                this.state.value = focused
                val focusedForCallback = focusValue.isFocused()
                this.callback(focusedForCallback)
            }

            // State keeps the whole TextInput, but callback receives only its text.
            2 -> {
                val input = p as TextInput
                this.state.value = input
                val text = input.text
                this.callback(text)
            }

            // Calls callback before resetting state to false, the reverse of the order used by the
            // other branches.
            3 -> {
                val value = p as String
                this.callback(value)
                this.state.value = false
            }

            else -> {
                // Every kind other than 0 to 3 expects a BookFormat; any other type throws
                // ClassCastException.
                val format = p as BookFormat
                this.state.value = format
                this.callback(format)
            }
        }
    }
}
