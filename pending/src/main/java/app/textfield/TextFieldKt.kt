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

@JvmField
val labelAnimationSpec: M0.e_2 = M0.e_2(false, 434379467, SharedContent(20))

@JvmField
val placeholderAnimationSpec: M0.e_2 = M0.e_2(false, 1056506700, SharedContent(21))

@JvmField
val supportingAnimationSpec: M0.e_2 = M0.e_2(false, 135551798, SharedContent(22))

fun Label(
    text: String,
    color: Long,
    modifier: s_2?,
    composer: o_2,
    changed: Int
) {
    composer.a0(1934046752)
    // Change flags: two bits per parameter, as the composer tracks them.
    val dirty = changed or (if (composer.h(text)) 4 else 2) or (if (composer.g(color)) 32 else 16)
    // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 0x92. The second argument is false only when bit 0
    // is clear and slots 1–3 all hold their low value (2, 16 and 128).
    if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
        Z2_2.a(
            modifier,
            q0.e_2.a(20),
            color,
            0L,
            0.0f,
            0.0f,
            M0.f_2.d(-1712554245, LabelContent(text, 8, 0.toByte()), composer),
            composer,
            0xc00006 or ((dirty shl 3) and 0x380),
            120
        )
    } else {
        composer.S()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = LabelRecompose(text, color, modifier, changed)
    }
}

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
    // OR-ing 6 fills the modifier slot, so modifier is never compared here.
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
        // Color is compared only when bit 0x10 of defaults is clear. An omitted color always
        // reports the low value 8192.
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.g(color)) 16384 else 8192)
    }
    val onActionDefault = defaults and 0x20
    var resolvedOnAction = onAction
    // Bit n of defaults means parameter n was omitted (0x20 is onAction, parameter 5). An omitted
    // parameter's slot gets both bits, here 0x30000, and is never compared.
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
        // When bit 0 of changed is set and A() is false, the passed values are kept and no default
        // is resolved.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            resolvedModifier = modifier
        } else {
            // Defaults resolved here: color from h0_2.j, onAction null, focusActions 2, onFocus a
            // stored ActionLambda(21), enabled true, readOnly false.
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
                var remembered = composer.M()
                // A new ActionLambda(21) is made only when M() returns E0.k_2.a, and is then
                // handed to j0. Any other result of M() is used as it is.
                if (remembered === E0.k_2.a) {
                    remembered = ActionLambda(21)
                    composer.j0(remembered)
                }
                resolvedOnFocus = remembered as (() -> Unit)?
            }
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
        // The stored block gets the resolved values but the caller's original changed and
        // defaults.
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
    // 0x30000 fills slot 5 with both bits so it never counts as changed. focusActions is checked
    // in slot 6 and enabled in slot 7.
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
        // g0_2(0.0f) is made only when M() returns E0.k_2.a, and is then handed to j0.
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

fun LabeledIconText(
    modifier: s_2?,
    text: String,
    maxLines: Int,
    color: Long,
    fontSize: Long,
    painter: d1.f_2?,
    tint: c1.b_2?,
    label: o6.n_2?,
    textColor: Long,
    composer: o_2,
    changed: Int,
    defaults: Int
) {
    composer.a0(1607094174)
    // Defaults bits here: 1 modifier, 4 maxLines, 0x20 painter, 0x40 tint, 0x80 label, 0x100
    // textColor.
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(text)) 32 else 16)
    }
    val maxLinesDefault = defaults and 4
    if (maxLinesDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(maxLines)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // Color is never compared: its slot always gets 0x400. Whenever defaults are resolved, the
        // value is replaced by h0_2.f anyway.
        dirty = dirty or 0x400
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(fontSize)) 16384 else 8192)
    }
    val painterDefault = defaults and 0x20
    if (painterDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(painter)) 131072 else 65536)
    }
    val tintDefault = defaults and 0x40
    var resolvedTint = tint
    if (tintDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.j(tint)) 1048576 else 524288)
    }
    val labelDefault = defaults and 0x80
    if (labelDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.j(label)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if ((defaults and 0x100) == 0 && composer.g(textColor)) 67108864 else 33554432)
    }
    var resolvedMaxLines = maxLines
    var resolvedColor = color
    var resolvedTextColor = textColor
    var resolvedPainter = painter
    var resolvedLabel = label
    if (composer.P(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        composer.U()
        val baseModifier = p_2.b
        var iconFlags: Int
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            // 0xf1ffe3ff is ~0x0e001c00. It clears slot 3 (color, bits 10–12) and, when textColor
            // was omitted, slot 8 (bits 25–27), since both values may be replaced.
            iconFlags = if ((defaults and 0x100) != 0) dirty and 0xf1ffe3ff.toInt() else dirty and 0x1c00.inv()
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = baseModifier
            }
            if (maxLinesDefault != 0) {
                resolvedMaxLines = 1
            }
            val colorScheme = j0_2.a
            resolvedColor = (composer.l(colorScheme) as h0_2).f
            iconFlags = dirty and 0x1c00.inv()
            // Tint ends up null only when it was omitted; the lines below restore a passed tint.
            resolvedTint = null
            if (painterDefault != 0) {
                resolvedPainter = null
            }
            if (tintDefault == 0) {
                resolvedTint = tint
            }
            if (labelDefault != 0) {
                // An omitted label falls back to supportingAnimationSpec.
                resolvedLabel = supportingAnimationSpec
            }
            if ((defaults and 0x100) != 0) {
                resolvedTextColor = (composer.l(colorScheme) as h0_2).f
                iconFlags = dirty and 0xf1ffe3ff.toInt()
            }
        }
        composer.r()
        // Null or blank text lays out nothing. The keyed group opened on either branch is closed
        // by the q(false) after the if.
        if (!text.isNullOrBlank()) {
            composer.Y(942510755)
            // Inline row layout: an icon (or the label) followed by the text.
            val measurePolicy = e0_2.a(i0.j_2.a, Q0.d_2.U, composer, 48)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = Q0.a_2.c(composer, resolvedModifier)
            val nodeFactory = p1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            E0.b_2.p(composer, measurePolicy, p1.j_2.f)
            E0.b_2.p(composer, localMap, p1.j_2.e)
            val setKeyHash = p1.j_2.g
            if (composer.O || composer.M() != compositeKeyHash) {
                A.g_2.q(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            E0.b_2.p(composer, materialized, p1.j_2.d)
            // One icon source is drawn: tint alone goes to Q1_2.a, painter alone to Q1_2.b. Both
            // or neither invokes resolvedLabel, which throws if label was passed as null.
            if (resolvedPainter == null && resolvedTint != null) {
                composer.Y(1876426107)
                // Tint's slot (bits 19–21) shr 18 lands in slot 0, and textColor's (bits 25–27)
                // shr 15 lands in slot 3. 0x1b0 fills slots 1 and 2 for the fixed description and
                // modifier.
                Q1_2.a(
                    resolvedTint,
                    "",
                    androidx.compose.foundation.layout.c_2.n(baseModifier, 16.0f),
                    resolvedTextColor,
                    composer,
                    ((iconFlags shr 18) and 0xe) or 0x1b0 or ((iconFlags shr 15) and 0x1c00)
                )
                composer.q(false)
            } else if (resolvedPainter != null && resolvedTint == null) {
                composer.Y(1876704766)
                val iconModifier = androidx.compose.foundation.layout.c_2.n(baseModifier, 16.0f)
                // Shifting by 15 moves painter's slot (bits 16–18) to slot 0 and textColor's (bits
                // 25–27) to slot 3.
                val shifted = iconFlags shr 15
                Q1_2.b(
                    resolvedPainter,
                    "",
                    iconModifier,
                    resolvedTextColor,
                    composer,
                    (shifted and 0xe) or 0x1b0 or (shifted and 0x1c00),
                    0
                )
                composer.q(false)
            } else {
                composer.Y(1876934073)
                // Label's slot (bits 22–24) shr 21 lands in slot 0.
                resolvedLabel!!.invoke(composer, (iconFlags shr 21) and 0xe)
                composer.q(false)
            }
            // fontSize fills StyledText's color parameter and resolvedColor its background, and
            // the flags follow. fontSize's bits 13–15 shr 6 become slot 2, maxLines' bits 7–9 shl
            // 9 become slot 5, and text stays in slot 1.
            StyledText(
                androidx.compose.foundation.layout.b_2.m(baseModifier, 2.0f, 0.0f, 0.0f, 0.0f, 14),
                text,
                fontSize,
                resolvedColor,
                null,
                resolvedMaxLines,
                0,
                composer,
                (iconFlags and 0x70) or 6 or ((iconFlags shr 6) and 0x380) or ((iconFlags shl 9) and 0x70000)
            )
            composer.q(true)
        } else {
            composer.Y(941111012)
        }
        composer.q(false)
    } else {
        composer.S()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = LabeledIconTextRecompose(
            resolvedModifier,
            text,
            resolvedMaxLines,
            resolvedColor,
            fontSize,
            resolvedPainter,
            resolvedTint,
            resolvedLabel,
            resolvedTextColor,
            changed,
            defaults
        )
    }
}

fun Divider(
    modifier: s_2?,
    controller: C_2?,
    color: Long,
    composer: o_2,
    changed: Int
) {
    composer.a0(1149601039)
    // The modifier slot gets 6 and the color slot 0x80, so only controller is compared. The
    // 0x93/146 test then turns on controller's slot and bit 0.
    val dirty = changed or 6 or (if (composer.j(controller)) 32 else 16) or 0x80
    var resolvedModifier = modifier
    var resolvedColor = color
    if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
        composer.U()
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
        } else {
            // Divider takes no defaults mask, so on this path color and modifier are always
            // replaced.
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
    // 0x6000 fills keyboardActions' slot 4, and 0x80000 gives enabled's slot 6 its low value, so
    // neither is compared.
    var flags = (if ((changed and 0xc00) == 0) dirty or (if (composer.g(background)) 2048 else 1024) else dirty) or 0x6000
    if ((0x30000 and changed) == 0) {
        flags = flags or (if (composer.f(focusActions)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        flags = flags or 0x80000
    }
    var resolvedKeyboardActions = keyboardActions
    var resolvedEnabled = enabled
    // 0x92493 keeps bit 0 and the low bit of slots 1–6, and 599186 is 0x92492.
    if (composer.P(flags and 1, (0x92493 and flags) != 599186)) {
        composer.U()
        val textFlags: Int
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            textFlags = flags and 0x380000.inv()
        } else {
            // With no defaults mask, keyboardActions and enabled are always replaced here by u_2.Q
            // and 4. Slot 6 (0x380000) is cleared on both paths.
            resolvedKeyboardActions = u_2.Q
            textFlags = flags and 0x380000.inv()
            resolvedEnabled = 4
        }
        composer.r()
        val paddedModifier = androidx.compose.foundation.layout.b_2.m(p_2.b, 2.0f, 0.0f, 0.0f, 0.0f, 14).d(modifier)
        val fontFamily = O5.e_2.a
        // Text's slot (bits 4–6) shr 3 becomes slot 0, and focusActions' slot 5 (bits 16–18) shr 6
        // becomes slot 3.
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
    // Color's slot gets 0x2000 without comparison, and 0xd80000 fills slots 6 and 7. Only text,
    // onFieldValueChange, hint, onAction and the modifier are compared.
    val flags = (if ((0x30000 and changed) == 0) dirty or (if (composer.j(onAction)) 131072 else 65536) else dirty) or 0xd80000
    var resolvedColor = color
    var resolvedFocusActions = focusActions
    // 4793490 is 0x492492, so the result is false only when bit 0 is clear and slots 1–7 all hold
    // their low value.
    if (composer.P(flags and 1, (0x492493 and flags) != 4793490)) {
        composer.U()
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
        } else {
            // On this path color is always replaced by h0_2.j and focusActions by 2. The passed
            // values survive only through the bit 0 / A() branch.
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
