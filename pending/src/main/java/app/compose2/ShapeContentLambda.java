/*
 * Stores the arguments for a single-line text field and replays them into
 * TextFieldKt.SingleLineTextField whenever it is invoked with a composer. The incoming flags
 * integer is read and discarded.
 */
package app.compose2;

import core.Unit;

import functions.ActionCallback;
import functions.Function1;
import functions.Function2;

import runtime.Composer;
import runtime.StateFactory;

public final class ShapeContentLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final ActionCallback onAction;
    public final boolean enabled;
    public final boolean readOnly;
    public final int changed;
    public final int defaultFlags;

    public ShapeContentLambda(String value, Function1 onValueChange, String label, ActionCallback onAction, boolean enabled, boolean readOnly, int changed, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.onAction = onAction;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 forces bit 0 before updateChangedFlags, so changed = 2 becomes 3.
        // defaultFlags is forwarded unchanged as the last argument.
        int updatedFlags = StateFactory.updateChangedFlags(this.changed | 1);
        TextFieldKt.SingleLineTextField(this.value, this.onValueChange, this.label, this.onAction, this.enabled, this.readOnly, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
