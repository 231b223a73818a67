/*
 * Builds a text field section with shapes of radius 10 that forwards clicks to one callback and
 * keyboard actions to another, for a caller-supplied IME value and keyboard controller. invoke
 * builds a base with the c_2.e and b_2.j helpers, adds the theme background through a_2.a and a
 * click handler through a_2.d, then appends the caller's modifier. Three objects are remembered in
 * a fixed order: the click handler and two KeyboardActionHandler instances. The label comes from
 * LabelContent in mode 0, and all parts go into one ChipKt.TextField call.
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

import modifier.Modifier2;
import modifier.ModifierCompanion;

import core.Unit;

import app.books.screen.AddBookViewModel;

import composable.ComposableLambda;
import composable.ComposableLambdaFactory;

import functions.ActionCallback;
import functions.Function1;
import functions.Function2;

import dimens.Dp;
import dimens.DpKt;

import platform.KeyboardControllerRef;

import text.TextFieldConfig;
import text.TextFieldIcons;

public final class SectionContent implements Function2 {
    public final ActionCallback activeIndices;
    public final ActionCallback bookListDataSource;
    public final int coreInfoDividerContent;
    public final long emptyStateMapper;
    public final boolean fieldValue;
    public final Function1 love;
    public final Modifier2 onSearchRequested;
    public final String routeAnchorManager;
    public final boolean shareHistoryEvent;
    public final KeyboardControllerRef title;
    public final String label;

    public SectionContent(ActionCallback actionCallback, Modifier2 modifier, int i, ActionCallback actionCallback2, KeyboardControllerRef keyboardControllerRef, String str, Function1 function1, boolean z, boolean z2, long j, String str2) {
        this.bookListDataSource = actionCallback;
        this.onSearchRequested = modifier;
        this.coreInfoDividerContent = i;
        this.activeIndices = actionCallback2;
        this.title = keyboardControllerRef;
        this.routeAnchorManager = str;
        this.love = function1;
        this.fieldValue = z;
        this.shareHistoryEvent = z2;
        this.emptyStateMapper = j;
        this.label = str2;
    }

    // Clickable rounded text field section
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // Runs only when composer.shouldExecute agrees, and its second argument is false just when
        // the low two bits of changed equal 2; otherwise skipToGroupEnd keeps the old output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier2 padded = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0F), 32,
                    5);
            float radius = 10;
            Dp shape = DpKt.dp(radius);
            LocalKey colorsKey = LocalAppColors.key;
            Modifier2 background = androidx.compose.foundation.a_2.a(padded, ((AppColors) composer.consume(colorsKey)).background, shape);
            ActionCallback onClick = this.bookListDataSource;
            // The click handler is keyed only on the bookListDataSource instance and wraps it in
            // AddBookViewModel with mode 9. A new callback instance, or the empty marker on first
            // composition, causes a rebuild.
            boolean clickChanged = composer.changedInstance(onClick);
            Object clickHandler = composer.rememberedValue();
            ComposerEmptyKey empty = ComposerEmptyMarker.empty;
            if (clickChanged || clickHandler == empty) {
                clickHandler = new AddBookViewModel(9, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            // a_2.d receives null as its second argument and the remembered handler as its third,
            // and the caller's modifier is chained after the result.
            Modifier2 clickable = androidx.compose.foundation.a_2.d(background, null, (ActionCallback) clickHandler, 7);
            Modifier2 modifier = onSearchRequested;
            Modifier2 combined = clickable.then(modifier);
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            ButtonColors colors = ButtonDefaults.colors(((AppColors) composer.consume(colorsKey)).content, ((AppColors) composer.consume(colorsKey)).content, ((AppColors) composer.consume(colorsKey)).border, composer);
            int imeAction;
            // These keyboard options use 0 and 0 for their first two values, unlike the 3 and 1 of
            // the draggable rows. coreInfoDividerContent is the IME value and also keys both
            // handlers.
            TextFieldConfig keyboardOptions = new TextFieldConfig(0, 0, imeAction = coreInfoDividerContent, 119);
            ActionCallback onAction = activeIndices;
            // Using | keeps every changed check running even after one reports a change, so each
            // pass makes the same calls. A new callback, IME value or controller rebuilds both
            // handlers.
            boolean imeChanged = composer.changedInstance(onAction) | composer.changed(imeAction);
            KeyboardControllerRef keyboardController = title;
            boolean invalid = imeChanged | composer.changedInstance(keyboardController);
            Object first = composer.rememberedValue();
            if (invalid || first == empty) {
                // KeyboardActionHandler modes 0 and 1 are used here, while ButtonRowContent uses
                // modes 2 and 3 over the same three inputs.
                first = new KeyboardActionHandler(onAction, imeAction, keyboardController, 0);
                composer.updateRememberedValue(first);
            }
            Function1 firstAction = (Function1) first;
            boolean invalidSecond = composer.changedInstance(onAction) | composer.changed(imeAction) | composer.changedInstance(keyboardController);
            Object second = composer.rememberedValue();
            if (invalidSecond || second == empty) {
                second = new KeyboardActionHandler(onAction, imeAction, keyboardController, 1);
                composer.updateRememberedValue(second);
            }
            Function1 secondAction = (Function1) second;
            TextFieldIcons keyboardActions = new TextFieldIcons(firstAction, secondAction, null, null, 57);
            // The field shape reuses radius 10, matching the background shape.
            Dp fieldShape = DpKt.dp(radius);
            // The label gets the caller's modifier alone rather than the combined one, and shows
            // label in the color held by emptyStateMapper.
            ComposableLambda labelLambda = ComposableLambdaFactory.composableLambda(-120682684, new LabelContent(modifier, emptyStateMapper, label, 0), composer);
            // routeAnchorManager and love lead the call. fieldValue and shareHistoryEvent fill the
            // fourth and ninth positions, and the thirteenth argument is true here where the
            // draggable rows pass false.
            ChipKt.TextField(routeAnchorManager, love, combined, fieldValue, null, labelLambda, null, null, shareHistoryEvent, null, keyboardOptions, keyboardActions, true, 0, 0, fieldShape, colors, composer, 12582912, 12582912,
                    1859440);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
