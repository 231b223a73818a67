/*
 * Renders one outlined text field as composable content. invoke receives a Composer and a flags
 * integer, and either emits the field or tells the composer to skip this group. The field's
 * modifier is built from the stored background color and corner radius. Two callbacks are cached
 * in the composer's remembered values, so later passes reuse them until their inputs change. All
 * ten fields are set once in the constructor and only read inside invoke.
 */
package app.compose2;

import app.log.ActionLambda;
import app.ui.search.KeyboardActionHandler;
import app.ui.search.TextSampleContent;

import comments.CommentTextLambda;

import composable.ComposableLambdaFactory;

import core.Unit;

import corners.CornerShape;
import corners.CornerShapes;

import functions.ActionCallback;
import functions.Function1;
import functions.Function2;

import keyboard.KeyboardActionsSpec;
import keyboard.KeyboardOptionsSpec;

import material.FieldColors;
import material.FieldDefaults;
import material.OutlinedFields;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import platform.KeyboardControllerRef;

import runtime.Composer;
import runtime.ComposerEmptyKey;
import runtime.ComposerEmptyMarker;

import semantics.ClickableFactory;

public final class CardContentLambda implements Function2 {
    /**
     * Used twice: once for the background shape and once for the outlined field's own shape, so
     * both share the same rounding.
     */
    public final float cornerRadius;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final ActionCallback onClick;
    public final KeyboardControllerRef keyboardController;
    public final String title;
    public final Function1 onValueChange;
    public final String text;
    public final long color;

    public CardContentLambda(float cornerRadius, long backgroundColor, long contentColor, long borderColor, ActionCallback onClick, KeyboardControllerRef keyboardController, String title, Function1 onValueChange, String text, long color) {
        this.cornerRadius = cornerRadius;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.onClick = onClick;
        this.keyboardController = keyboardController;
        this.title = title;
        this.onValueChange = onValueChange;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The flags integer decides whether the body runs. Bit 0 and the test "low two bits are
        // not 2" go to shouldExecute: flags = 2 asks with (0, false), and flags = 3 asks with (1,
        // true). When shouldExecute returns false, the body is skipped with skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier2 fullWidth = androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0f);
            CornerShape shape = CornerShapes.rounded(this.cornerRadius);
            Modifier2 background = androidx.compose.foundation.a_2.a(fullWidth, this.backgroundColor, shape);
            boolean emptyChanged = composer.changed("");
            Object semanticsBlock = composer.rememberedValue();
            ComposerEmptyKey empty = ComposerEmptyMarker.EMPTY;
            // The semantics block is built only when changed("") reports true or the slot still
            // holds the EMPTY marker. Otherwise the same ActionLambda instance is handed to
            // ClickableFactory again.
            if (emptyChanged || semanticsBlock == empty) {
                semanticsBlock = new ActionLambda(21);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 clickable = ClickableFactory.modify(background, false, (Function1) semanticsBlock).then(ModifierCompanion.INSTANCE);
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            FieldColors fieldColors = FieldDefaults.colors(this.contentColor, this.contentColor, this.borderColor, composer);
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(0, 0, 2, 119);
            // The non-short-circuit | runs both changed checks on every pass, even when the first
            // already returns true. The handler is rebuilt when either onClick or
            // keyboardController changed, or when nothing has been stored yet.
            boolean handlerChanged = composer.changed(this.onClick) | composer.changed(this.keyboardController);
            Object actionHandler = composer.rememberedValue();
            if (handlerChanged || actionHandler == empty) {
                actionHandler = new KeyboardActionHandler(this.onClick, this.keyboardController, 2);
                composer.updateRememberedValue(actionHandler);
            }
            KeyboardActionsSpec keyboardActions = new KeyboardActionsSpec(null, (Function1) actionHandler, null, null, 59);
            CornerShape fieldShape = CornerShapes.rounded(this.cornerRadius);
            // title goes in as the field's first argument together with onValueChange. text feeds
            // the first nested lambda and color feeds the TextSampleContent lambda. The trailing
            // integers are passed through as given.
            OutlinedFields.outlinedField(this.title, this.onValueChange, clickable, false, null, ComposableLambdaFactory.create(1336656792, new CommentTextLambda(this.text, 2, (byte) 0), composer), ComposableLambdaFactory.create(-1951629257, new TextSampleContent(3, this.color), composer), null, false, null, keyboardOptions, keyboardActions, true, 0, 0, fieldShape, fieldColors, composer, 113246208, 12779520, 1859192);
        } else {
            composer.skipToGroupEnd();
        }
        // Both paths return Unit.INSTANCE, whether the field was emitted or skipped.
        return Unit.INSTANCE;
    }
}
