/*
 * Builds a text field row whose drag deltas feed a float state and whose keyboard actions forward
 * to a callback. On each pass that composer.shouldExecute allows, invoke remembers a delta handler
 * over the float state for rememberDraggableState and chains the a_2.b and a_2.a helpers with the
 * theme background before the caller's modifier. It then remembers two KeyboardActionHandler
 * instances keyed on the callback, the IME value and the keyboard controller. These, a label built
 * from the stored long and string, and theme button colors all go into one ButtonKt.TextField
 * call.
 */
package app.textfield;

import material.AppColors;
import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonKt;
import material.LocalAppColors;

import runtime.Composer;
import runtime.ComposerEmptyKey;
import runtime.ComposerEmptyMarker;
import runtime.LocalKey;
import runtime.MutableFloatState;

import font.FontFamily;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import graphics.ColorProvider;

import core.Unit;

import app.books.screen.LoadBookEvent;

import app.ui.theme.TypographyDefaults;

import gestures.DraggableState;
import gestures.DraggableStateKt;
import gestures.Orientation;

import composable.ComposableLambda;
import composable.ComposableLambdaFactory;

import functions.ActionCallback;
import functions.Function1;
import functions.Function2;

import platform.KeyboardControllerRef;

import text.TextFieldConfig;
import text.TextFieldIcons;

import typography.TextStyle;

import units.ClassNameMapper;

import app.compose2.OffsetUpdateLambda;

public final class ButtonRowContent implements Function2 {
    public final Modifier2 RowRoot;
    public final MutableFloatState anchoredDraggableState;
    public final KeyboardControllerRef bottomActionPanel;
    public final String buttonShape;
    public final int clearFocusOnContentClick;
    public final String coreInfoDividerContent;
    public final ActionCallback deferredSearchResults;
    public final Function1 description;
    public final long fieldValue;

    public ButtonRowContent(Modifier2 modifier, ActionCallback actionCallback, int i, KeyboardControllerRef keyboardControllerRef, String str, Function1 function1, MutableFloatState mutableFloatState, String str2, long j) {
        this.RowRoot = modifier;
        this.deferredSearchResults = actionCallback;
        this.clearFocusOnContentClick = i;
        this.bottomActionPanel = keyboardControllerRef;
        this.buttonShape = str;
        this.description = function1;
        this.anchoredDraggableState = mutableFloatState;
        this.coreInfoDividerContent = str2;
        this.fieldValue = j;
    }

    // Horizontally draggable text field row
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // The body runs only when composer.shouldExecute agrees. Its second argument is false just
        // when the low two bits of changed equal 2: changed 2 or 6 gives false and 3 gives true.
        // When it declines, skipToGroupEnd keeps what was composed before.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Orientation orientation = Orientation.Horizontal;
            Object onDelta = composer.rememberedValue();
            ComposerEmptyKey empty = ComposerEmptyMarker.empty;
            // The delta handler has no keys, so it is built once and reused on later passes; it
            // wraps anchoredDraggableState with mode 2. Remembered values are read in call order,
            // so the three rememberedValue calls here must keep the same order on every pass.
            if (onDelta == empty) {
                onDelta = new OffsetUpdateLambda(anchoredDraggableState, 2);
                composer.updateRememberedValue(onDelta);
            }
            DraggableState draggableState = DraggableStateKt.rememberDraggableState((Function1) onDelta, composer, 6);
            Modifier2 draggable = androidx.compose.foundation.gestures.a_2.b(ModifierCompanion.INSTANCE, draggableState, orientation, false, false, null, 60);
            LocalKey colorsKey = LocalAppColors.key;
            // The theme background and the rectangle shape are applied through a_2.a on top of the
            // drag modifier, and the caller's RowRoot is chained last with then.
            Modifier2 modifier = androidx.compose.foundation.a_2.a(draggable, ((AppColors) composer.consume(colorsKey)).background, ColorProvider.rectangleShape).then(RowRoot);
            long contentColor = ((AppColors) composer.consume(colorsKey)).content;
            FontFamily fontFamily = TypographyDefaults.fontFamily;
            long fontSize = ClassNameMapper.sp(18);
            TextStyle textStyle = new TextStyle(contentColor, fontSize, null, fontFamily, 0L, 0, 0L, 16777180);
            ActionCallback onAction = deferredSearchResults;
            boolean actionChanged = composer.changedInstance(onAction);
            int imeAction = clearFocusOnContentClick;
            // Using | rather than || makes every changed and changedInstance call run on each
            // pass, even when an earlier one already reports a change.
            boolean imeChanged = actionChanged | composer.changed(imeAction);
            KeyboardControllerRef keyboardController = bottomActionPanel;
            boolean invalid = imeChanged | composer.changedInstance(keyboardController);
            Object first = composer.rememberedValue();
            // The first handler (mode 2) is rebuilt when any of the three inputs changed, or on
            // the first pass while the slot still holds the empty marker.
            if (invalid || first == empty) {
                first = new KeyboardActionHandler(onAction, imeAction, keyboardController, 2);
                composer.updateRememberedValue(first);
            }
            Function1 firstAction = (Function1) first;
            // The same three inputs are checked again, so the second handler (mode 3) is rebuilt
            // under the same rule as the first.
            boolean invalidSecond = composer.changedInstance(onAction) | composer.changed(imeAction) | composer.changedInstance(keyboardController);
            Object second = composer.rememberedValue();
            if (invalidSecond || second == empty) {
                second = new KeyboardActionHandler(onAction, imeAction, keyboardController, 3);
                composer.updateRememberedValue(second);
            }
            Function1 secondAction = (Function1) second;
            // The two remembered handlers fill the first two action slots, and the other two stay
            // null.
            TextFieldIcons keyboardActions = new TextFieldIcons(firstAction, secondAction, null, null, 57);
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            // The content color fills the first two color arguments and the border color fills the
            // third, each read from the current AppColors.
            ButtonColors colors = ButtonDefaults.colors(((AppColors) composer.consume(colorsKey)).content, ((AppColors) composer.consume(colorsKey)).content, ((AppColors) composer.consume(colorsKey)).border, composer);
            TextFieldConfig keyboardOptions = new TextFieldConfig(3, 1, 1, 114);
            // The label lambda has a fixed key and wraps LoadBookEvent in mode 3 over the stored
            // long and string.
            ComposableLambda label = ComposableLambdaFactory.composableLambda(1834148281, new LoadBookEvent(fieldValue, 3, coreInfoDividerContent), composer);
            // The stored string buttonShape and callback description are the first two TextField
            // arguments. They are followed by the combined modifier, the 18 sp style in the
            // content color, the label, the fixed keyboard options and the two-handler keyboard
            // actions.
            ButtonKt.TextField(buttonShape, description, modifier, false, textStyle, label, null, keyboardOptions, keyboardActions, false, 0, 0, null, colors, composer, 12582912, 12582912, 3956568);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
