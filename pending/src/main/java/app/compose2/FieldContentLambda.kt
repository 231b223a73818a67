/*
 * Builds the content of an outlined, optionally masked text field. It chains a full-width,
 * background, semantics and focus-change modifier in front of the caller's modifier, then picks
 * colors, masking, keyboard options and a keyboard action, and passes everything to
 * OutlinedFields.outlinedTextField. The semantics, focus and keyboard-action callbacks are kept in
 * remembered slots and are rebuilt only when their inputs change. The password visibility state
 * arrives through a shared Ref, so this block and its trailing-icon content hold the same state
 * object.
 */
package app.compose2

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.focus.FocusChangedModifierKt
import fieldlambdas.SemanticsLambda
import focus.SoftwareKeyboard
import focushandlers.FocusChangeLambda
import icons.IconLambda
import input.PasswordVisualTransformation
import input.VisualTransformation
import input.VisualTransformations
import keyboard.KeyboardActions
import keyboard.KeyboardOptions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambdas
import material.OutlinedFields
import material.OutlinedTextFieldDefaults
import modifier.Modifier
import modifier.ModifierCompanion
import relocation.BringIntoViewRequester
import rounded.RoundedCornerShapes
import runtime.Composer
import runtime.ComposerEmptyKey
import runtime.MutableState
import semantics.SemanticsModifiers
import shapes.Shapes
import vector.ImageVector

/**
 * Holds the arguments captured by ScrollingTextField; invoke receives a composer and a change-bit
 * word each time this block is composed.
 */
class FieldContentLambda(
    val background: Long,
    val coroutineScope: CoroutineScope,
    val bringIntoViewRequester: BringIntoViewRequester,
    val modifier: Modifier?,
    val primary: Long,
    val errorColor: Long,
    val passwordVisible: Ref.ObjectRef<MutableState>,
    val isPassword: Boolean,
    val softwareKeyboard: SoftwareKeyboard,
    val fieldValue: String,
    val onFieldValueChange: (String) -> Unit,
    val isError: Boolean,
    val label: String?,
    val icon: ImageVector?,
    val borderColor: Long
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The second argument is false only when the low two bits of changed are exactly 2. For
        // example, changed = 2 gives (2 and 3) == 2, which lets the composer skip, while changed =
        // 3 or 0 makes the test true.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val widthModifier = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)
            val shape = Shapes.RECTANGLE
            val backgroundModifier = BackgroundKt.background(widthModifier, background, shape)
            val descriptionChanged = composer.changed("")
            var semanticsBlock = composer.rememberedValue()
            val empty = ComposerEmptyKey.EMPTY
            // The semantics block is rebuilt when comparing against the constant key reports a
            // change, or when nothing has been remembered yet.
            if (descriptionChanged || semanticsBlock === empty) {
                semanticsBlock = SemanticsLambda(24)
                composer.updateRememberedValue(semanticsBlock)
            }
            val semanticsModifier = SemanticsModifiers.semantics(backgroundModifier, false, semanticsBlock as Function1<*, *>)
            val scope = coroutineScope
            val scopeChanged = composer.changedInstance(scope)
            val requester = bringIntoViewRequester
            // A new coroutine scope instance or a new requester instance forces a fresh focus
            // callback, so the remembered callback always holds the current scope and requester.
            val focusKeysChanged = scopeChanged or composer.changedInstance(requester)
            var focusBlock = composer.rememberedValue()
            if (focusKeysChanged || focusBlock === empty) {
                focusBlock = FocusChangeLambda(14, scope, requester)
                composer.updateRememberedValue(focusBlock)
            }
            // The chain runs in this order: full width, then the rectangle background, then
            // semantics, then the focus listener, and the caller's modifier is appended last.
            val fieldModifier = FocusChangedModifierKt.onFocusChanged(semanticsModifier, focusBlock as Function1<*, *>).then(modifier)
            val outlinedDefaults = OutlinedTextFieldDefaults.INSTANCE
            val focusedColor = primary
            // The primary color fills both of the first two color arguments, and the error color
            // goes third.
            val colors = OutlinedTextFieldDefaults.colors(focusedColor, focusedColor, errorColor, composer)
            val visibility = passwordVisible
            // The text is masked while the remembered visibility flag is false.
            val visualTransformation: VisualTransformation =
                if (!((visibility.element as MutableState).value as Boolean)) PasswordVisualTransformation() else VisualTransformations.NONE
            val password = isPassword
            // Password fields pass keyboard type 7 and other fields pass 1; the remaining
            // KeyboardOptions arguments are fixed.
            val keyboardType = if (password) 7 else 1
            val keyboardOptions = KeyboardOptions(0, keyboardType, 6, 115)
            val keyboard = softwareKeyboard
            val keyboardChanged = composer.changedInstance(keyboard)
            var doneBlock = composer.rememberedValue()
            // The keyboard-action handler is cached and is replaced only when a different
            // SoftwareKeyboard instance arrives or nothing is remembered yet.
            if (keyboardChanged || doneBlock === empty) {
                doneBlock = KeyboardActionsHandler(keyboard, 0)
                composer.updateRememberedValue(doneBlock)
            }
            val onDone = doneBlock as Function1<*, *>
            val keyboardActions = KeyboardActions(null, onDone, null, null, 59)
            val cornerShape = RoundedCornerShapes.create(0)
            val error = isError
            // The label, leading-icon and trailing-icon contents are remembered composable lambdas
            // under fixed keys. The trailing icon receives the password flag and the same
            // visibility Ref that decides masking above.
            val labelContent = ComposableLambdas.rememberComposableLambda(990214072, FieldLabelLambda(label, error, 1, 0.toByte()), composer)
            val iconColor = borderColor
            val leadingIcon = ComposableLambdas.rememberComposableLambda(-1208917673, IconLambda(icon, iconColor, 2), composer)
            val trailingIcon = ComposableLambdas.rememberComposableLambda(886917878, FieldTrailingIconLambda(password, visibility, iconColor, 1), composer)
            // The value and onFieldValueChange are passed straight through, so the text shown is
            // whatever the caller holds; the last three integers are fixed flag words for the
            // callee.
            OutlinedFields.outlinedTextField(
                fieldValue, onFieldValueChange, fieldModifier, false, null, labelContent, leadingIcon, trailingIcon,
                error, visualTransformation, keyboardOptions, keyboardActions, true, 0, 0, cornerShape, colors,
                composer, 918552576, 12582912, 1842296
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
