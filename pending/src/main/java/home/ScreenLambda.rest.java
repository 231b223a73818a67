/*
 * Acts as a two-argument composable body. invoke receives the composer and a boxed changed-flags
 * Integer, casts the five stored values for the chosen variant and calls one screen composable
 * with them. Variants 2, 3, 5, 6 and 7 call straight through, passing E0.b_2.s(1), or s(49) for
 * variant 7, rather than the incoming flags. Every other variant, including the 8 set by the third
 * constructor, takes the default branch. That branch checks P and remembers a ToolbarAction in the
 * composer before calling w2_2.i. The constructors fill the slots in different orders, so each
 * branch reads the slots that its matching constructor filled.
 */
package home;

import actions.ClickAction;
import app.books.screen.ScreenComposables;
import app.support.ComposeUtils;
import buttons.ContentBuilder;
import cards.CardItem;
import helpers.ComposeHelpers;
import items.ItemState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lists.ListContent;
import lists.ListData;
import lists.ToolbarAction;
import lists.UsageItem;
import navigation.NavigateAction;
import page.PageContent;
import profile.ColumnData;
import res.StringIds;
import sections.ScreenSections;
import state.UiState;
import text.TextStyles;
import topbar.TopBar;
import usage.UsageDetail;
import usage.UsageInfo;

import A.D0_2;

import B0.B1_2;
import B0.w2_2;

import E0.b0_2;

import android.content.Context;
import android.content.res.Configuration;

import java.util.List;

// ScreenLambda's variants 2 to 8 (comments, profile, dialogs), waiting for their screens; variants 0 and 1
// (the home screen's) are in src/main/java/home/ScreenLambda.java. Variant 4 (the comments list's top bar)
// is comments.CommentsTopBar (src/main/java/comments/CommentScreenParts.kt).
public final class ScreenLambda implements Function2 {
    /**
     * Final, so one instance always runs the same switch branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variantIndex = this.variant;
        // The default branch compares composer.M() against this marker to tell a slot that holds
        // nothing yet.
        E0.W_2 emptySlot = E0.k_2.a;
        // Passed to P as its second argument when the low two flag bits equal 2.
        boolean alwaysFalse = false;
        Unit unit = Unit.INSTANCE;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        switch (variantIndex) {
            case 2: {
                // The order follows the second constructor: third holds its actionCallback and
                // goes first, then first and second. Building with another constructor would
                // reorder the callbacks.
                Function0 firstCallback = (Function0) thirdValue;
                Function0 secondCallback = (Function0) firstValue;
                Function0 thirdCallback = (Function0) secondValue;
                Function1 handler = (Function1) fourthValue;
                ItemState itemState = (ItemState) fifthValue;
                E0.o_2 composer = (E0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                PageContent.Content(firstCallback, secondCallback, thirdCallback, handler, itemState, composer, E0.b_2.s(1));
                return unit;
            }
            case 3: {
                // first and second come from the first constructor, which stores the modifier in
                // first.
                Q0.s_2 modifier = (Q0.s_2) firstValue;
                Integer numberValue = (Integer) secondValue;
                Double doubleValue = (Double) thirdValue;
                List list = (List) fourthValue;
                ListData listData = (ListData) fifthValue;
                E0.o_2 composer = (E0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                ListContent.CommentsSection(modifier, numberValue, doubleValue, list, listData, composer, E0.b_2.s(1));
                return unit;
            }
            case 5: {
                Function0 actionCallback = (Function0) thirdValue;
                Function2 handler = (Function2) firstValue;
                String text = (String) secondValue;
                ListData listData = (ListData) fourthValue;
                UiState uiState = (UiState) fifthValue;
                E0.o_2 composer = (E0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                ListContent.AddCommentNavigation(actionCallback, handler, text, listData, uiState, composer, E0.b_2.s(1));
                return unit;
            }
            case 6: {
                Function0 firstCallback = (Function0) thirdValue;
                Function0 secondCallback = (Function0) firstValue;
                Function0 thirdCallback = (Function0) secondValue;
                ColumnData columnData = (ColumnData) fourthValue;
                UiState uiState = (UiState) fifthValue;
                E0.o_2 composer = (E0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                ComposeHelpers.ProfileScreen(firstCallback, secondCallback, thirdCallback, columnData, uiState, composer, E0.b_2.s(1));
                return unit;
            }
            case 7: {
                Q0.s_2 modifier = (Q0.s_2) firstValue;
                b0_2 mutableState = (b0_2) secondValue;
                String firstText = (String) thirdValue;
                String secondText = (String) fourthValue;
                Function1 handler = (Function1) fifthValue;
                E0.o_2 composer = (E0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike the other direct calls, this one passes s(49).
                ComposeHelpers.GiveUpBookDialog(modifier, mutableState, firstText, secondText, handler, composer, E0.b_2.s(49));
                return unit;
            }
            default: {
                B1_2 target = (B1_2) firstValue;
                Function0 onClick = (Function0) thirdValue;
                Function1 onResult = (Function1) secondValue;
                b0_2 mutableState = (b0_2) fourthValue;
                Context context = (Context) fifthValue;
                E0.o_2 composer = (E0.o_2) composerArg;
                // Example: changed 2 gives P(0, false), 3 gives P(1, true) and 0 gives P(0, true).
                // When P returns false the branch only calls S(), and w2_2.i is not called.
                int intValue = ((Integer) changedArg).intValue();
                if (composer.P(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    // The non-short-circuit | runs all three h calls every time. mutableState and
                    // context are not checked, so a new mutableState alone keeps the remembered
                    // action.
                    boolean changed = composer.h(target) | composer.h(onClick) | composer.h(onResult);
                    Object nextSlot = composer.M();
                    // A ToolbarAction is built on the first pass, when the slot is empty, or when
                    // a checked value changed, then stored with j0. Otherwise the stored one is
                    // reused.
                    if (changed || nextSlot == emptySlot) {
                        nextSlot = new ToolbarAction(target, onClick, onResult, mutableState, 1);
                        composer.j0(nextSlot);
                    }
                    // The ContentBuilder for context is created on every pass rather than
                    // remembered, so a new context reaches it without the checks above.
                    w2_2.i((Function0) nextSlot, null, false, null, null, null, M0.f_2.d(547878811, new ContentBuilder(context, 4), composer), composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }

    /**
     * Used by variants 3 and 7, whose branches cast first to Q0.s_2. The int before variant is not
     * stored.
     */
    public ScreenLambda(Q0.s_2 modifier, Object second, Object third, Object fourth, Object fifth, int ignored, int variant) {
        this.variant = variant;
        this.first = modifier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }


    /**
     * actionCallback lands in third and function in first, and variants 2, 5 and 6 read them back
     * from those slots.
     */
    public ScreenLambda(Function0 actionCallback, Function function, Object second, Object fourth, Object fifth, int ignored, int variant) {
        this.variant = variant;
        this.third = actionCallback;
        this.first = function;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes variant 8, so invoke always takes the default branch for these instances. onClick goes
     * to third and onResult to second, as that branch reads them.
     */
    public ScreenLambda(B1_2 target, Function0 onClick, Function1 onResult, b0_2 mutableState, Context context) {
        this.variant = 8;
        this.first = target;
        this.third = onClick;
        this.second = onResult;
        this.fourth = mutableState;
        this.fifth = context;
    }
}
