/*
 * Renders a draggable plain text field row as composable content; invoke either emits it or skips
 * the group. Horizontal drags feed an OffsetUpdateLambda, which adds each delta into the shared
 * scrollState. Four values are cached in the composer's remembered slots and read back in the same
 * order on each pass: the offset updater, a semantics block and two keyboard handlers built from
 * onSearch and keyboardController.
 */
package app.compose2;

import app.log.ActionLambda;
import app.ui.search.KeyboardActionHandler;

import comments.CommentTextLambda;

import composable.ComposableLambdaFactory;

import core.Unit;

import functions.ActionCallback;
import functions.Function1;
import functions.Function2;

import gestures.DragOrientation;
import gestures.DragStates;

import keyboard.KeyboardActionsSpec;
import keyboard.KeyboardOptionsSpec;

import material.FieldColors;
import material.FieldDefaults;
import material.PlainFields;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import paint.ColorProvider;

import platform.KeyboardControllerRef;

import runtime.Composer;
import runtime.ComposerEmptyKey;
import runtime.ComposerEmptyMarker;
import runtime.MutableFloatState;

import semantics.ClickableFactory;

import shapes.ShapeSpec;

import textstyle.TextStyle;

import app.ui.theme.TypographyDefaults;

public final class ScrollableRowLambda implements Function2 {
    public final long color;
    public final Modifier2 modifier;
    public final long contentColor;
    public final ActionCallback onSearch;
    public final KeyboardControllerRef keyboardController;
    public final long disabledColor;
    public final String title;
    public final Function1 onValueChange;
    public final MutableFloatState scrollState;
    public final String text;

    public ScrollableRowLambda(long color, Modifier2 modifier, long contentColor, ActionCallback onSearch, KeyboardControllerRef keyboardController, long disabledColor, String title, Function1 onValueChange, MutableFloatState scrollState, String text) {
        this.color = color;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.onSearch = onSearch;
        this.keyboardController = keyboardController;
        this.disabledColor = disabledColor;
        this.title = title;
        this.onValueChange = onValueChange;
        this.scrollState = scrollState;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Same gate as the other content lambdas: flags = 2 asks shouldExecute with (0, false),
        // and flags = 3 with (1, true). A false answer skips to the group end.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier2 fullWidth = androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0f);
            ShapeSpec defaultShape = ColorProvider.DEFAULT_SHAPE;
            Modifier2 background = androidx.compose.foundation.a_2.a(fullWidth, this.color, defaultShape);
            DragOrientation orientation = DragOrientation.Horizontal;
            Object offsetUpdater = composer.rememberedValue();
            ComposerEmptyKey empty = ComposerEmptyMarker.EMPTY;
            // The updater is created only when the slot holds the EMPTY marker, and there is no
            // change check here. Later passes therefore reuse the instance built on first use.
            if (offsetUpdater == empty) {
                offsetUpdater = new OffsetUpdateLambda(this.scrollState, 0);
                composer.updateRememberedValue(offsetUpdater);
            }
            // The caller's modifier is appended after the drag modifier, and the clickable
            // semantics below are applied on top of the combined chain.
            Modifier2 draggable = androidx.compose.foundation.gestures.a_2.b(background, DragStates.remember((Function1) offsetUpdater, composer, 6), orientation, false, false, null, 60).then(this.modifier);
            boolean emptyChanged = composer.changed("");
            Object semanticsBlock = composer.rememberedValue();
            if (emptyChanged || semanticsBlock == empty) {
                semanticsBlock = new ActionLambda(23);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 clickable = ClickableFactory.modify(draggable, false, (Function1) semanticsBlock);
            TextStyle textStyle = TypographyDefaults.typography.body;
            // The body typography is copied with contentColor as the new color. The remaining
            // arguments and the final integer go to TextStyle.copy as given.
            TextStyle coloredStyle = TextStyle.copy(textStyle, this.contentColor, 0L, null, null, 0L, 0L, null, null, 16777214);
            // Both handlers depend on the same keys: onSearch, the constant 2 through changedInt,
            // and keyboardController. Because | does not short-circuit, every check runs on each
            // pass. The two handlers differ only in their last constructor argument, 3 versus 4.
            boolean firstChanged = composer.changed(this.onSearch) | composer.changedInt(2) | composer.changed(this.keyboardController);
            Object firstHandler = composer.rememberedValue();
            if (firstChanged || firstHandler == empty) {
                firstHandler = new KeyboardActionHandler(this.onSearch, this.keyboardController, 3);
                composer.updateRememberedValue(firstHandler);
            }
            Function1 firstAction = (Function1) firstHandler;
            boolean secondChanged = composer.changed(this.onSearch) | composer.changedInt(2) | composer.changed(this.keyboardController);
            Object secondHandler = composer.rememberedValue();
            if (secondChanged || secondHandler == empty) {
                secondHandler = new KeyboardActionHandler(this.onSearch, this.keyboardController, 4);
                composer.updateRememberedValue(secondHandler);
            }
            Function1 secondAction = (Function1) secondHandler;
            // firstAction and secondAction fill the first two action slots, and the other two are
            // null.
            KeyboardActionsSpec keyboardActions = new KeyboardActionsSpec(firstAction, secondAction, null, null, 57);
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            // disabledColor fills the third color slot, the one CardContentLambda fills with its
            // border color.
            FieldColors fieldColors = FieldDefaults.colors(this.contentColor, this.contentColor, this.disabledColor, composer);
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(3, 1, 1, 114);
            // title goes in as the field's first argument together with onValueChange, and text
            // feeds the nested CommentTextLambda. Unlike CardContentLambda, no TextSampleContent
            // lambda is supplied.
            PlainFields.plainField(this.title, this.onValueChange, clickable, false, coloredStyle, ComposableLambdaFactory.create(-1668024755, new CommentTextLambda(this.text, 4, (byte) 0), composer), null, keyboardOptions, keyboardActions, false, 0, 0, null, fieldColors, composer, 12582912, 12582912, 3956568);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
