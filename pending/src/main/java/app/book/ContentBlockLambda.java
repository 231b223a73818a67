/*
 * Captures every argument of BookInfoContent so the composable can be called later through a
 * two-argument function that supplies only the composer. Each invoke replays the same stored
 * values, so what is shown depends on the values captured at construction.
 */
package app.book;

import runtime.Composer;
import runtime.StateFactory;

import modifier.Modifier2;

import app.book.model.CreditsBO;
import app.book.model.ReadStatus;

import functions.Function1;
import functions.Function2;

import java.util.List;

import lang.Unit;

public final class ContentBlockLambda implements Function2 {

    public final Function1 onEvent;
    public final Modifier2 modifierState;
    public final List items;
    public final ReadStatus status;
    public final CreditsBO credits;
    /**
     * Passed through as BookInfoContent's third argument, separate from the changed flags computed
     * in invoke.
     */
    public final int flags;
    public final String titleText;
    public final String subtitleText;
    public final String hintText;
    public final String iconText;
    public final String labelText;
    public final String valueText;
    public final String actionText;
    public final String detailText;
    public final String tagText;
    public final String linkText;
    public final String footerText;
    public final int count;
    public final double ratio;
    public final List leftItems;
    public final List rightItems;

    /**
     * Stores each argument in its field; the trailing int is accepted but not stored.
     */
    public ContentBlockLambda(
            Function1 onEvent, Modifier2 modifierState, int flags, String titleText, String subtitleText,
            String hintText, String iconText, CreditsBO credits, String labelText, String valueText, String actionText,
            String detailText, String footerText, String linkText, String tagText, List items, ReadStatus status,
            int count, double ratio, List leftItems, List rightItems, int i) {
        this.onEvent = onEvent;
        this.modifierState = modifierState;
        this.flags = flags;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.iconText = iconText;
        this.credits = credits;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.linkText = linkText;
        this.tagText = tagText;
        this.items = items;
        this.status = status;
        this.count = count;
        this.ratio = ratio;
        this.leftItems = leftItems;
        this.rightItems = rightItems;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The changed flags are always derived from the constant 1; the second argument is only
        // cast to Number and its value is ignored, so a non-Number throws ClassCastException.
        int i = StateFactory.updateChangedFlags(1);

        // The argument order must match BookInfoContent's parameters exactly; many are Strings, so
        // swapping two would still compile but put text in the wrong place.
        BookDetailScreens.BookInfoContent(
                onEvent, modifierState, flags, titleText, subtitleText, hintText,
                iconText, credits, labelText, valueText, actionText, detailText,
                footerText, linkText, tagText, items, status, count, ratio,
                leftItems, rightItems, (Composer) obj, i
        );
        return Unit.INSTANCE;
    }
}
