/*
 * Draws one icon through Q1_2.b, tinted with the stored color, with variant picking the icon
 * source. Variants 0 and 4 use x0.d_2.b(); 1, 2 and 5 use R8.a_2.G(); 3 uses y.c_2.y(); 6, 7 and
 * any other value use C.k_2.C(). ContentPanel passes 0 or 4 for the field's leading icon, and
 * DialogContent passes 1 or 5 for its button content.
 */
package app.ui.search;

import B0.Q1_2;

import C.k_2;

import E0.o_2;

import Q0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSampleContent implements Function2 {
    public final int variant;
    /**
     * Passed as the color argument to Q1_2.b in every variant.
     */
    public final long tint;

    public TextSampleContent(int variant, long tint) {
        this.variant = variant;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                o_2 composer = (o_2) obj;
                int changedFlags = (Integer) obj2;
                // As in every branch, the body runs only when P returns true for the flag bits;
                // otherwise S is called and this lambda draws nothing on this run.
                if (composer.P(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The source getter is called twice, once for the value passed and once to
                    // read its a field as the second argument.
                    Q1_2.b(x0.d_2.b(), x0.d_2.b().a, null, this.tint, composer, 0, 4);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                o_2 composer2 = (o_2) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.P(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    Q1_2.b(R8.a_2.G(), R8.a_2.G().a, null, this.tint, composer2, 0, 4);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                o_2 composer3 = (o_2) obj;
                int changedFlags3 = (Integer) obj2;
                if (composer3.P(changedFlags3 & 1, (changedFlags3 & 3) != 2)) {
                    // The only variant with a modifier, c_2.n on p_2.b with 24, and its last two
                    // ints are 384 and 0 instead of 0 and 4.
                    Q1_2.b(R8.a_2.G(), R8.a_2.G().a, androidx.compose.foundation.layout.c_2.n(p_2.b, 24), this.tint, composer3, 384, 0);
                } else {
                    composer3.S();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                o_2 composer4 = (o_2) obj;
                int changedFlags4 = (Integer) obj2;
                if (composer4.P(changedFlags4 & 1, (changedFlags4 & 3) != 2)) {
                    Q1_2.b(y.c_2.y(), y.c_2.y().a, null, this.tint, composer4, 0, 4);
                } else {
                    composer4.S();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                o_2 composer5 = (o_2) obj;
                int changedFlags5 = (Integer) obj2;
                if (composer5.P(changedFlags5 & 1, (changedFlags5 & 3) != 2)) {
                    Q1_2.b(x0.d_2.b(), x0.d_2.b().a, null, this.tint, composer5, 0, 4);
                } else {
                    composer5.S();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                o_2 composer6 = (o_2) obj;
                int changedFlags6 = (Integer) obj2;
                if (composer6.P(changedFlags6 & 1, (changedFlags6 & 3) != 2)) {
                    Q1_2.b(R8.a_2.G(), R8.a_2.G().a, null, this.tint, composer6, 0, 4);
                } else {
                    composer6.S();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                o_2 composer7 = (o_2) obj;
                int changedFlags7 = (Integer) obj2;
                if (composer7.P(changedFlags7 & 1, (changedFlags7 & 3) != 2)) {
                    // Variants 6, 7 and default are identical, so any variant above 5 draws this
                    // same icon.
                    Q1_2.b(k_2.C(), k_2.C().a, null, this.tint, composer7, 0, 4);
                } else {
                    composer7.S();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                o_2 composer8 = (o_2) obj;
                int changedFlags8 = (Integer) obj2;
                if (composer8.P(changedFlags8 & 1, (changedFlags8 & 3) != 2)) {
                    Q1_2.b(k_2.C(), k_2.C().a, null, this.tint, composer8, 0, 4);
                } else {
                    composer8.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                o_2 composer9 = (o_2) obj;
                int changedFlags9 = (Integer) obj2;
                if (composer9.P(changedFlags9 & 1, (changedFlags9 & 3) != 2)) {
                    Q1_2.b(k_2.C(), k_2.C().a, null, this.tint, composer9, 0, 4);
                } else {
                    composer9.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
