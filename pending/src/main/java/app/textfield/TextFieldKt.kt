/*
 * Provides text-field, value-field, divider and styled-text functions that share one calling
 * pattern with the composer. Each opens with composer.a0 and a fixed key, then builds a dirty mask
 * with one slot per parameter, taking a slot from changed when changed already has bits there and
 * otherwise from a composer check on the argument. A mask test passed to composer.P chooses
 * between drawing and composer.S. When drawing, defaults are resolved between composer.U and
 * composer.r, and the field variants pass the nullable U0_2 read via composer.l(p0_2.p) to their
 * content object. Each function ends by storing a Recompose object in the scope from composer.u(),
 * when that scope is non-null.
 */
package app.textfield

import A1.W_2
import B0.Q1_2
import B0.Z2_2
import B0.h0_2
import B0.j0_2
import B0.s3_2
import B0.z3_2
import E0.g0_2
import E0.o_2
import E1.u_2
import G2.C_2
import Q0.p_2
import Q0.s_2
import X0.q_2
import app.actions.ActionLambda
import app.content.ContentLambda
import app.textfield.LabelContent
import app.scopes.DividerRecompose
import app.shared.ActionValueFieldRecompose
import app.shared.SharedContent
import i0.e0_2
import q1.U0_2
import q1.p0_2

/**
 * Built once when the file's class loads; the three values differ only in their integer key and in
 * the SharedContent argument 20, 21 or 22.
 */
@JvmField
val labelAnimationSpec: M0.e_2 = M0.e_2(false, 434379467, SharedContent(20))

@JvmField
val placeholderAnimationSpec: M0.e_2 = M0.e_2(false, 1056506700, SharedContent(21))

@JvmField
val supportingAnimationSpec: M0.e_2 = M0.e_2(false, 135551798, SharedContent(22))

/**
 * Bits in defaults mark arguments to replace: 0x10 color, 0x20 onAction, 0x40 focusActions, 0x80
 * onFocus, 0x100 enabled, 0x200 readOnly. They are applied only when drawing, and only if changed
 * bit 0 is clear or composer.A() is true.
 */
fun TextFieldWithActions(
    modifier: s_2?,
    fieldValue: String,
    onFieldValueChange: (String) -> Unit,
    hint: String?,
    color: Long,
    onAction: (() -> Unit)?,
    focusActions: Int,
    onFocus: (() -> Unit)?,
    enabled: Boolean,
    readOnly: Boolean,
    composer: o_2,
    changed: Int,
    defaults: Int
) {
    composer.a0(1421342190)
    // The OR with 6 fills the modifier slot, so no composer check is made for it. Each later slot
    // sits three bits higher (0x30, 0x180, 0xc00 and so on); for example, fieldValue records 32
    // when composer.h returns true and 16 otherwise.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(fieldValue)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(onFieldValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(hint)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.g(color)) 16384 else 8192)
    }
    val onActionDefault = defaults and 0x20
    var resolvedOnAction = onAction
    // A defaulted argument fills its whole slot, for example 0x30000 for onAction, so neither
    // composer.j nor the caller's bits decide that slot.
    if (onActionDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onAction)) 131072 else 65536)
    }
    val focusActionsDefault = defaults and 0x40
    if (focusActionsDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.f(focusActions)) 1048576 else 524288)
    }
    val onFocusDefault = defaults and 0x80
    var resolvedOnFocus = onFocus
    if (onFocusDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.j(onFocus)) 8388608 else 4194304)
    }
    val enabledDefault = defaults and 0x100
    if (enabledDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.i(enabled)) 67108864 else 33554432)
    }
    val readOnlyDefault = defaults and 0x200
    if (readOnlyDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.i(readOnly)) 536870912 else 268435456)
    }
    var resolvedColor = color
    var resolvedFocusActions = focusActions
    var isEnabled = enabled
    var isReadOnly = readOnly
    var enabledValue = true
    val resolvedModifier: s_2?
    if (composer.P(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        composer.U()
        // When changed bit 0 is set and composer.A() is false, the arguments are kept as passed;
        // otherwise the flagged defaults are substituted below.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            resolvedModifier = modifier
        } else {
            if ((defaults and 0x10) != 0) {
                resolvedColor = (composer.l(j0_2.a) as h0_2).j
            }
            if (onActionDefault != 0) {
                resolvedOnAction = null
            }
            if (focusActionsDefault != 0) {
                resolvedFocusActions = 2
            }
            if (onFocusDefault != 0) {
                // A new ActionLambda(21) is created and passed to composer.j0 only when
                // composer.M() returns E0.k_2.a itself; any other returned object is cast and used
                // as onFocus.
                var remembered = composer.M()
                if (remembered === E0.k_2.a) {
                    remembered = ActionLambda(21)
                    composer.j0(remembered)
                }
                resolvedOnFocus = remembered as (() -> Unit)?
            }
            // enabledValue starts as true, so a defaulted enabled resolves to true while a passed
            // value is kept; a defaulted readOnly resolves to false.
            if (enabledDefault == 0) {
                enabledValue = isEnabled
            }
            resolvedModifier = p_2.b
            if (readOnlyDefault != 0) {
                isReadOnly = false
            }
            isEnabled = enabledValue
        }
        composer.r()
        val keyboardController = composer.l(p0_2.p) as U0_2?
        s3_2.a(
            W_2((composer.l(j0_2.a) as h0_2).f, 0L, null, null, 0L, 0, 0L, 16777214),
            M0.f_2.d(
                851847389,
                TextFieldWithActionsContent(
                    resolvedOnFocus,
                    resolvedModifier,
                    resolvedFocusActions,
                    resolvedOnAction,
                    keyboardController,
                    fieldValue,
                    onFieldValueChange,
                    isEnabled,
                    isReadOnly,
                    resolvedColor,
                    hint
                ),
                composer
            ),
            composer,
            48
        )
    } else {
        composer.S()
        resolvedModifier = modifier
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = TextFieldWithActionsRecompose(
            resolvedModifier,
            fieldValue,
            onFieldValueChange,
            hint,
            resolvedColor,
            resolvedOnAction,
            resolvedFocusActions,
            resolvedOnFocus,
            isEnabled,
            isReadOnly,
            changed,
            defaults
        )
    }
}

/**
 * This function has no defaults mask. Only the modifier is replaced, by p_2.b, when changed bit 0
 * is clear or composer.A() is true; color, focusActions and enabled are always used as passed.
 */
fun ValueField(
    modifier: s_2?,
    text: String?,
    onFieldValueChange: (String) -> Unit,
    hint: String?,
    color: Long,
    focusActions: Int,
    enabled: Boolean,
    composer: o_2,
    changed: Int
) {
    composer.a0(1538322035)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(onFieldValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(hint)) 2048 else 1024)
    }
    // Slot 0x30000 has no parameter here and is always filled; focusActions and enabled use the
    // 0x180000 and 0xc00000 slots.
    var flags = (if ((changed and 0x6000) == 0) dirty or (if (composer.g(color)) 16384 else 8192) else dirty) or 0x30000
    if ((0x180000 and changed) == 0) {
        flags = flags or (if (composer.f(focusActions)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        flags = flags or (if (composer.i(enabled)) 8388608 else 4194304)
    }
    val resolvedModifier: s_2?
    if (composer.P(flags and 1, (0x492493 and flags) != 4793490)) {
        composer.U()
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            resolvedModifier = modifier
        } else {
            resolvedModifier = p_2.b
        }
        composer.r()
        val keyboardController = composer.l(p0_2.p) as U0_2?
        var remembered = composer.M()
        if (remembered === E0.k_2.a) {
            remembered = g0_2(0.0f)
            composer.j0(remembered)
        }
        val floatState = remembered as g0_2?
        s3_2.a(
            W_2((composer.l(j0_2.a) as h0_2).f, 0L, null, null, 0L, 0, 0L, 16777214),
            M0.f_2.d(
                -1496535326,
                ValueFieldContent(
                    resolvedModifier,
                    focusActions,
                    keyboardController,
                    text,
                    onFieldValueChange,
                    enabled,
                    floatState,
                    color,
                    hint
                ),
                composer
            ),
            composer,
            48
        )
    } else {
        composer.S()
        resolvedModifier = modifier
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ValueFieldRecompose(resolvedModifier, text, onFieldValueChange, hint, color, focusActions, enabled, changed)
    }
}

/**
 * Only controller is checked. The color slot always gets 0x80, and the color argument never
 * reaches a composer check.
 */
fun Divider(
    modifier: s_2?,
    controller: C_2?,
    color: Long,
    composer: o_2,
    changed: Int
) {
    composer.a0(1149601039)
    val dirty = changed or 6 or (if (composer.j(controller)) 32 else 16) or 0x80
    var resolvedModifier = modifier
    var resolvedColor = color
    // The mask 0x93 keeps bits 0, 1, 4 and 7 and compares them with 146 (0x92). With changed = 0
    // and composer.j false, dirty is 0x96 and the test is false; composer.j true records 32
    // instead of 16 and makes it true.
    if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
        composer.U()
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
        } else {
            // On this path both the color and the modifier are replaced: the color by q_2.b(0.0f,
            // n) with n taken from the h0_2 read through composer.l(j0_2.a), and the modifier by
            // p_2.b.
            resolvedColor = q_2.b(0.0f, (composer.l(j0_2.a) as h0_2).n)
            resolvedModifier = p_2.b
        }
        composer.r()
        val barModifier = androidx.compose.foundation.layout.c_2.e(resolvedModifier, 1.0f).d(resolvedModifier)
        val barColors = z3_2.a(resolvedColor, composer)
        B0.C_2.c(
            barModifier,
            M0.f_2.d(844989833, ContentLambda(controller, 4), composer),
            null,
            0.0f,
            null,
            barColors,
            composer,
            390
        )
    } else {
        composer.S()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = DividerRecompose(resolvedModifier, controller, resolvedColor, changed)
    }
}

/**
 * Here the modifier slot is checked with composer.h when changed has no bits at 6. The modifier is
 * used as passed on every path, while keyboardActions and the Int enabled default to u_2.Q and 4.
 */
fun StyledText(
    modifier: s_2?,
    text: String,
    color: Long,
    background: Long,
    keyboardActions: u_2?,
    focusActions: Int,
    enabled: Int,
    composer: o_2,
    changed: Int
) {
    composer.a0(1600599420)
    var dirty = if ((changed and 6) == 0) (if (composer.h(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(color)) 256 else 128)
    }
    // The keyboardActions slot 0x6000 is always filled, and the enabled slot 0x180000 gets only
    // 0x80000, so neither argument is checked.
    var flags = (if ((changed and 0xc00) == 0) dirty or (if (composer.g(background)) 2048 else 1024) else dirty) or 0x6000
    if ((0x30000 and changed) == 0) {
        flags = flags or (if (composer.f(focusActions)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        flags = flags or 0x80000
    }
    var resolvedKeyboardActions = keyboardActions
    var resolvedEnabled = enabled
    // The mask 0x92493 is compared with 599186 (0x92492). With changed = 0 and every check false,
    // flags is 0x96492, which masks to 0x92492, so the test is false.
    if (composer.P(flags and 1, (0x92493 and flags) != 599186)) {
        composer.U()
        val textFlags: Int
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            textFlags = flags and 0x380000.inv()
        } else {
            resolvedKeyboardActions = u_2.Q
            textFlags = flags and 0x380000.inv()
            resolvedEnabled = 4
        }
        composer.r()
        val paddedModifier = androidx.compose.foundation.layout.b_2.m(p_2.b, 2.0f, 0.0f, 0.0f, 0.0f, 14).d(modifier)
        val fontFamily = O5.e_2.a
        // The two shifted masks move slot bits down for s3_2.b: (textFlags shr 3) and 0xe turns
        // the text bit 32 into 4, and (textFlags shr 6) and 0x1c00 turns the focusActions bit
        // 131072 into 2048.
        s3_2.b(
            text,
            paddedModifier,
            0L,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            focusActions,
            0,
            null,
            W_2(background, color, resolvedKeyboardActions, fontFamily, 0L, resolvedEnabled, 0L, 16744408),
            composer,
            (textFlags shr 3) and 0xe,
            (textFlags shr 6) and 0x1c00,
            57340
        )
    } else {
        composer.S()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = StyledTextRecompose(
            modifier,
            text,
            color,
            background,
            resolvedKeyboardActions,
            focusActions,
            resolvedEnabled,
            changed
        )
    }
}

/**
 * This function has no defaults mask. When changed bit 0 is clear or composer.A() is true, color
 * becomes field j of the h0_2 read through composer.l(j0_2.a) and focusActions becomes 2,
 * replacing the passed values; the modifier is always used as passed.
 */
fun ActionValueField(
    modifier: s_2?,
    text: String?,
    onFieldValueChange: (String) -> Unit,
    hint: String?,
    color: Long,
    onAction: (() -> Unit)?,
    focusActions: Int,
    composer: o_2,
    changed: Int
) {
    composer.a0(-156878619)
    var dirty = if ((changed and 6) == 0) (if (composer.h(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(onFieldValueChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(hint)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    // The constant 0xd80000 fills slots 0x180000 and 0xc00000 completely, so focusActions is never
    // checked, and the color slot gets only 0x2000.
    val flags = (if ((0x30000 and changed) == 0) dirty or (if (composer.j(onAction)) 131072 else 65536) else dirty) or 0xd80000
    var resolvedColor = color
    var resolvedFocusActions = focusActions
    // This is the same test as in ValueField, but bits 19 and 22 are always set here, so the
    // result depends only on bit 0 and the slots up to onAction.
    if (composer.P(flags and 1, (0x492493 and flags) != 4793490)) {
        composer.U()
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
        } else {
            resolvedColor = (composer.l(j0_2.a) as h0_2).j
            resolvedFocusActions = 2
        }
        composer.r()
        val keyboardController = composer.l(p0_2.p) as U0_2?
        var remembered = composer.M()
        if (remembered === E0.k_2.a) {
            remembered = g0_2(0.0f)
            composer.j0(remembered)
        }
        val floatState = remembered as g0_2?
        s3_2.a(
            W_2((composer.l(j0_2.a) as h0_2).f, 0L, null, null, 0L, 0, 0L, 16777214),
            M0.f_2.d(
                552990356,
                ActionValueFieldContent(
                    modifier,
                    onAction,
                    resolvedFocusActions,
                    keyboardController,
                    text,
                    onFieldValueChange,
                    floatState,
                    hint,
                    resolvedColor
                ),
                composer
            ),
            composer,
            48
        )
    } else {
        composer.S()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ActionValueFieldRecompose(
            modifier,
            text,
            onFieldValueChange,
            hint,
            resolvedColor,
            onAction,
            resolvedFocusActions,
            changed
        )
    }
}
