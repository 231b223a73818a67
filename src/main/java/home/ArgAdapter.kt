/*
 * Adapts an untyped one-argument callback to a typed delegate: kind chooses the cast or conversion
 * applied to the incoming value before forwarding, so a value of the wrong runtime type fails at
 * the cast and never reaches the delegate.
 */
package home

import app.preferences.WeekStart

class ArgAdapter(
    val kind: Int,
    val delegate: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> delegate(o as String)
            1 -> delegate(o as Boolean)
            2 -> delegate(o as String)
            3 -> delegate(o as String)
            4 -> delegate(o as Boolean)
            5 -> delegate(o as String)
            6 -> delegate(o as Boolean)
            7 -> delegate(o as Boolean)
            8 -> delegate(o as Boolean)
            9 -> delegate(o as Boolean)
            // Kind 10 converts an Int to a week start: 0 gives Sunday, and any other value, such
            // as 1 or 6, gives Monday.
            10 -> delegate(if ((o as Int) == 0) WeekStart.Sunday else WeekStart.Monday)
            11 -> delegate(o as String)
            12 -> {
                // The incoming flag is ignored; the delegate always receives true.
                o as Boolean
                delegate(true)
            }
            13 -> delegate(o as String)
            14 -> delegate(o as String)
            15 -> delegate(o as String)
            16 -> delegate(o as Boolean)
            17 -> delegate(o as String)
            18 -> delegate(o as String)
            19 -> delegate(o as Boolean)
            20 -> delegate(o as String)
            21 -> delegate(o as String)
            22 -> delegate(o as String)
            23 -> delegate(o as String)
            24 -> delegate(o as String)
            25 -> delegate(o as String)
            26 -> delegate(o as String)
            27 -> delegate(o as String)
            28 -> delegate(o as Boolean)
            else -> delegate(o as Boolean)
        }
    }
}
