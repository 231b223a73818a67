/*
 * Composable text-field entry points for single-line, labeled, plain, search, scrolling and
 * clearable inputs. Each one opens a restart group and folds its parameters into a dirty bit word,
 * using changedInstance for function arguments and changed for values. It runs its body only when
 * some parameter differs or a recompose is forced; otherwise it skips to the group end. A running
 * body reads theme colors and keyboard objects from composition locals, remembers any state it
 * owns, and passes everything to a content lambda inside a provided typography style. Each
 * function then stores a restart block built from its arguments on the returned scope, if one
 * exists.
 */
package app.compose2

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import defaulticons.DefaultIcons
import fieldlambdas.SemanticsLambda
import focus.SoftwareKeyboard
import keyboard.KeyboardOptions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import labels.LabelLambda
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import material.AppColors
import material.ColorLocals
import material.OutlinedTextFieldDefaults
import material.TextFields
import material.TextProviders
import modifier.Modifier
import modifier.ModifierCompanion
import platform.CompositionLocalsProvider
import platform.KeyboardControllerRef
import relocation.BringIntoViewRequester
import runtime.Composer
import runtime.ComposerEmptyKey
import runtime.Effects
import runtime.MutableFloatState
import runtime.MutableState
import runtime.StateFactory
import search.SearchBarContent
import search.SearchBarRestart
import semantics.SemanticsModifiers
import shapes.Shapes
import singletons.ValueActionLambda
import text.TextStyle
import theme.AppTheme
import vector.ImageVector

/**
 * Top-level composable lambdas under fixed keys, each wrapping a ValueActionLambda. They are built
 * once when this file's class initializes and are then shared.
 */
val singletonLambda1: ComposableLambda = ComposableLambda(false, 87842966, ValueActionLambda(24))
val singletonLambda2: ComposableLambda = ComposableLambda(false, -1903589233, ValueActionLambda(25))

// Each parameter owns three bits of the change flags; the body is skipped when nothing has changed.
fun SingleLineTextField(
    value: String?,
    onFieldValueChange: (String) -> Unit,
    label: String?,
    onKeyboardActionClicked: () -> Unit,
    isPassword: Boolean,
    isError: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var error = isError
    // The restart group key is fixed for this function, and both branches below reach
    // endRestartGroup so the group is always closed.
    composer.startRestartGroup(1076681776)
    var dirty: Int
    // Slot 0 (bits 1-2) holds value, where 4 means changed and 2 means the same. When the caller
    // has already set this slot, its bits are kept and no comparison is made.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(value)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(onFieldValueChange)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(label)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInstance(onKeyboardActionClicked)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changed(isPassword)) 16384 else 8192
    }
    // Bit 0x20 of defaults means isError was omitted. Its slot is then marked 0x30000 so it never
    // counts as changed, and error becomes false inside the body.
    val errorDefault = defaults and 0x20
    if (errorDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composer.changed(error)) 131072 else 65536
    }
    // The mask 0x12493 keeps bit 0 and the low bit of each of the six slots, and 74898 (0x12492)
    // needs all six low bits set with bit 0 clear. For example, a changed value puts 4 in slot 0,
    // bit 1 stays clear, the test is true and the body runs.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (errorDefault != 0) {
            error = false
        }
        // The keyboard controller comes from the composition local and is handed to the content
        // lambda.
        val keyboardController = composer.consume(CompositionLocalsProvider.LocalKeyboardController) as KeyboardControllerRef
        val colorsLocal = ColorLocals.LocalAppColors
        val background = (composer.consume(colorsLocal) as AppColors).background
        val primary = (composer.consume(colorsLocal) as AppColors).primary
        val errorColor = (composer.consume(colorsLocal) as AppColors).error
        val borderColor: Long
        // The border uses the error color when in error and onSurface otherwise. Each branch opens
        // its own keyed replace group, so switching between error and normal swaps the group
        // instead of reusing it.
        if (error) {
            composer.startReplaceGroup(-395914438)
            composer.end(false)
            borderColor = errorColor
        } else {
            composer.startReplaceGroup(-395913096)
            borderColor = (composer.consume(colorsLocal) as AppColors).onSurface
            composer.end(false)
        }
        val spacing = 10f
        // The Ref lets the content lambda receive one shared state object rather than a copy of
        // its current value.
        val passwordVisible = Ref.ObjectRef<MutableState>()
        // Visibility starts as the opposite of isPassword and is remembered only once, so later
        // changes to isPassword do not reset it. For example, isPassword = true gives a state that
        // starts false.
        var remembered = composer.rememberedValue()
        if (remembered === ComposerEmptyKey.EMPTY) {
            remembered = StateFactory.mutableStateOf(!isPassword)
            composer.updateRememberedValue(remembered)
        }
        passwordVisible.element = remembered as MutableState
        // The style is body1 recolored with primary, and the content lambda captures the colors,
        // state and callbacks under a fixed key.
        TextProviders.provideTextStyle(
            TextStyle.copy(AppTheme.typography.body1, primary, 0L, null, null, 0L, 0L, null, null, 16777214),
            ComposableLambdas.rememberComposableLambda(
                811093985,
                SingleLineFieldContent(
                    spacing, background, label, primary, errorColor, passwordVisible, isPassword,
                    onKeyboardActionClicked, keyboardController, value, onFieldValueChange, error, borderColor
                ),
                composer
            ),
            composer,
            48
        )
    } else {
        composer.skipToGroupEnd()
    }
    // When a scope is returned, its block calls this function again with the original changed and
    // defaults words and the resolved error flag.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = SingleLineFieldRestart(
            value, onFieldValueChange, label, onKeyboardActionClicked, isPassword, error, changed, defaults
        )
    }
}

/**
 * Follows the same pattern as SingleLineTextField but without error or password options, so the
 * border is always onSurface.
 */
fun LabeledTextField(
    modifier: Modifier?,
    value: String?,
    onFieldValueChange: (String) -> Unit,
    label: String?,
    onKeyboardActionClicked: () -> Unit,
    placeholder: String?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1576045138)
    // Slot 0 (modifier) is forced to 6 without a comparison, so value starts at slot 1 (0x30).
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(value)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onFieldValueChange)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changed(label)) 2048 else 1024
    }
    // After the check on slot 4 (the action callback), 0x1b0000 marks slots 5 and 6 (bits 16-17
    // and 19-20) as static. The test below then uses mask 0x92493 against 599186 (0x92492), so
    // only value, the two callbacks and label can force a run.
    val dirtyAll = (if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onKeyboardActionClicked)) 16384 else 8192) else dirty) or 0x1b0000
    val restartPlaceholder: String?
    val restartModifier: Modifier?
    if (composer.shouldExecute(dirtyAll and 1, (0x92493 and dirtyAll) != 599186)) {
        val keyboardController = composer.consume(CompositionLocalsProvider.LocalKeyboardController) as KeyboardControllerRef
        val colorsLocal = ColorLocals.LocalAppColors
        val background = (composer.consume(colorsLocal) as AppColors).background
        val primary = (composer.consume(colorsLocal) as AppColors).primary
        val errorColor = (composer.consume(colorsLocal) as AppColors).error
        // The replace group wraps only the onSurface read, because there is no error branch here.
        composer.startReplaceGroup(1544097878)
        val borderColor = (composer.consume(colorsLocal) as AppColors).onSurface
        composer.end(false)
        TextProviders.provideTextStyle(
            TextStyle.copy(AppTheme.typography.body1, primary, 0L, null, null, 0L, 0L, null, null, 16777214),
            ComposableLambdas.rememberComposableLambda(
                1738368479,
                LabeledFieldContent(
                    10f, background, primary, errorColor, onKeyboardActionClicked, keyboardController,
                    value, onFieldValueChange, label, borderColor
                ),
                composer
            ),
            composer,
            48
        )
        // After a run, the restart block receives the default modifier and an empty placeholder;
        // after a skip, it receives the caller's modifier and placeholder.
        val defaultModifier = ModifierCompanion.INSTANCE
        restartPlaceholder = ""
        restartModifier = defaultModifier
    } else {
        composer.skipToGroupEnd()
        restartModifier = modifier
        restartPlaceholder = placeholder
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = FieldRestart(
            restartModifier, value, onFieldValueChange, label, onKeyboardActionClicked, restartPlaceholder, changed
        )
    }
}

/**
 * Filled text field with a label and fixed keyboard options, whose width depends on the enabled
 * flag.
 */
fun PlainTextField(
    modifier: Modifier?,
    fieldValue: String,
    onFieldValueChange: (String) -> Unit,
    label: String?,
    placeholder: String?,
    isEnabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var enabled = isEnabled
    composer.startRestartGroup(-115407192)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(fieldValue)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onFieldValueChange)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changed(label)) 2048 else 1024
    }
    // 0x36000 marks slots 4 and 5 as static. When defaults bit 0x40 is set, 0x1b6000 also marks
    // slot 6, which holds isEnabled, and enabled becomes true in the body.
    var dirtyAll = 0x36000 or dirty
    val enabledDefault = defaults and 0x40
    if (enabledDefault != 0) {
        dirtyAll = 0x1b6000 or dirty
    } else if ((0x180000 and changed) == 0) {
        dirtyAll = dirtyAll or if (composer.changed(enabled)) 1048576 else 524288
    }
    // The test below uses mask 0x92493 over seven slots. For example, a changed label sets 2048
    // and leaves bit 10 clear, so the body runs.
    val restartPlaceholder: String?
    if (composer.shouldExecute(dirtyAll and 1, (0x92493 and dirtyAll) != 599186)) {
        if (enabledDefault != 0) {
            enabled = true
        }
        val colorsLocal = ColorLocals.LocalAppColors
        val background = (composer.consume(colorsLocal) as AppColors).background
        val primary = (composer.consume(colorsLocal) as AppColors).primary
        val errorColor = (composer.consume(colorsLocal) as AppColors).error
        val textStyle = TextStyle.copy(AppTheme.typography.body1, primary, 0L, null, null, 0L, 0L, null, null, 16777214)
        // With enabled = true the field takes 0.5 of the width; with false it takes the full
        // width.
        val widthFraction = if (enabled) 0.5f else 1.0f
        val backgroundModifier = BackgroundKt.background(
            SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, widthFraction), background, Shapes.RECTANGLE
        )
        // The semantics block is rebuilt only when slot 4 (bits 13-15) reads exactly 16384, or
        // when nothing is remembered yet.
        val placeholderChanged = if ((dirtyAll and 0xe000) == 16384) 1 else 0
        var semanticsBlock = composer.rememberedValue()
        if (placeholderChanged != 0 || semanticsBlock === ComposerEmptyKey.EMPTY) {
            semanticsBlock = SemanticsLambda(22)
            composer.updateRememberedValue(semanticsBlock)
        }
        // The caller's modifier is appended after the width, background and semantics modifiers.
        val fieldModifier = SemanticsModifiers.semantics(backgroundModifier, false, semanticsBlock as Function1<*, *>).then(modifier)
        val outlinedDefaults = OutlinedTextFieldDefaults.INSTANCE
        val colors = OutlinedTextFieldDefaults.colors(primary, primary, errorColor, composer)
        val keyboardOptions = KeyboardOptions(2, 1, 1, 114)
        val labelContent = ComposableLambdas.rememberComposableLambda(930444707, LabelLambda(label, 3, 0.toByte()), composer)
        // Shifting right by 3 moves fieldValue's slot into the callee's slot 0 (0xe) and the
        // callback's slot into slot 1 (0x70). The second flag word takes the caller's bits 16-18
        // into bits 10-12.
        val shifted = dirtyAll shr 3
        TextFields.textField(
            fieldValue, onFieldValueChange, fieldModifier, false, textStyle, labelContent, null, keyboardOptions, null,
            true, 0, 0, null, colors, composer,
            (shifted and 0x70) or ((shifted and 0xe) or 0xc00000),
            ((dirtyAll shr 6) and 0x1c00) or 0xc00000,
            4022104
        )
        // As in LabeledTextField, a run passes an empty placeholder to the restart block and a
        // skip passes the caller's placeholder.
        restartPlaceholder = ""
    } else {
        composer.skipToGroupEnd()
        restartPlaceholder = placeholder
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = PlainFieldRestart(
            modifier, fieldValue, onFieldValueChange, label, restartPlaceholder, enabled, changed, defaults
        )
    }
}

/**
 * Search field wrapper that remembers a focus flag and hands the search callbacks, the keyboard
 * objects and the colors to SearchBarContent.
 */
fun SearchBar(
    modifier: Modifier?,
    value: String?,
    onSearchFieldValueChange: (String) -> Unit,
    onSearchButtonClick: () -> Unit,
    clearText: () -> Unit,
    onSearchFieldFocusChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(1586031269)
    // Defaults bit 0 means modifier was omitted. Its slot is then marked 6 without a comparison,
    // and the body substitutes ModifierCompanion.INSTANCE.
    val modifierDefault = defaults and 1
    var dirty: Int
    val givenModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        givenModifier = modifier
    } else if ((changed and 6) == 0) {
        givenModifier = modifier
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        givenModifier = modifier
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(value)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onSearchFieldValueChange)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInstance(onSearchButtonClick)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changedInstance(clearText)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composer.changedInstance(onSearchFieldFocusChange)) 131072 else 65536
    }
    // The test below keeps bit 0 and the low bit of slots 0-5. Any callback passed as a new
    // instance clears its low bit and forces a run.
    val restartModifier: Modifier?
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val actualModifier = if (modifierDefault != 0) ModifierCompanion.INSTANCE else givenModifier
        // Both the software keyboard and the keyboard controller locals are read, and both go to
        // SearchBarContent.
        val softwareKeyboard = composer.consume(CompositionLocalsProvider.LocalSoftwareKeyboard) as SoftwareKeyboard
        var remembered = composer.rememberedValue()
        if (remembered === ComposerEmptyKey.EMPTY) {
            // The focus flag starts false, is created only on the first pass, and keeps its state
            // object across later passes.
            remembered = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        val focusedState = remembered as MutableState
        val keyboardController = composer.consume(CompositionLocalsProvider.LocalKeyboardController) as KeyboardControllerRef
        val colorsLocal = ColorLocals.LocalAppColors
        val primary = (composer.consume(colorsLocal) as AppColors).primary
        val onSurface = (composer.consume(colorsLocal) as AppColors).onSurface
        val background = (composer.consume(colorsLocal) as AppColors).background
        val errorColor = (composer.consume(colorsLocal) as AppColors).error
        // The restart block receives the resolved modifier after a run and the given one after a
        // skip.
        restartModifier = actualModifier
        // Unlike the other fields, this one uses body2 as the base style.
        TextProviders.provideTextStyle(
            TextStyle.copy(AppTheme.typography.body2, primary, 0L, null, null, 0L, 0L, null, null, 16777214),
            ComposableLambdas.rememberComposableLambda(
                2117133014,
                SearchBarContent(
                    background, value, actualModifier, onSearchFieldFocusChange, primary, errorColor,
                    onSearchButtonClick, keyboardController, focusedState, onSearchFieldValueChange,
                    softwareKeyboard, clearText, onSurface, 1
                ),
                composer
            ),
            composer,
            48
        )
    } else {
        composer.skipToGroupEnd()
        restartModifier = givenModifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = SearchBarRestart(
            restartModifier, value, onSearchFieldValueChange, onSearchButtonClick, clearText,
            onSearchFieldFocusChange, changed, defaults, 1
        )
    }
}

/**
 * Outlined field with a leading icon. It remembers a bring-into-view requester, a coroutine scope
 * and a visibility state, and passes them to FieldContentLambda.
 */
fun ScrollingTextField(
    modifier: Modifier?,
    fieldValue: String,
    onFieldValueChange: (String) -> Unit,
    label: String?,
    icon: ImageVector?,
    isPassword: Boolean,
    placeholder: String?,
    isError: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var password = isPassword
    composer.startRestartGroup(1178504142)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(fieldValue)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedInstance(onFieldValueChange)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changed(label)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changed(icon)) 16384 else 8192
    }
    // Defaults bit 0x20 means isPassword was omitted. Slot 5 is then marked 0x30000, and password
    // becomes false in the body.
    val passwordDefault = defaults and 0x20
    if (passwordDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composer.changed(password)) 131072 else 65536
    }
    // 0x180000 marks slot 6 (placeholder) as static, while isError occupies slot 7 at 0xc00000.
    // The test below compares the mask 0x492493 against 4793490 (0x492492) across all eight slots.
    var dirtyAll = dirty or 0x180000
    if ((0xc00000 and changed) == 0) {
        dirtyAll = dirtyAll or if (composer.changed(isError)) 8388608 else 4194304
    }
    val restartPlaceholder: String?
    if (composer.shouldExecute(dirtyAll and 1, (0x492493 and dirtyAll) != 4793490)) {
        if (modifierDefault != 0) {
            currentModifier = ModifierCompanion.INSTANCE
        }
        if (passwordDefault != 0) {
            password = false
        }
        val softwareKeyboard = composer.consume(CompositionLocalsProvider.LocalSoftwareKeyboard) as SoftwareKeyboard
        // The three keyless remembered reads (requester, scope, visibility) rely on running in the
        // same order on every pass, and each object is created only on the first pass.
        var remembered = composer.rememberedValue()
        val empty = ComposerEmptyKey.EMPTY
        if (remembered === empty) {
            remembered = BringIntoViewRequester()
            composer.updateRememberedValue(remembered)
        }
        val bringIntoViewRequester = remembered as BringIntoViewRequester
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === empty) {
            // Because it is remembered, the focus callback in FieldContentLambda receives the same
            // scope object on every pass and is not rebuilt because of it.
            rememberedScope = Effects.createCoroutineScope(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        val colorsLocal = ColorLocals.LocalAppColors
        val background = (composer.consume(colorsLocal) as AppColors).background
        val primary = (composer.consume(colorsLocal) as AppColors).primary
        val errorColor = (composer.consume(colorsLocal) as AppColors).error
        val borderColor: Long
        // isError has no default, so the border color comes straight from the argument.
        if (isError) {
            composer.startReplaceGroup(-1328862376)
            composer.end(false)
            borderColor = errorColor
        } else {
            composer.startReplaceGroup(-1328861034)
            borderColor = (composer.consume(colorsLocal) as AppColors).onSurface
            composer.end(false)
        }
        val passwordVisible = Ref.ObjectRef<MutableState>()
        var rememberedVisible = composer.rememberedValue()
        if (rememberedVisible === empty) {
            // This uses the resolved password flag, so an omitted isPassword gives a state that
            // starts true, which FieldContentLambda does not mask.
            rememberedVisible = StateFactory.mutableStateOf(!password)
            composer.updateRememberedValue(rememberedVisible)
        }
        passwordVisible.element = rememberedVisible as MutableState
        TextProviders.provideTextStyle(
            TextStyle.copy(AppTheme.typography.body1, primary, 0L, null, null, 0L, 0L, null, null, 16777214),
            ComposableLambdas.rememberComposableLambda(
                -2026455297,
                FieldContentLambda(
                    background, coroutineScope, bringIntoViewRequester, currentModifier, primary, errorColor,
                    passwordVisible, password, softwareKeyboard, fieldValue, onFieldValueChange, isError, label,
                    icon, borderColor
                ),
                composer
            ),
            composer,
            48
        )
        restartPlaceholder = ""
    } else {
        composer.skipToGroupEnd()
        restartPlaceholder = placeholder
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The resolved modifier and password are passed along with the original defaults word.
        restartScope.block = ScrollingFieldRestart(
            currentModifier, fieldValue, onFieldValueChange, label, icon, password, restartPlaceholder, isError,
            changed, defaults
        )
    }
}

/**
 * Outlined field with an icon and an error state, where the default icon is supplied inside a
 * defaults group.
 */
fun ClearableTextField(
    value: String?,
    onFieldValueChange: (String) -> Unit,
    label: String?,
    icon: ImageVector?,
    isError: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var error = isError
    composer.startRestartGroup(-1551109094)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(value)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(onFieldValueChange)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(label)) 256 else 128
    }
    var currentIcon: ImageVector?
    if ((changed and 0xc00) == 0) {
        val iconFlag: Int
        // When defaults bit 8 marks the icon as omitted, its slot is set to unchanged (1024)
        // without a comparison.
        if ((defaults and 8) == 0) {
            currentIcon = icon
            if (composer.changed(icon)) {
                iconFlag = 2048
            } else {
                iconFlag = 1024
            }
        } else {
            currentIcon = icon
            iconFlag = 1024
        }
        dirty = dirty or iconFlag
    } else {
        currentIcon = icon
    }
    val errorDefault = defaults and 0x10
    // Defaults bit 0x10 marks isError as omitted, and slot 4 is then set to 0x6000.
    if (errorDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changed(error)) 16384 else 8192
    }
    val restartError: Boolean
    // The mask 0x2493 keeps bit 0 and the low bits of the five slots, and 9362 is 0x2492. For
    // example, a changed label sets 256 and leaves bit 7 clear, so the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Default evaluation is skipped only when bit 0 of changed is set and the composer reports
        // the defaults still valid. Otherwise an omitted icon comes from
        // DefaultIcons.defaultIcon() and an omitted error becomes false.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            currentIcon = if ((defaults and 8) != 0) DefaultIcons.defaultIcon() else currentIcon
            if (errorDefault != 0) {
                error = false
            }
        }
        composer.endDefaults()
        val softwareKeyboard = composer.consume(CompositionLocalsProvider.LocalSoftwareKeyboard) as SoftwareKeyboard
        val colorsLocal = ColorLocals.LocalAppColors
        val background = (composer.consume(colorsLocal) as AppColors).background
        val primary = (composer.consume(colorsLocal) as AppColors).primary
        val errorColor = (composer.consume(colorsLocal) as AppColors).error
        val borderColor: Long
        // The border color is chosen the same way as in SingleLineTextField, with one keyed
        // replace group per branch.
        if (error) {
            composer.startReplaceGroup(-262172188)
            composer.end(false)
            borderColor = errorColor
        } else {
            composer.startReplaceGroup(-262170846)
            borderColor = (composer.consume(colorsLocal) as AppColors).onSurface
            composer.end(false)
        }
        val spacing = 10f
        // restartError holds the resolved flag, so the content lambda and the restart block see
        // the same error state.
        restartError = error
        TextProviders.provideTextStyle(
            TextStyle.copy(AppTheme.typography.body1, primary, 0L, null, null, 0L, 0L, null, null, 16777214),
            ComposableLambdas.rememberComposableLambda(
                369797451,
                ClearableFieldContent(
                    spacing, background, label, primary, errorColor, softwareKeyboard, value, onFieldValueChange,
                    restartError, currentIcon, borderColor
                ),
                composer
            ),
            composer,
            48
        )
    } else {
        composer.skipToGroupEnd()
        restartError = error
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // After a run, the restart block holds the resolved icon, which may be the default one,
        // together with the original defaults word.
        restartScope.block = ClearableFieldRestart(
            value, onFieldValueChange, label, currentIcon, restartError, changed, defaults
        )
    }
}
