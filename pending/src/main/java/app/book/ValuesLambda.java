/*
 * Packs three unrelated two-argument functions into one class, chosen by the constructor: a
 * labeled toggle button, a settings button, and a filtered entry append for a ktor
 * StringValuesBuilder. The loosely typed source and action fields are cast back in invoke
 * according to kind, so each constructor's argument types and its matching branch must stay in
 * step.
 */
package app.book;

import runtime.Composer;
import runtime.StateFactory;

import modifier.Modifier2;

import app.ui2.ScreenComponents;

import io.ktor.util.StringValuesBuilder;
import io.ktor.util.StringValuesKt;

import functions.ActionCallback;
import functions.Function2;

import java.util.List;

import lang.Function;
import lang.Unit;

public final class ValuesLambda implements Function2 {

    public final int kind;
    public final Object source;
    public final Function action;
    public final boolean flag;

    /**
     * Kind 0 keeps the label in source; the trailing int is not stored.
     */
    public ValuesLambda(boolean enabled, final String label, ActionCallback action, int i) {
        this.kind = 0;
        this.flag = enabled;
        this.source = label;
        this.action = action;
    }

    public ValuesLambda(Modifier2 modifier, ActionCallback onClick, boolean enabled, int i) {
        this.kind = 1;
        this.source = modifier;
        this.action = onClick;
        this.flag = enabled;
    }

    /**
     * Kind 2 keeps the builder in source and the predicate in action.
     */
    public ValuesLambda(boolean keepEmpty, StringValuesBuilder builder, Function2 predicate) {
        this.kind = 2;
        this.flag = keepEmpty;
        this.source = builder;
        this.action = predicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ((Number) obj2).intValue();
                final int flags = StateFactory.updateChangedFlags(1);
                BookDetailScreens.LabeledToggleButton(this.flag, (String) this.source, (ActionCallback) this.action, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) obj2).intValue();
                final int flags = StateFactory.updateChangedFlags(1);
                ScreenComponents.settingsButton((Modifier2) this.source, (ActionCallback) this.action, this.flag, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Here the arguments are a key and its list of values, and the call's result is
                // returned instead of Unit.
                String key = (String) obj;
                List values = (List) obj2;

                return StringValuesKt.appendFilteredEntry(this.flag, (StringValuesBuilder) this.source, (Function2) this.action, key, values);
            }
        }
    }

}
