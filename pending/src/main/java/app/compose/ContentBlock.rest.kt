/*
 * Implements a three-argument function whose kind, fixed at construction together with two
 * captured values, selects one of four composable bodies: a box holding a landscape or portrait
 * layout, a box around a dialog, a label with trailing content, or a run of menu options. Each
 * call receives a scope value, the composer and an int of change bits, and the body runs only when
 * the composer's P check passes on those bits; otherwise S is called. Kinds 0 and 3 emit their box
 * by hand in a fixed order of calls on the composer before the content, then call q(true) after
 * it. Kinds 3 and 5 reuse the callback read from M() unless their input changed.
 */
package app.compose

import A.D0_2
import B0.h0_2
import B0.j0_2
import E0.b0_2
import Q0.p_2
import X0.F_2
import X0.L_2
import X0.q_2
import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.actions.ContextAction
import app.callbacks.CallbackLambda
import app.dialog.DialogContent
import app.footer.Footer
import app.icons.DomainIcon
import app.landscape.LandscapeLayout
import app.menu.MenuOptionContent
import app.portrait.PortraitLayout
import app.profile.ProfileState
import app.profile.ProfileViewModel
import app.profile.ProfileViewModelAction
import profile.remote.ProfileErrorSingletons
import app.resources.Strings
import app.sections.AboutSections
import app.sections.MenuOptionClickAction
import app.textfield.MenuOption
import app.textfield.TextFieldKt
import app.ui.screens.ProfileScreenKt
import app.util.StringResolver
import app.widgets.AboutWidgets
import i0.Z_2
import i0.g0_2
import i0.r_2
import i0.t_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferedChannel
import p1.j_2

// ContentBlock's kinds that wait (0: a box with the landscape or portrait layout, 3: a dialog in a box,
// 4: a label with trailing content, 5: menu options); kinds 1, 2 and 6 (the profile's and the about
// screen's) are in src/main/java/app/compose/ContentBlock.kt, the library kind in ContentBlock.library.kt.
class ContentBlock(
    private val kind: Int,
    private val firstValue: Any?,
    private val secondValue: Any?,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // These three values are read on every call whatever the kind; rectangleShape is used only
        // by kind 0, empty only by kinds 3 and 5, and modifier only by kinds 0 and 3.
        val rectangleShape = F_2.a
        val empty = E0.k_2.a
        val modifier = p_2.b
        // Kinds other than 0, 3, 4 and 5 reach the else branch and throw IllegalStateException.
        return when (kind) {
            0 -> {
                val configuration = firstValue as Configuration
                val intrinsicColumnPolicy = secondValue as ColumnPolicy
                val value = p0 as Z_2
                val composer = p1 as E0.o_2
                var value2 = p2 as Int
                // When bits 1 and 2 of the mask are both clear, h on the scope value fills them
                // in: 4 if h returns true, 2 if false, so a mask of 0 becomes 4 or 2.
                if ((value2 and 6) == 0) {
                    value2 = value2 or (if (!composer.h(value)) 2 else 4)
                }
                // The second argument compares bits 0, 1 and 4 (0x13) with 18: a mask of 18 gives
                // false, while a mask of 20 gives 16 after masking and so true.
                if (composer.P(value2 and 1, (value2 and 0x13) != 18)) {
                    // The calls nest, so c_2.d with 1.0f is applied to modifier first, then a_2.a
                    // with the color field n and rectangleShape, then h with the scope value, and
                    // k with 15f, 0.0f and 2 last.
                    val boxModifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.a_2.a(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                (composer.l(j0_2.a) as h0_2).n,
                                rectangleShape
                            ),
                            value
                        ),
                        15f,
                        0.0f,
                        2
                    )
                    val measurePolicy = i0.o_2.d(Q0.d_2.e, false)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = Q0.a_2.c(composer, boxModifier)
                    val constructor = j_2.b
                    // Emit the box node, creating it when inserting and reusing it otherwise
                    composer.c0()
                    // When O is set the node is built through m(constructor); otherwise m0 is
                    // called and no constructor is passed.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    // The writes go in a fixed order (measure policy, locals, key hash, then the
                    // materialized modifier), each under its own j_2 field.
                    E0.b_2.p(composer, measurePolicy, j_2.f)
                    E0.b_2.p(composer, localMap, j_2.e)
                    val setKeyHash = j_2.g
                    // The hash goes through A.g_2.q only when O is set or M() differs from the P
                    // value read before the node calls; otherwise this step is skipped.
                    if (composer.O || composer.M() != keyHash) {
                        A.g_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    E0.b_2.p(composer, materialized, j_2.d)
                    // Only ORIENTATION_LANDSCAPE selects LandscapeLayout; portrait, square and
                    // undefined orientations all fall to PortraitLayout with the same column
                    // policy.
                    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // Each branch passes its own integer to Y before its layout and calls
                        // q(false) after it, and the outer q(true) follows either branch.
                        composer.Y(-839116379)
                        LandscapeLayout.Content(intrinsicColumnPolicy, composer, 0)
                        composer.q(false)
                    } else {
                        composer.Y(-838982800)
                        PortraitLayout.Content(intrinsicColumnPolicy, composer, 0)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            3 -> {
                val leftArrowIcon = firstValue as Function0<Any?>
                val rightContent = secondValue as Function1<Any?, Any?>
                val childModifier = p0 as Z_2
                // In this kind `value` holds the composer and childModifier the scope value, while
                // the change mask is kept in `val`.
                val value = p1 as E0.o_2
                var `val` = p2 as Int
                if ((`val` and 6) == 0) {
                    `val` = `val` or (if (value.h(childModifier)) 4 else 2)
                }
                if (value.P(`val` and 1, (`val` and 0x13) != 18)) {
                    // Unlike kind 0, the box modifier only adds the scope value to modifier, with
                    // no further calls.
                    val boxModifier = androidx.compose.foundation.layout.b_2.h(modifier, childModifier)
                    val measurePolicy = i0.o_2.d(Q0.d_2.e, false)
                    val keyHash = value.P
                    val localMap = value.n()
                    val materialized = Q0.a_2.c(value, boxModifier)
                    val constructor = j_2.b
                    // Emit the box node, creating it when inserting and reusing it otherwise
                    value.c0()
                    if (value.O) {
                        value.m(constructor)
                    } else {
                        value.m0()
                    }
                    E0.b_2.p(value, measurePolicy, j_2.f)
                    E0.b_2.p(value, localMap, j_2.e)
                    val setKeyHash = j_2.g
                    if (value.O || value.M() != keyHash) {
                        A.g_2.q(keyHash, value, keyHash, setKeyHash)
                    }
                    E0.b_2.p(value, materialized, j_2.d)
                    // CallbackLambda(8, rightContent) is built and passed to j0 only when h
                    // reports rightContent changed or M() returned the empty sentinel; otherwise
                    // the value from M() is reused.
                    val changed = value.h(rightContent)
                    var onDismiss = value.M()
                    if (changed || onDismiss === empty) {
                        onDismiss = CallbackLambda(8, rightContent)
                        value.j0(onDismiss)
                    }
                    // leftArrowIcon is passed on unchanged as the first argument, and q(true)
                    // closes the box right after the dialog.
                    DialogContent.Show(leftArrowIcon, onDismiss as Function0<Any?>, value, 0)
                    value.q(true)
                } else {
                    value.S()
                }
                Unit
            }
            4 -> {
                // Kind 4 emits no box and never uses the g0_2 argument, although its cast still
                // throws if the type is wrong.
                val content = firstValue as String
                val scope = secondValue as Context
                val message = p0 as g0_2
                val style = p1 as E0.o_2
                val painter = p2 as Int
                // Kinds 4 and 5 skip the h fold-in and compare only bits 0 and 4 (0x11) with 16: a
                // mask of 16 gives false, while 17 or 0 give true.
                if (style.P(painter and 1, (painter and 0x11) != 16)) {
                    // The trailing content is ContextAction(scope, 3) wrapped by M0.f_2.d under
                    // its own integer key, and the label text is firstValue.
                    TextFieldKt.Label(
                        null,
                        content,
                        0,
                        0L,
                        y.c_2.C(14),
                        null,
                        null,
                        M0.f_2.d(-1107588478, ContextAction(scope, 3), style),
                        0L,
                        style,
                        12607488,
                        365)
                } else {
                    style.S()
                }
                Unit
            }
            5 -> {
                val items = firstValue as List<*>
                val size = secondValue as b0_2
                val text = p0 as t_2
                val text2 = p1 as E0.o_2
                val text3 = p2 as Int
                if (text2.P(text3 and 1, (text3 and 0x11) != 16)) {
                    // Options are emitted in list order, and one whose visible is false is skipped
                    // entirely, so no callback is built for it; an empty list emits nothing.
                    for (item in items) {
                        val option = item as MenuOption
                        if (option.visible) {
                            val optionText = M0.f_2.d(-333969435, MenuOptionContent(option, 3), text2)
                            // The check looks only at the option, so a change in size alone does
                            // not rebuild MenuOptionClickAction; it is rebuilt when h(option)
                            // reports a change or M() returned the empty sentinel.
                            val changed = text2.h(option)
                            var onClick = text2.M()
                            if (changed || onClick === empty) {
                                onClick = MenuOptionClickAction(option, size, 1)
                                text2.j0(onClick)
                            }
                            // Each visible option gets two MenuOptionContent lambdas, variant 3 as
                            // the first argument and variant 4 as the fourth, with true as the
                            // fifth.
                            B0.t_2.b(
                                optionText,
                                onClick as Function0<Any?>,
                                null,
                                M0.f_2.d(-1834873982, MenuOptionContent(option, 4), text2),
                                true,
                                null,
                                null,
                                text2,
                                199686,
                                468)
                        }
                    }
                } else {
                    text2.S()
                }
                Unit
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
