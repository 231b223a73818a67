/*
 * Renders one composable text label whose look depends on kind. Kind 0 and the default show
 * `color` with typography l or k and no modifier. Kinds 1 and 2 also attach a semantics modifier
 * built from LabelSemanticsLambda with code 19 or 20. The Long `text` is the second argument of
 * every W_2.a style, and each branch draws only when the P check passes, otherwise calling
 * ui.view.S().
 */
package app.ui2

import A1.W_2
import B0.s3_2
import Q0.p_2
import Q0.s_2
import app.labels.LabelSemanticsLambda
import app.ui.theme.TypographyDefaults
import i0.g0_2

class ButtonLambda(
    @JvmField val text: Long,
    @JvmField val kind: Int,
    @JvmField val color: String
) :
    Function3<g0_2, E0.o_2, Int, Unit> {
    override fun invoke(p1: g0_2, p2: E0.o_2, p3: Int) {
        when (kind) {
            // With p3 = 16, p3 and 0x11 is 16, so the second argument is false and P decides
            // whether to draw; with p3 = 17 the second argument is true.
            0 -> if (ui.view.P(p3 and 1, (p3 and 0x11) != 16)) {
                val style = W_2.a(TypographyDefaults.typography.l, text, 0L, null, null, 0L, 0L, null, null, 16777214)
                s3_2.b(color, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 0, 0, 65534)
            } else {
                ui.view.S()
            }
            1 -> if (ui.view.P(p3 and 1, (p3 and 0x11) != 16)) {
                val label = color
                val labelChanged = p2.h(label)
                var semantics = ui.view.M()
                // the semantics block is remembered and rebuilt when the label changes
                if (labelChanged || semantics === E0.k_2.a) {
                    semantics = LabelSemanticsLambda(label, 19)
                    p2.j0(semantics)
                }
                // The cast is unchecked; it relies on the slot holding the LabelSemanticsLambda
                // stored through j0.
                val properties = semantics as Function1<Any?, Any?>
                val modifier: s_2 = x1.m_2.a(p_2.b, false, properties)
                val style = W_2.a(TypographyDefaults.typography.k, text, 0L, null, null, 0L, 0L, null, null, 16777214)
                // Unlike kind 0, this passes the modifier, L1.k_2(3) and a different final mask to
                // s3_2.b.
                s3_2.b(label, modifier, 0L, 0L, null, 0L, null, L1.k_2(3), 0L, 0, false, 0, 0, null, style, p2, 0, 0,
                    65020)
            } else {
                ui.view.S()
            }
            2 -> if (ui.view.P(p3 and 1, (p3 and 0x11) != 16)) {
                val label = color
                val labelChanged = p2.h(label)
                var semantics = ui.view.M()
                if (labelChanged || semantics === E0.k_2.a) {
                    // Identical to kind 1 except for semantics code 20.
                    semantics = LabelSemanticsLambda(label, 20)
                    p2.j0(semantics)
                }
                val properties = semantics as Function1<Any?, Any?>
                val modifier: s_2 = x1.m_2.a(p_2.b, false, properties)
                val style = W_2.a(TypographyDefaults.typography.k, text, 0L, null, null, 0L, 0L, null, null, 16777214)
                s3_2.b(label, modifier, 0L, 0L, null, 0L, null, L1.k_2(3), 0L, 0, false, 0, 0, null, style, p2, 0, 0,
                    65020)
            } else {
                ui.view.S()
            }
            else -> if (ui.view.P(p3 and 1, (p3 and 0x11) != 16)) {
                val style = W_2.a(TypographyDefaults.typography.k, text, 0L, null, null, 0L, 0L, null, null, 16777214)
                s3_2.b(color, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p2, 0, 0, 65534)
            } else {
                ui.view.S()
            }
        }
    }
}
