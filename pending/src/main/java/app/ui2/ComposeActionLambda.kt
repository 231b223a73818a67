/*
 * Draws a tinted icon through Q1_2.b, with the layout chosen by kind. Kinds 0 and the default pass
 * `state` with a name from PrimaryIcons or SecondaryIcons. Kind 2 draws the state's own icon only
 * when the state is non-null. Kinds 1 and 3 emit a layout node around the icon. The changed check
 * masks with 3 and compares against 2, and when it fails composer.S() is called instead of
 * drawing.
 */
package app.ui2

import B0.Q1_2
import E0.o0_2
import Q0.p_2
import Q0.s_2
import app.common.SharedOutlines
import app.icons.PrimaryIcons
import app.vectors.SecondaryIcons
import n1.K_2

class ComposeActionLambda(
    @JvmField val state: d1.f_2?,
    @JvmField val tint: Long,
    @JvmField val kind: Int
) :
    Function2<E0.o_2, Int, Unit> {
    override fun invoke(composer: E0.o_2, changed: Int) {
        when (kind) {
            0 -> if (composer.P(changed and 1, (changed and 3) != 2)) {
                val name = PrimaryIcons.primaryIcon().a
                Q1_2.b(state, name, null, tint, composer, 0, 4)
            } else {
                composer.S()
            }
            1 -> if (composer.P(changed and 1, (changed and 3) != 2)) {
                val measurePolicy: K_2 = i0.o_2.d(Q0.d_2.e, false)
                val keyHash = composer.P
                val locals: o0_2 = composer.n()
                val modifier: s_2 = Q0.a_2.c(composer, p_2.b)
                val factory: p1.i = p1.j_2.b
                // The node is emitted in a fixed order: c0 starts it, m(factory) creates it when O
                // is set or m0 is called otherwise, then the p1.j_2 setters apply policy, locals,
                // key hash and modifier, and q(true) closes it.
                composer.c0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.m0()
                }
                E0.b_2.p(composer, measurePolicy, p1.j_2.f)
                E0.b_2.p(composer, locals, p1.j_2.e)
                val setKeyHash: p1.h_2 = p1.j_2.g
                // The key hash is written when O is set, or when the value the composer last
                // recorded, M(), differs from P.
                if (composer.O || composer.M() != keyHash) {
                    SharedOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                E0.b_2.p(composer, modifier, p1.j_2.d)
                // The !! throws NullPointerException when state is null, so kinds 1 and 3 require
                // a non-null state.
                val icon = state!!
                Q1_2.b(icon, icon.a, null, tint, composer, 0, 4)
                composer.q(true)
            } else {
                composer.S()
            }
            2 -> if (composer.P(changed and 1, (changed and 3) != 2)) {
                val icon = state
                if (icon != null) {
                    // Each path opens a group with its own key, and the single q(false) closes it,
                    // so start and end stay paired either way.
                    composer.Y(-1565577965)
                    Q1_2.b(icon, icon.a, null, tint, composer, 0, 4)
                } else {
                    composer.Y(-1570264917)
                }
                composer.q(false)
            } else {
                composer.S()
            }
            3 -> if (composer.P(changed and 1, (changed and 3) != 2)) {
                val measurePolicy: K_2 = i0.o_2.d(Q0.d_2.e, false)
                val keyHash = composer.P
                val locals: o0_2 = composer.n()
                val modifier: s_2 = Q0.a_2.c(composer, p_2.b)
                val factory: p1.i = p1.j_2.b
                composer.c0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.m0()
                }
                E0.b_2.p(composer, measurePolicy, p1.j_2.f)
                E0.b_2.p(composer, locals, p1.j_2.e)
                val setKeyHash: p1.h_2 = p1.j_2.g
                if (composer.O || composer.M() != keyHash) {
                    SharedOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                E0.b_2.p(composer, modifier, p1.j_2.d)
                val icon = state!!
                Q1_2.b(icon, icon.a, null, tint, composer, 0, 4)
                composer.q(true)
            } else {
                composer.S()
            }
            else -> if (composer.P(changed and 1, (changed and 3) != 2)) {
                val name = SecondaryIcons.secondaryIcon().a
                Q1_2.b(state, name, null, tint, composer, 0, 4)
            } else {
                composer.S()
            }
        }
    }
}
