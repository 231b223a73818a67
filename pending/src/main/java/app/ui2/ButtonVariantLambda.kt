/*
 * Renders a composable label whose text comes from TextResources.buildTextLayoutParams, using a
 * UiStrings entry and the Context read from the composition local
 * AndroidCompositionLocals_androidKt.b. kind selects the string, the typography entry (k or j) and
 * whether a semantics modifier is added. The Long `color` feeds each W_2.a style. Every branch
 * draws only when P passes and otherwise calls ui.view.S().
 */
package app.ui2

import A1.W_2
import B0.s3_2
import Q0.p_2
import Q0.s_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.core.TextResources
import app.resources.UiStrings
import app.semantics.SemanticsLambda
import app.ui.theme.TypographyDefaults
import i0.g0_2

class ButtonVariantLambda(
    @JvmField val kind: Int,
    @JvmField val color: Long
) : Function3<g0_2, E0.o_2, Int, Unit> {
    override fun invoke(p1: g0_2, p2: E0.o_2, p3: Int) {
        when (kind) {
            0 -> if (ui.view.P(p3 and 1, (p3 and 0x11) != 16)) {
                // The Context cast throws if the composition local holds another type, and the
                // label is resolved again on every run of this branch.
                val label = TextResources.buildTextLayoutParams(
                    UiStrings.textButtonLabel,
                    p2.l(AndroidCompositionLocals_androidKt.b) as Context,
                    arrayOf<Any>()
                )
                val style = W_2.a(TypographyDefaults.typography.k, color, 0L, null, null, 0L, 0L, null, null, 16777214)
                val textAlign = L1.k_2(3)
                // Only this branch passes L1.l_2.c and a nonzero changed value, 100663296,
                // alongside L1.k_2(3).
                s3_2.b(label, null, 0L, 0L, null, 0L, L1.l_2.c, textAlign, 0L, 0, false, 0, 0, null, style, p2,
                    100663296, 0,
                    64766
                )
            } else {
                ui.view.S()
            }

            1 -> if (ui.view.P(p3 and 1, (p3 and 0x11) != 16)) {
                val label = TextResources.buildTextLayoutParams(
                    UiStrings.tonalButtonLabel,
                    p2.l(AndroidCompositionLocals_androidKt.b) as Context,
                    arrayOf<Any>()
                )

                // The semantics lambda takes only a constant code, so there is no key to compare.
                // It is created once, while the slot still holds the E0.k_2.a sentinel, and reused
                // after that.
                var semantics = ui.view.M()
                if (semantics === E0.k_2.a) {
                    semantics = SemanticsLambda(19)
                    p2.j0(semantics)
                }
                val properties = semantics as Function1<Any?, Any?>
                val modifier: s_2 = x1.m_2.a(p_2.b, false, properties)
                // Kinds 1 and 2 use typography j, where kind 0 and the default use k.
                val style = W_2.a(TypographyDefaults.typography.j, color, 0L, null, null, 0L, 0L, null, null, 16777214)

                s3_2.b(label, modifier, 0L, 0L, null, 0L, null, L1.k_2(3), 0L, 0, false, 0, 0, null, style, p2, 0, 0,
                    65020
                )
            } else {
                ui.view.S()
            }

            2 -> if (ui.view.P(p3 and 1, (p3 and 0x11) != 16)) {
                val label = TextResources.buildTextLayoutParams(
                    UiStrings.alternateTonalButtonLabel,
                    p2.l(AndroidCompositionLocals_androidKt.b) as Context,
                    arrayOf<Any>()
                )

                var semantics = ui.view.M()
                if (semantics === E0.k_2.a) {
                    // Same as kind 1 apart from the string and semantics code 20.
                    semantics = SemanticsLambda(20)
                    p2.j0(semantics)
                }
                val properties = semantics as Function1<Any?, Any?>
                val modifier: s_2 = x1.m_2.a(p_2.b, false, properties)
                val style = W_2.a(TypographyDefaults.typography.j, color, 0L, null, null, 0L, 0L, null, null, 16777214)

                s3_2.b(label, modifier, 0L, 0L, null, 0L, null, L1.k_2(3), 0L, 0, false, 0, 0, null, style, p2, 0, 0,
                    65020
                )
            } else {
                ui.view.S()
            }

            else -> if (ui.view.P(p3 and 1, (p3 and 0x11) != 16)) {
                // The default covers every kind other than 0, 1 and 2, so an unexpected kind still
                // renders the elevated label with no modifier.
                s3_2.b(
                    TextResources.buildTextLayoutParams(
                        UiStrings.elevatedButtonLabel,
                        p2.l(AndroidCompositionLocals_androidKt.b) as Context,
                        arrayOf<Any>()
                    ),
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    W_2.a(TypographyDefaults.typography.k, color, 0L, null, null, 0L, 0L, null, null, 16777214),
                    p2,
                    0, 0,
                    65534
                )
            } else {
                ui.view.S()
            }
        }
    }
}
