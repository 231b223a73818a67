/*
 * Renders one of several button contents chosen by the kind given at construction; kind 3 instead
 * returns a label string. Each call reads the composer and the changed bit flags. Every branch
 * resolves its label from UpdateUtils through ComposeUtils.resolveString with the stored context.
 * Only kind 3 uses the first argument, as a BookType, and returns text rather than Unit; every
 * other kind ignores it.
 */
package app.book

import A1.W_2
import B0.h0_2
import B0.j0_2
import B0.s3_2
import E0.o_2
import android.content.Context
import mapping.toFormatLabelRes
import model.BookType
import app.db.openhelper.UpdateUtils
import app.ui.theme.TypographyDefaults
import app.support.ComposeUtils

// One class for several button lambdas; `kind` picks the body.
class ButtonContentLambda(
    private val context: Context,
    private val kind: Int,
) : Function3<Any?, o_2, Int, Any> {
    /**
     * Kinds 0 to 4 have their own branches; any other value, negative ones included, runs the else
     * branch, which uses textButtonLabel.
     */
    override operator fun invoke(
        scope: Any?,
        composer: o_2,
        changed: Int,
    ): Any {
        when (kind) {
            0 -> {
                // Both arguments come from changed: for changed = 16 the first is 0 and the second
                // false; for changed = 17 the first is 1 and the second true.
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val text = ComposeUtils.resolveString(UpdateUtils.sharedButtonLabel, context)
                    val fontSize = y.c_2.C(16)
                    val color = (composer.l(j0_2.a) as h0_2).n
                    // Kinds 0 and 2 build this style from the same arguments and differ only in
                    // the label resource they resolve.
                    val style = W_2(color, fontSize, E1.u_2.Q, TypographyDefaults.textFonts, 0L, 0, 0L, 16777176)
                    s3_2.b(text, null, 0L, 0L, null, 0L, null, L1.k_2(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        65022)
                } else {
                    composer.S()
                }
            }
            1 -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Kinds 1 and 4 are identical, and unlike kinds 0 and 2 they pass no style.
                    s3_2.b(ComposeUtils.resolveString(UpdateUtils.sharedButtonLabel, context), null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.S()
                }
            }
            2 -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val text = ComposeUtils.resolveString(UpdateUtils.tonalButtonLabel, context)
                    val fontSize = y.c_2.C(16)
                    val color = (composer.l(j0_2.a) as h0_2).n
                    val style = W_2(color, fontSize, E1.u_2.Q, TypographyDefaults.textFonts, 0L, 0, 0L, 16777176)
                    s3_2.b(text, null, 0L, 0L, null, 0L, null, L1.k_2(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        65022)
                } else {
                    composer.S()
                }
            }
            3 -> {
                // A scope that is not a BookType throws ClassCastException, and so does null,
                // because the cast is non-nullable.
                val selected = scope as BookType
                composer.Y(-1650792658)
                val text = ComposeUtils.resolveString(selected.toFormatLabelRes(), context)
                composer.q(false)
                // Returns the text directly, so this kind never reaches the Unit return at the
                // end.
                return text
            }
            4 -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    s3_2.b(ComposeUtils.resolveString(UpdateUtils.sharedButtonLabel, context), null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.S()
                }
            }
            else -> {
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    s3_2.b(ComposeUtils.resolveString(UpdateUtils.textButtonLabel, context), null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.S()
                }
            }
        }
        // Reached by every kind except 3.
        return Unit
    }
}
