/*
 * Wraps one of two composable calls behind a two-argument function, picked by the constructor that
 * built it, and forwards the stored action and enabled flag together with the composer passed as
 * the first argument.
 */
package app.book;

import runtime.Composer;
import runtime.StateFactory;

import functions.ActionCallback;
import functions.Function2;

import app.ui2.ScreenComponents;

import lang.Unit;

public final class ConditionalLambda implements Function2 {
    public final int kind;
    public final ActionCallback action;
    public final boolean enabled;

    /**
     * Sets kind 0, which routes invoke to ReviewActionButton; the trailing int is not stored.
     */
    public ConditionalLambda(boolean enabled, final ActionCallback action, int i) {
        this.kind = 0;
        this.enabled = enabled;
        this.action = action;
    }

    /**
     * Sets kind 1, which routes invoke to flashToggle; the trailing int is not stored.
     */
    public ConditionalLambda(ActionCallback action, boolean enabled, int i) {
        this.kind = 1;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ((Number) obj2).intValue();
                final int flags = StateFactory.updateChangedFlags(1);
                BookDetailScreens.ReviewActionButton(flags, (Composer) obj, this.action, this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                // Derives the changed flags from 7 here rather than 1, and this branch never reads
                // the second argument.
                ScreenComponents.flashToggle(StateFactory.updateChangedFlags(7), (Composer) obj, this.action, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
