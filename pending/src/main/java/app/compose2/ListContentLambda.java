/*
 * Stores the arguments for one plain text field and replays them into TextFieldKt.PlainTextField
 * each time it is invoked with a composer.
 */
package app.compose2;

import core.Unit;

import functions.Function1;
import functions.Function2;

import modifier.Modifier2;

import runtime.Composer;
import runtime.StateFactory;

public final class ListContentLambda implements Function2 {
    public final Modifier2 configChanged;
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public ListContentLambda(Modifier2 configChanged, String value, Function1 onValueChange, String label, String placeholder, boolean enabled, int changed, int defaultFlags) {
        this.configChanged = configChanged;
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags argument is discarded, and changed is ORed with 1 before updateChangedFlags.
        // The value passed in therefore always has bit 0 set: changed = 0 becomes 1, and changed =
        // 6 becomes 7.
        int updatedFlags = StateFactory.updateChangedFlags(this.changed | 1);
        TextFieldKt.PlainTextField(this.configChanged, this.value, this.onValueChange, this.label, this.placeholder, this.enabled, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
