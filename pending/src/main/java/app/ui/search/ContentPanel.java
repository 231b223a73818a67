/*
 * Builds and draws one search text field inside a content lambda; both branches follow the same
 * steps and differ only in the helper variants, keys and placeholder or icon sources they pass.
 * Each run chains a modifier, remembers three callback objects and picks a trailing slot from the
 * current focus state, then hands everything to n2_2.b. The b0_2 focus state is given to
 * SearchFieldCallback and is also read here on each run to decide whether DialogContent supplies a
 * trailing button.
 */
package app.ui.search;

import B0.d3_2;
import B0.e2_2;
import B0.n2_2;

import E0.b0_2;
import E0.k_2;
import E0.o_2;

import M0.e_2;
import M0.f_2;

import Q0.p_2;
import Q0.s_2;

import V0.j_2;

import app.book.db.BookQueryFunction;
import app.compose.SearchInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q1.U0_2;

import r0.V_2;

import x1.m_2;

// Draws the search text field; variant 0 uses SearchBarContent's slots, any other variant SearchInput's.
public final class ContentPanel implements Function2 {
    public final int variant;
    public final long backgroundColor;
    public final String text;
    public final s_2 modifier;
    public final Function1 onFocusChange;
    /**
     * Passed twice to e2_2.c, and also used as the tint DialogContent gets for the trailing
     * button.
     */
    public final long contentColor;
    public final long secondaryColor;
    public final Function0 onSearch;
    public final U0_2 keyboardController;
    /**
     * Read as a Boolean on every run: true makes the trailing slot a DialogContent, false makes it
     * the static empty icon.
     */
    public final b0_2 focusedState;
    public final Function1 onValueChange;
    /**
     * Not used by this class itself; it is forwarded to DialogContent, whose ConditionalAction may
     * call j_2.a on it.
     */
    public final j_2 focusManager;
    public final Function0 onClear;
    public final long iconColor;

    public ContentPanel(long backgroundColor, String text, s_2 modifier, Function1 onFocusChange, long contentColor, long secondaryColor, Function0 onSearch, U0_2 keyboardController, b0_2 focusedState, Function1 onValueChange, j_2 focusManager, Function0 onClear, long iconColor, int variant) {
        this.variant = variant;
        this.backgroundColor = backgroundColor;
        this.text = text;
        this.modifier = modifier;
        this.onFocusChange = onFocusChange;
        this.contentColor = contentColor;
        this.secondaryColor = secondaryColor;
        this.onSearch = onSearch;
        this.keyboardController = keyboardController;
        this.focusedState = focusedState;
        this.onValueChange = onValueChange;
        this.focusManager = focusManager;
        this.onClear = onClear;
        this.iconColor = iconColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                o_2 composer = (o_2) obj;
                int changedFlags = (Integer) obj2;
                // The body runs only when composer.P returns true for bit 0 of the flags plus
                // whether the low two bits differ from 2 (false for flags 2); otherwise S is
                // called and nothing below is built.
                if (composer.P(changedFlags & 1, (changedFlags & 3) != 2)) {
                    float cornerRadius = 5;
                    // Radius 5 shapes both this background and the field shape given to n2_2.b, so
                    // changing only one makes them differ.
                    s_2 fillWidth = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.a(p_2.b, this.backgroundColor, q0.e_2.a(cornerRadius)), 1.0F);
                    String str = this.text;
                    boolean changed = composer.h(str);
                    Object rememberedValue = composer.M();
                    // A new BookQueryFunction is built only when h reports the text as changed or
                    // M returns the k_2.a sentinel, and is then stored with j0. Otherwise the
                    // object M returned is reused. The two callbacks below follow the same
                    // pattern.
                    if (changed || rememberedValue == k_2.a) {
                        rememberedValue = new BookQueryFunction(str, 8);
                        composer.j0(rememberedValue);
                    }
                    // Chain order: background, width, the m_2 step with the text-keyed function
                    // and its false flag, the caller's modifier, then the focus callback added
                    // next.
                    s_2 then = m_2.a(fillWidth, false, (Function1) rememberedValue).d(this.modifier);
                    Function1 focusCallback = this.onFocusChange;
                    boolean changed2 = composer.h(focusCallback);
                    Object rememberedValue2 = composer.M();
                    // Only onFocusChange is checked, so the SearchFieldCallback keeps the
                    // focusedState it was first built with until onFocusChange changes.
                    if (changed2 || rememberedValue2 == k_2.a) {
                        rememberedValue2 = new SearchFieldCallback(this.focusedState, focusCallback, 0);
                        composer.j0(rememberedValue2);
                    }
                    s_2 onFocusChanged = androidx.compose.ui.focus.a_2.b(then, (Function1) rememberedValue2);
                    e2_2 defaults = e2_2.a;
                    long color = this.contentColor;
                    d3_2 textFieldColors = e2_2.c(color, color, this.secondaryColor, composer);
                    r0.W_2 keyboardOptions = new r0.W_2(0, 0, 3, 119);
                    Function0 searchAction = this.onSearch;
                    // The | operator, not ||, makes h run for both onSearch and keyboardController
                    // on every pass.
                    boolean changed3 = composer.h(searchAction) | composer.h(this.keyboardController);
                    Object rememberedValue3 = composer.M();
                    if (changed3 || rememberedValue3 == k_2.a) {
                        rememberedValue3 = new KeyboardActionHandler(searchAction, this.keyboardController, 0);
                        composer.j0(rememberedValue3);
                    }
                    // The remembered handler fills the third slot of V_2; the other three slots
                    // stay null.
                    V_2 keyboardActions = new V_2(null, null, (Function1) rememberedValue3, null, 47);
                    q0.d_2 roundedCornerShape = q0.e_2.a(cornerRadius);
                    e_2 trailingContent;
                    // Each branch is wrapped in Y with its own key and q(false), the unfocused one
                    // too, so both paths make the same pair of calls.
                    if ((Boolean) this.focusedState.getValue()) {
                        composer.Y(1231838672);
                        // The trailing DialogContent gets the text, focusManager, onClear and the
                        // same contentColor used for the field colors.
                        trailingContent = f_2.d(1177788295, new DialogContent(str, this.focusManager, this.onClear, color, 0), composer);
                        composer.q(false);
                    } else {
                        composer.Y(1232479938);
                        composer.q(false);
                        trailingContent = SearchBarContent.emptyTrailingIcon;
                    }
                    e_2 leadingContent = f_2.d(1934124038, new TextSampleContent(0, this.iconColor), composer);
                    // Value, edit callback, modifier chain, placeholder, both slots, options,
                    // actions, shape and colors all come from the steps above; the fixed ints are
                    // the same in both branches.
                    n2_2.b(str, this.onValueChange, onFocusChanged, false, null, SearchBarContent.placeholder, leadingContent, trailingContent, false, null, keyboardOptions, keyboardActions, true, 0, 0, roundedCornerShape, textFieldColors, composer, 113246208, 12779520, 1866872);
                } else {
                    // Skipped path: none of the remembered objects or slots above are built on
                    // this run.
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            // Same steps as variant 0, with these differences: BookQueryFunction code 22 instead
            // of 8, SearchFieldCallback 1, KeyboardActionHandler 5, DialogContent 1,
            // TextSampleContent 4, different group keys, and SearchInput's placeholder and empty
            // icon. Keep the two branches in step when changing a shared step.
            default: {
                o_2 composer2 = (o_2) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.P(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    float cornerRadius2 = 5;
                    s_2 fillWidth2 = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.a(p_2.b, this.backgroundColor, q0.e_2.a(cornerRadius2)), 1.0F);
                    String str2 = this.text;
                    boolean changed4 = composer2.h(str2);
                    Object rememberedValue4 = composer2.M();
                    if (changed4 || rememberedValue4 == k_2.a) {
                        rememberedValue4 = new BookQueryFunction(str2, 22);
                        composer2.j0(rememberedValue4);
                    }
                    s_2 then2 = m_2.a(fillWidth2, false, (Function1) rememberedValue4).d(this.modifier);
                    Function1 focusCallback2 = this.onFocusChange;
                    boolean changed5 = composer2.h(focusCallback2);
                    Object rememberedValue5 = composer2.M();
                    if (changed5 || rememberedValue5 == k_2.a) {
                        rememberedValue5 = new SearchFieldCallback(this.focusedState, focusCallback2, 1);
                        composer2.j0(rememberedValue5);
                    }
                    s_2 onFocusChanged2 = androidx.compose.ui.focus.a_2.b(then2, (Function1) rememberedValue5);
                    e2_2 defaults2 = e2_2.a;
                    long color2 = this.contentColor;
                    d3_2 textFieldColors2 = e2_2.c(color2, color2, this.secondaryColor, composer2);
                    r0.W_2 keyboardOptions2 = new r0.W_2(0, 0, 3, 119);
                    Function0 searchAction2 = this.onSearch;
                    boolean changed6 = composer2.h(searchAction2) | composer2.h(this.keyboardController);
                    Object rememberedValue6 = composer2.M();
                    if (changed6 || rememberedValue6 == k_2.a) {
                        // Variant 5 here, while the other helpers in this branch use 1 or 4.
                        rememberedValue6 = new KeyboardActionHandler(searchAction2, this.keyboardController, 5);
                        composer2.j0(rememberedValue6);
                    }
                    V_2 keyboardActions2 = new V_2(null, null, (Function1) rememberedValue6, null, 47);
                    q0.d_2 roundedCornerShape2 = q0.e_2.a(cornerRadius2);
                    e_2 trailingContent2;
                    if ((Boolean) this.focusedState.getValue()) {
                        composer2.Y(-83430696);
                        trailingContent2 = f_2.d(-994691251, new DialogContent(str2, this.focusManager, this.onClear, color2, 1), composer2);
                        composer2.q(false);
                    } else {
                        composer2.Y(-82789430);
                        composer2.q(false);
                        trailingContent2 = SearchInput.emptyTrailingIcon;
                    }
                    e_2 leadingContent2 = f_2.d(-1002521298, new TextSampleContent(4, this.iconColor), composer2);
                    n2_2.b(str2, this.onValueChange, onFocusChanged2, false, null, SearchInput.placeholder, leadingContent2, trailingContent2, false, null, keyboardOptions2, keyboardActions2, true, 0, 0, roundedCornerShape2, textFieldColors2, composer2, 113246208, 12779520, 1866872);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
