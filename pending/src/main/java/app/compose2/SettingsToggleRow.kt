/*
 * Builds one settings row around an outlined text field. The body derives a modifier chain, field
 * colors, a text mask and keyboard options from its fields, then hands them to
 * AppTextField.outlined together with three composable slots. The mask and the
 * SettingsToggleContent slot both read checkedState, and that slot's button flips the same cell,
 * so each flip changes the mask on the next pass. Two callbacks are kept in the composer's
 * remembered slots and rebuilt only when their inputs change.
 */
package app.compose2

import app.ui.search.KeyboardActionHandler
import composables.LambdaFactory
import functions.Callback0
import functions.Callback1
import functions.Callback2
import app.book.db.BookQueryFunction
import input.HiddenTextMask
import input.PlainTextMask
import input.TextMask
import keyboard.KeyActions
import keyboard.KeyOptions
import kotlin.jvm.internal.Ref
import material.AppTextField
import material.FieldDefaults
import platform.KeyboardControllerRef
import runtime.Composer2
import runtime.Slots
import runtime.StateCell
import semantics.SemanticsSupport
import shape.CornerShapes
import ui.ModifierCompanion

class SettingsToggleRow(
    val size: Float,
    val backgroundColor: Long,
    val label: String,
    val textColor: Long,
    val trackColor: Long,
    val checkedState: Ref.ObjectRef<StateCell>,
    val checked: Boolean,
    val onSearch: Callback0,
    val keyboardController: KeyboardControllerRef,
    val description: String,
    val onCheckedChange: Callback1,
    val enabled: Boolean,
    val accentColor: Long
) : Callback2 {
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        val composer = composerObject as Composer2
        val changed = changedFlags as Int
        // Same skip test as SettingsToggleContent: with changed = 2 the second argument is false,
        // and when shouldRecompose returns false the body is passed over.
        if (composer.shouldRecompose(changed and 1, (changed and 3) != 2)) {
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.e(ModifierCompanion.instance, 1.0f)
            val backgroundShape = CornerShapes.rounded(0.0f, 0.0f, size, size, 3)
            val background = androidx.compose.foundation.a_2.a(fillMaxWidth, backgroundColor, backgroundShape)
            // The semantics block is remembered and only rebuilt when the label changes.
            val labelChanged = composer.changed(label)
            var semanticsBlock = composer.rememberedValue()
            // Slots.empty marks a slot not yet written, so the first pass always builds the block
            // even when label reports no change.
            if (labelChanged || semanticsBlock === Slots.empty) {
                semanticsBlock = BookQueryFunction(label, 21)
                composer.updateRememberedValue(semanticsBlock)
            }
            val clickable = SemanticsSupport.semantics(background, false, semanticsBlock as Callback1)
            val colors = FieldDefaults.colors(textColor, textColor, trackColor, composer)
            val selectedIcon: TextMask =
                if (!(checkedState.element.value as Boolean)) HiddenTextMask() else PlainTextMask.instance
            // The checked field drives only this keyboard type and, further down, whether
            // SettingsToggleContent shows its button.
            val keyboardType = if (checked) 7 else 1
            val keyboardOptions = KeyOptions(0, keyboardType, 2, 115)
            // Using or rather than || evaluates both changed calls on every pass, so the second
            // input is still checked when the first already reports a change.
            val handlerInputsChanged = composer.changed(onSearch) or composer.changed(keyboardController)
            var textFieldValueState = composer.rememberedValue()
            // The handler is recreated whenever onSearch or keyboardController changes, so the
            // keyboard actions hold the current pair.
            if (handlerInputsChanged || textFieldValueState === Slots.empty) {
                textFieldValueState = KeyboardActionHandler(onSearch, keyboardController, 1)
                composer.updateRememberedValue(textFieldValueState)
            }
            val keyboardActions = KeyActions(
                null,
                null,
                null,
                textFieldValueState as Callback1,
                31
            )
            // Built with the same arguments as backgroundShape, so the field outline and the
            // background share their corners.
            val shape = CornerShapes.rounded(0.0f, 0.0f, size, size, 3)
            val leadingLabel =
                LambdaFactory.create(
                    1414155546,
                    ToggleContentLambda(label, enabled, 0, 0.toByte()),
                    composer
                )
            val colorScheme = LambdaFactory.create(
                -541991367,
                IconContentLambda(accentColor, checked),
                composer
            )
            // Kind 0 selects the icon-button body, and passing checkedState lets its button flip
            // the same cell this row reads for the mask.
            val content = LambdaFactory.create(
                1796829016,
                SettingsToggleContent(
                    checked,
                    checkedState,
                    accentColor,
                    0
                ),
                composer
            )
            AppTextField.outlined(
                description, onCheckedChange, clickable, false, null, leadingLabel, colorScheme, content,
                enabled, selectedIcon, keyboardOptions, keyboardActions, true, 0, 0, shape, colors, composer,
                918552576,
                12582912,
                1842296
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
