/*
 * Renders one stored string in one of nine ways chosen by variant: plain text through s3_2.b, a
 * message button, a placeholder input, subtitle text, or padded text with its own font, size and
 * colour. The Composer arrives as the first invoke argument and an Integer of flags as the second.
 * Every branch except variant 1 first calls composer.P with the low bit of those flags and whether
 * the low two bits differ from 2, then either draws or calls skipToGroupEnd. Each branch returns
 * Unit.
 */
package comments;

import A1.TextStyle;
import B0.h0_2;
import B0.j0_2;
import B0.s3_2;
import E0.Composer;
import Q0.Modifier;
import Y5.Unit;
import app.ui2.ScreenComponents;
import o6.Function2;
import app.ui.composables.ScreenSections;
import theme.AppFonts;

public final class CommentTextLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 and 5 to 7 draw plain text, 1 a message button, 2 a
     * placeholder input, 3 and 4 subtitle text, and any other value the padded styled text.
     */
    public final int variant;
    public final String text;

    public CommentTextLambda(String text, int variant) {
        this.variant = 1;
        this.text = text;
    }

    public CommentTextLambda(String text, int variant, byte flags) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int res;
        Modifier modifier;
        int changedBits;
        TextStyle textStyle;
        long textColor;
        switch (variant) {
            case 0:
                composer = (Composer) p1;
                // p2 is unboxed, so it must be a non-null Integer.
                res = (Integer) p2;
                // Worked values: res 3 gives P(1, true), res 2 gives P(0, false), res 0 gives P(0,
                // true).
                if (composer.P(res & 1, (res & 3) != 2)) {
                    // Only the text and the Composer carry data here; the other arguments are
                    // nulls, zeros and false.
                    s3_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // Taken when composer.P returns false, so nothing is drawn for this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) p1;
                // This branch never reads p2 and never calls composer.P; messageButton runs on
                // every invoke with updateChangedFlags(7).
                changedBits = E0.b_2.updateChangedFlags(7);
                ScreenComponents.messageButton(text, composer, changedBits);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) p1;
                int combinedFlags = (Integer) p2;
                if (composer.P(combinedFlags & 1, (combinedFlags & 3) != 2)) {
                    // The false argument and flags 0 are passed the same way on every call.
                    ScreenSections.placeholderInput(text, false, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) p1;
                int bitFlags = (Integer) p2;
                if (composer.P(bitFlags & 1, (bitFlags & 3) != 2)) {
                    // Variants 3 and 4 make exactly the same call.
                    ScreenSections.subtitleText(text, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) p1;
                int optionFlags = (Integer) p2;
                if (composer.P(optionFlags & 1, (optionFlags & 3) != 2)) {
                    ScreenSections.subtitleText(text, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) p1;
                changedBits = (Integer) p2;
                if (composer.P(changedBits & 1, (changedBits & 3) != 2)) {
                    s3_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                composer = (Composer) p1;
                int stateFlags = (Integer) p2;
                if (composer.P(stateFlags & 1, (stateFlags & 3) != 2)) {
                    s3_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                composer = (Composer) p1;
                int rawFlags = (Integer) p2;
                if (composer.P(rawFlags & 1, (rawFlags & 3) != 2)) {
                    s3_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) p1;
                int compositionFlags = (Integer) p2;
                if (composer.P(compositionFlags & 1, (compositionFlags & 3) != 2)) {
                    // Builds a TextStyle from AppFonts.fontFamily and the size from y.c_2.C(16),
                    // takes the text colour from field n of the h0_2 that composer.consume returns
                    // for j0_2.a, and pads the text.
                    E1.m_2 fontFamily = AppFonts.fontFamily;
                    long fontSize = y.c_2.C(16);
                    textStyle = new TextStyle(0L, fontSize, null, fontFamily, 0L, 0, 0L, 16777181);
                    // The colour is read from the consumed value at draw time, not fixed in this
                    // class.
                    textColor = ((h0_2) composer.consume(j0_2.a)).n;
                    float horizontal = 8;
                    float vertical = 4;
                    // horizontal (8) is passed in the first and third places and vertical (4) in
                    // the second and fourth.
                    modifier = androidx.compose.foundation.layout.b_2.l(Q0.p_2.b, horizontal, vertical, horizontal, vertical);
                    // Unlike the plain-text branches, this call passes the modifier, colour and
                    // style, with 65528 as the last argument instead of 131070.
                    s3_2.b(text, modifier, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
