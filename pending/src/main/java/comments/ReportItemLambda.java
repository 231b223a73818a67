/*
 * Renders a TextFieldState's text, or its label with its text, in a composable slot chosen by
 * variant. Variants 0 and 3 draw item.text through s3_2.b, coloured from field f of the h0_2
 * consumed from j0_2.a; 0 uses size 14 with E1.u_2.Q and 3 uses size 16 with E1.u_2.R. Variants 1,
 * 2 and every other value pass item.label and item.text to Q1_2.b with that same colour. Each
 * branch first calls composer.P with the flag bits and otherwise calls skipToGroupEnd.
 */
package comments;

import B0.Q1_2;
import B0.h0_2;
import B0.j0_2;
import B0.s3_2;
import E0.Composer;
import Y5.Unit;
import app.textfield.TextFieldState;
import o6.Function2;

public final class ReportItemLambda implements Function2 {
    /**
     * Only 0 and 3 reach the text-only branches; any other value ends in a Q1_2.b call.
     */
    public final int variant;
    public final TextFieldState item;

    public ReportItemLambda(TextFieldState item, int variant) {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int selector;
        switch (variant) {
            case 0:
                composer = (Composer) p1;
                // p2 must be a non-null Integer; for example flags 2 give P(0, false) and flags 7
                // give P(1, true).
                int variantFlag = (Integer) p2;
                if (composer.P(variantFlag & 1, (variantFlag & 3) != 2)) {
                    s3_2.b(item.text, null, ((h0_2) composer.consume(j0_2.a)).f, y.c_2.C(14), E1.u_2.Q, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) p1;
                int radioFlag = (Integer) p2;
                if (composer.P(radioFlag & 1, (radioFlag & 3) != 2)) {
                    // Variants 1, 2 and the default make this same call.
                    Q1_2.b(item.label, item.text, null, ((h0_2) composer.consume(j0_2.a)).f, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) p1;
                int pr = (Integer) p2;
                if (composer.P(pr & 1, (pr & 3) != 2)) {
                    Q1_2.b(item.label, item.text, null, ((h0_2) composer.consume(j0_2.a)).f, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) p1;
                selector = (Integer) p2;
                if (composer.P(selector & 1, (selector & 3) != 2)) {
                    // Same as variant 0 except for size 16 and E1.u_2.R.
                    s3_2.b(item.text, null, ((h0_2) composer.consume(j0_2.a)).f, y.c_2.C(16), E1.u_2.R, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) p1;
                selector = (Integer) p2;
                if (composer.P(selector & 1, (selector & 3) != 2)) {
                    Q1_2.b(item.label, item.text, null, ((h0_2) composer.consume(j0_2.a)).f, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
