/*
 * Builds a text field row with shapes of radius 10, with keyboard actions keyed on an IME value
 * and a keyboard controller. invoke passes a remembered delta handler over the float state to
 * rememberDraggableState with Horizontal orientation. It chains the a_2.b and a_2.a helpers onto a
 * base from c_2.e and b_2.j, then appends the caller's modifier. Three objects are remembered in a
 * fixed order: the delta handler and two ImeActionHandler instances. The label comes from
 * LabelContent in mode 1, and everything goes into one ChipKt.TextField call.
 */
package app.textfield;

import material.AppColors;
import material.ButtonColors;
import material.ButtonDefaults;
import material.ChipKt;
import material.LocalAppColors;

import runtime.Composer;
import runtime.ComposerEmptyKey;
import runtime.ComposerEmptyMarker;
import runtime.LocalKey;
import runtime.MutableFloatState;

import font.FontFamily;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import core.Unit;

import app.ui.theme.TypographyDefaults;

import gestures.DraggableStateKt;
import gestures.Orientation;

import composable.ComposableLambda;
import composable.ComposableLambdaFactory;

import functions.Function1;
import functions.Function2;

import dimens.Dp;
import dimens.DpKt;

import platform.KeyboardControllerRef;

import text.TextFieldConfig;
import text.TextFieldIcons;

import typography.TextStyle;

import units.ClassNameMapper;

import app.compose2.OffsetUpdateLambda;

public final class RowContent implements Function2 {
    public final MutableFloatState bringIntoViewRequester;
    public final Modifier2 bringIntoViewSpec;
    public final long cut;
    public final boolean duration;
    public final String headerFooterContent;
    public final Function1 intensity;
    public final int startActions;
    public final KeyboardControllerRef subList;
    public final String videoPlayerScreen;

    public RowContent(Modifier2 modifier, int i, KeyboardControllerRef keyboardControllerRef, String str, Function1 function1, boolean z, MutableFloatState mutableFloatState, long j, String str2) {
        this.bringIntoViewSpec = modifier;
        this.startActions = i;
        this.subList = keyboardControllerRef;
        this.videoPlayerScreen = str;
        this.intensity = function1;
        this.duration = z;
        this.bringIntoViewRequester = mutableFloatState;
        this.cut = j;
        this.headerFooterContent = str2;
    }

    // Horizontally draggable rounded text field row
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // c_2.e receives the fraction 1.0F and b_2.j receives the values 32 and 5. The result
            // is the base that every later modifier is chained onto.
            Modifier2 padded = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0F), 32,
                    5);
            Orientation orientation = Orientation.Horizontal;
            Object onDelta = composer.rememberedValue();
            ComposerEmptyKey empty = ComposerEmptyMarker.empty;
            // Built once with no keys and reused on later passes; it is OffsetUpdateLambda mode 1
            // over bringIntoViewRequester.
            if (onDelta == empty) {
                onDelta = new OffsetUpdateLambda(bringIntoViewRequester, 1);
                composer.updateRememberedValue(onDelta);
            }
            Modifier2 draggable = androidx.compose.foundation.gestures.a_2.b(padded, DraggableStateKt.rememberDraggableState((Function1) onDelta, composer, 6), orientation, false, false,
                    null, 60);
            // The same radius 10 gives both the background shape here and the field shape passed
            // to TextField later, so the two shapes match.
            float radius = 10;
            Dp shape = DpKt.dp(radius);
            LocalKey colorsKey = LocalAppColors.key;
            Modifier2 background = androidx.compose.foundation.a_2.a(draggable, ((AppColors) composer.consume(colorsKey)).background, shape);
            Modifier2 modifier = this.bringIntoViewSpec;
            // The caller's modifier is chained after the background and drag modifiers, while the
            // caller's modifier alone is handed to the label.
            Modifier2 combined = background.then(modifier);
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            ButtonColors colors = ButtonDefaults.colors(((AppColors) composer.consume(colorsKey)).content, ((AppColors) composer.consume(colorsKey)).content, ((AppColors) composer.consume(colorsKey)).border, composer);
            int imeAction;
            // startActions is both the third keyboard option and the key for the two handlers, so
            // a new IME value rebuilds both handlers.
            TextFieldConfig keyboardOptions = new TextFieldConfig(3, 1, imeAction = startActions, 114);
            // changedInstance(null) still runs on each pass, and | makes every check run even
            // after one reports a change. Rebuilding therefore depends on imeAction and the
            // keyboard controller.
            boolean imeChanged = composer.changedInstance(null) | composer.changed(imeAction);
            KeyboardControllerRef keyboardController = subList;
            boolean invalid = imeChanged | composer.changedInstance(keyboardController);
            Object first = composer.rememberedValue();
            // Rebuilt when either key changed, or on first composition while the slot holds the
            // empty marker. This handler uses mode 0 and the second one uses mode 1.
            if (invalid || first == empty) {
                first = new ImeActionHandler(imeAction, 0, keyboardController);
                composer.updateRememberedValue(first);
            }
            Function1 firstAction = (Function1) first;
            boolean invalidSecond = composer.changedInstance(null) | composer.changed(imeAction) | composer.changedInstance(keyboardController);
            Object second = composer.rememberedValue();
            if (invalidSecond || second == empty) {
                second = new ImeActionHandler(imeAction, 1, keyboardController);
                composer.updateRememberedValue(second);
            }
            Function1 secondAction = (Function1) second;
            // The two handlers fill the first two action slots, and the other two stay null.
            TextFieldIcons keyboardActions = new TextFieldIcons(firstAction, secondAction, null, null, 57);
            long contentColor = ((AppColors) composer.consume(colorsKey)).content;
            FontFamily fontFamily = TypographyDefaults.fontFamily;
            long fontSize = ClassNameMapper.sp(18);
            TextStyle textStyle = new TextStyle(contentColor, fontSize, null, fontFamily, 0L, 0, 0L, 16777180);
            Dp fieldShape = DpKt.dp(radius);
            // The label lambda uses a fixed key and LabelContent mode 1, showing
            // headerFooterContent in the color held by cut at 16 sp.
            ComposableLambda labelLambda = ComposableLambdaFactory.composableLambda(627115721, new LabelContent(modifier, cut, headerFooterContent, 1), composer);
            // videoPlayerScreen and intensity are the first two arguments, followed by the
            // combined modifier, the 18 sp style in the theme content color and the label.
            // duration sits in the ninth position.
            ChipKt.TextField(videoPlayerScreen, intensity, combined, false, textStyle, labelLambda, null, null, duration, null, keyboardOptions, keyboardActions, false, 0, 0, fieldShape, colors, composer, 12582912,
                    12582912, 1859416);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
