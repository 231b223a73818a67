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
// (the home screen's) are in src/main/java/home/ScreenLambda.java.
public final class ScreenLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variantIndex = this.variant;
        // M() returns this marker when nothing has been remembered in the slot yet, so the first
        // pass always builds a new callback.
        E0.W_2 emptySlot = E0.k_2.a;
        boolean alwaysFalse = false;
        Unit unit = Unit.INSTANCE;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        switch (variantIndex) {
            case 2: {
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
            case 4: {
                Function0 onNavigateBack = (Function0) thirdValue;
                UsageItem usageItem = (UsageItem) firstValue;
                Context context = (Context) secondValue;
                Function2 onMessage = (Function2) fourthValue;
                String itemId = (String) fifthValue;
                E0.o_2 composer = (E0.o_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                TextStyles noProgressLabel = StringIds.noProgressLabel;
                // Same skip rule as variant 0: S() replaces the body when P declines.
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    UsageInfo usageInfo = usageItem.book;
                    Double percentage = null;
                    UsageDetail pageDetail;
                    String title;
                    // Page progress wins whenever a page value exists. A book with page 0 and a
                    // positive percentage still shows the no-progress label.
                    if (((usageInfo == null || (pageDetail = usageInfo.bookProgress) == null) ? null : pageDetail.page) != null) {
                        composer.Y(425594130);
                        Integer page = usageInfo.bookProgress.page;
                        // A null page counts as 0, and zero or negative pages show the no-progress
                        // label.
                        if ((page != null ? page.intValue() : 0) <= 0) {
                            composer.Y(425654084);
                            title = ComposeUtils.resolveString(noProgressLabel, context, new Object[0]);
                            composer.q(false);
                        } else {
                            composer.Y(425790577);
                            // Page 42 gives the page label, a space, then "42".
                            title = ComposeUtils.resolveString(StringIds.pageLabel, context, new Object[0]) + " " + usageInfo.bookProgress.page;
                            composer.q(false);
                        }
                        composer.q(false);
                    } else {
                        composer.Y(425970935);
                        UsageDetail progressDetail;
                        Double progress;
                        // A missing info, progress or percentage counts as 0.0, so zero, negative
                        // or absent percentages all give the no-progress label.
                        if (((usageInfo == null || (progressDetail = usageInfo.bookProgress) == null || (progress = progressDetail.percentage) == null) ? 0.0d : progress.doubleValue()) <= 0.0d) {
                            composer.Y(426041956);
                            title = ComposeUtils.resolveString(noProgressLabel, context, new Object[0]);
                            composer.q(false);
                        } else {
                            composer.Y(426178914);
                            String resolveString = ComposeUtils.resolveString(StringIds.percentLabel, context, new Object[0]);
                            UsageDetail usageDetail;
                            if (usageInfo != null && (usageDetail = usageInfo.bookProgress) != null) {
                                // Reached only when the percentage was above zero, so it is
                                // non-null here.
                                percentage = usageDetail.percentage;
                            }
                            // Double formatting is used as-is: 37.5 gives "37.5%", and 40.0 gives
                            // "40.0%", not "40%".
                            title = resolveString + " " + percentage + "%";
                            composer.q(false);
                        }
                        composer.q(false);
                    }
                    long sp = y.c_2.C(20);
                    String messageLabel = ComposeUtils.resolveString(StringIds.messageLabel, context, new Object[0]);
                    d1.f_2 imageVector = PageContent.cachedIcon;
                    // The icon is built once and stored in PageContent.cachedIcon. Later calls
                    // reuse it, so path edits take effect only where the cache starts out empty.
                    if (imageVector == null) {
                        // Declares a 24 by 24 size and viewport, matching the coordinates used by
                        // the path below.
                        d1.e_2 imageVectorBuilder = new d1.e_2("AutoMirrored.Filled.Message", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultFillType = d1.G_2.a;
                        X0.L_2 solidColorBrush = new X0.L_2(X0.q_2.b);
                        D0_2 pathBuilder = new D0_2(4, false);
                        pathBuilder.p(20.0f, 2.0f);
                        pathBuilder.n(4.0f, 2.0f);
                        pathBuilder.j(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.n(2.0f, 22.0f);
                        pathBuilder.o(4.0f, -4.0f);
                        pathBuilder.m(14.0f);
                        pathBuilder.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.n(22.0f, 4.0f);
                        pathBuilder.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.g();
                        pathBuilder.p(18.0f, 14.0f);
                        pathBuilder.n(6.0f, 14.0f);
                        pathBuilder.v(-2.0f);
                        pathBuilder.m(12.0f);
                        pathBuilder.v(2.0f);
                        pathBuilder.g();
                        pathBuilder.p(18.0f, 11.0f);
                        pathBuilder.n(6.0f, 11.0f);
                        pathBuilder.n(6.0f, 9.0f);
                        pathBuilder.m(12.0f);
                        pathBuilder.v(2.0f);
                        pathBuilder.g();
                        pathBuilder.p(18.0f, 8.0f);
                        pathBuilder.n(6.0f, 8.0f);
                        pathBuilder.n(6.0f, 6.0f);
                        pathBuilder.m(12.0f);
                        pathBuilder.v(2.0f);
                        pathBuilder.g();
                        // The finished path is added with a solid brush before build, then cached.
                        d1.e_2.a(imageVectorBuilder, pathBuilder.e, solidColorBrush);
                        imageVector = imageVectorBuilder.b();
                        PageContent.cachedIcon = imageVector;
                    }
                    // Both checks run because of `|`. The click callback is rebuilt when either
                    // the handler or the item id changes.
                    boolean clickChanged = composer.h(onMessage) | composer.h(itemId);
                    Object clickSlot = composer.M();
                    if (clickChanged || clickSlot == emptySlot) {
                        clickSlot = new ClickAction(4, onMessage, itemId);
                        composer.j0(clickSlot);
                    }
                    // The top bar gets exactly one card, the message action, built from the cached
                    // icon and remembered click callback.
                    ScreenComposables.backOrHomeTopBar(null, onNavigateBack, 0L, title, sp, 0L, ComposeHelpers.singletonListOf(new CardItem(messageLabel, imageVector, (Function0) clickSlot, true)), false, composer, 12607488, 37);
                } else {
                    composer.S();
                }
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
                int intValue = ((Integer) changedArg).intValue();
                // The ternary yields the same boolean as the plain comparison in the other
                // variants.
                if (composer.P(intValue & 1, (intValue & 3) != 2 ? true : alwaysFalse)) {
                    // The toolbar callback is keyed on target, onClick and onResult only. A
                    // different mutableState alone does not rebuild it; the first one captured is
                    // kept.
                    boolean changed = composer.h(target) | composer.h(onClick) | composer.h(onResult);
                    Object nextSlot = composer.M();
                    if (changed || nextSlot == emptySlot) {
                        nextSlot = new ToolbarAction(target, onClick, onResult, mutableState, 1);
                        composer.j0(nextSlot);
                    }
                    w2_2.i((Function0) nextSlot, null, false, null, null, null, M0.f_2.d(547878811, new ContentBuilder(context, 4), composer), composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }

    /**
     * For variants whose first value is a Q0.s_2. The int before the variant is not read.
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
     * Variant 4 keeps the back callback in third and the item in first, the order case 4 reads.
     */
    public ScreenLambda(Function0 onNavigateBack, UsageItem usageItem, Context context, Function2 onMessage, String itemId) {
        this.variant = 4;
        this.third = onNavigateBack;
        this.first = usageItem;
        this.second = context;
        this.fourth = onMessage;
        this.fifth = itemId;
    }

    /**
     * For variants that read third as a Function0. Case 5 casts first to Function2, and cases 2
     * and 6 cast it to Function0, so the argument must match the chosen variant. The int before
     * the variant is not read.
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
     * Variant 8 has no case of its own and is handled by the default branch, as is any other
     * unlisted variant.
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
