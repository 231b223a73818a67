/*
 * Returns, according to the kind given at construction, either the stored context or a composed
 * body: an icon with a resolved description, or one of two alternative texts. Kinds 1 and 2 ignore
 * both arguments. Kind 3 and the else branch treat the arguments as a composer and an Int of
 * changed flags. Which text appears depends on a parity value computed lazily and kept for each
 * instance.
 */
package app.book

import A1.W_2
import B0.h0_2
import B0.j0_2
import B0.s3_2
import E0.o_2
import android.app.Application
import android.content.Context
import app.db.openhelper.UpdateUtils
import app.ui.theme.TypographyDefaults
import app.support.ComposeUtils

// One class for several two-argument lambdas; `kind` picks the body.
class LabelLambda(
    private val context: Context,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Computed once, on first use by the else branch, so every later recomposition of this
     * instance shows the same text. Kotlin's % keeps the sign of the dividend, so a negative value
     * gives -1.
     */
    private val chosenParity by lazy { s6.d_2.e.e() % 2 }

    override operator fun invoke(
        composerOrScope: Any?,
        changedOrParameters: Any?,
    ): Any? {
        // Kind 0 has no branch of its own, so it runs the else body.
        when (kind) {
            // Kind 0 (the error dialog's title) was moved to src/main/java/app/book/BookScreenParts.kt.
            // Throws ClassCastException when the context is not an Application.
            1 -> return context as Application
            // Returned without a cast, so any Context type is accepted here, unlike kind 1.
            2 -> return context
            3 -> {
                val composer = composerOrScope as o_2
                val changed = changedOrParameters as Int
                // For changed = 2 the second argument is false; for changed = 3 it is true and the
                // first is 1.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val size = 24f
                    val modifier = androidx.compose.foundation.layout.c_2.o(Q0.p_2.b, size, size)
                    val icon = y.c_2.y()
                    val description = ComposeUtils.resolveString(UpdateUtils.iconDescription, context)
                    val tint = (composer.l(j0_2.a) as h0_2).n
                    y.c_2.d(icon, description, modifier, X0.j_2(5, tint), composer, 384)
                } else {
                    composer.S()
                }
            }
            else -> {
                val composer = composerOrScope as o_2
                val changed = changedOrParameters as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Picks one of two texts at random.
                    val parity = chosenParity
                    // Only an exact 0 chooses the first text; both 1 and -1 choose the second.
                    if (parity == 0) {
                        composer.Y(286932161)
                        s3_2.b(ComposeUtils.resolveString(UpdateUtils.firstAlternativeText, context), null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                        composer.q(false)
                    } else {
                        composer.Y(287049217)
                        s3_2.b(ComposeUtils.resolveString(UpdateUtils.secondAlternativeText, context), null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                        composer.q(false)
                    }
                } else {
                    composer.S()
                }
            }
        }
        return Unit
    }
}
