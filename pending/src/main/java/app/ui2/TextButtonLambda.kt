/*
 * Holds one of three composable contents, fixed by the public constructor that built it: a plain
 * text label, a ScreenSections.Section with an action slot, or A1_2.b with date-picker content.
 * invoke casts `value` back to the type that constructor stored, so the private constructor keeps
 * kind and value matched. Each branch renders only when P passes and otherwise calls ui.view.S().
 */
package app.ui2

import A1.W_2
import B0.A1_2
import B0.B1_2
import B0.s3_2
import Q0.p_2
import android.content.Context
import app.core.TextResources
import app.resources.UiStrings
import app.ui.datepicker.DatePickerContentLambda
import app.ui.composables.ScreenSections
import app.ui.theme.TypographyDefaults

class TextButtonLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val padding: Long,
    @JvmField val color: Float,
    @JvmField val value: Any
) : Function3<Any?, E0.o_2, Int, Unit> {
    /**
     * The overloads differ only in parameter types and order: (Float, Long, String) gives kind 0,
     * (B1_2, Float, Long) gives kind 2 and (Context, Long, Float) gives kind 1.
     */
    constructor(color: Float, padding: Long, value: String) : this(0, padding, color, value)

    constructor(value: B1_2, color: Float, padding: Long) : this(2, padding, color, value)

    constructor(value: Context, padding: Long, color: Float) : this(1, padding, color, value)

    override fun invoke(p1: Any?, p2: E0.o_2, p3: Int) {
        when (kind) {
            0 -> {
                val label = value as String
                if (ui.view.P(p3 and 1, (p3 and 0x11) != 16)) {
                    // Here the Float `color` goes to the modifier from b_2.k, and the Long
                    // `padding` goes to the W_2.a style.
                    s3_2.b(
                        label,
                        androidx.compose.foundation.layout.b_2.k(p_2.b, color, 0.0f, 2),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        W_2.a(TypographyDefaults.typography.j, padding, 0L, null, null, 0L, 0L, null, null, 16777214),
                        p2,
                        48, 0,
                        65532
                    )
                } else {
                    ui.view.S()
                }
            }
            1 -> {
                val context = value as Context
                if (ui.view.P(p3 and 1, (p3 and 0x11) != 16)) {
                    // The section's content is ActionLambda(color), wrapped by M0.f_2.d with key
                    // -1024469104 and the composer.
                    ScreenSections.Section(
                        null,
                        TextResources.buildTextLayoutParams(UiStrings.actionButtonLabel, context, arrayOf<Any>()),
                        0,
                        W_2.a(TypographyDefaults.typography.k, padding, 0L, null, null, 0L, 0L, null, null, 16777214),
                        null,
                        null,
                        M0.f_2.d(-1024469104, ActionLambda(color), p2),
                        0L,
                        p2,
                        1572864,
                        181
                    )
                } else {
                    ui.view.S()
                }
            }
            else -> {
                // Only kind 2 reaches this else, since no constructor produces any other kind.
                val state = value as B1_2
                if (ui.view.P(p3 and 1, (p3 and 0x11) != 16)) {
                    A1_2.b(
                        state,
                        null,
                        null,
                        null,
                        M0.f_2.d(1399442082, DatePickerContentLambda(state, color, padding), p2),
                        false,
                        null,
                        p2,
                        221184
                    )
                } else {
                    ui.view.S()
                }
            }
        }
    }
}
