/*
 * Holds a fixed set of text-field arguments and, when invoked with a composer, forwards them to
 * TextFieldKt.ScrollingTextField.
 */
package app.compose2;

import core.Unit;

import functions.Function1;
import functions.Function2;

import modifier.Modifier2;

import runtime.Composer;
import runtime.StateFactory;

import vector.ImageVector;

public final class DialogContentLambda implements Function2 {
    public final Modifier2 configChanged;
    public final String label;
    public final Function1 onValueChange;
    public final String value;
    public final ImageVector icon;
    public final boolean enabled;
    public final String placeholder;
    public final boolean readOnly;
    public final int changed;
    public final int defaultFlags;

    public DialogContentLambda(Modifier2 configChanged, String label, Function1 onValueChange, String value, ImageVector icon, boolean enabled, String placeholder, boolean readOnly, int changed, int defaultFlags) {
        this.configChanged = configChanged;
        this.label = label;
        this.onValueChange = onValueChange;
        this.value = value;
        this.icon = icon;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.readOnly = readOnly;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags integer is unboxed and dropped. Instead, the stored changed value
        // with bit 0 forced on goes to StateFactory.updateChangedFlags, so changed = 4 becomes 5.
        // defaultFlags is passed on untouched.
        int updatedFlags = StateFactory.updateChangedFlags(this.changed | 1);
        TextFieldKt.ScrollingTextField(this.configChanged, this.label, this.onValueChange, this.value, this.icon, this.enabled, this.placeholder, this.readOnly, composer, updatedFlags, this.defaultFlags);
        // Always returns Unit.INSTANCE, whatever the text field call did.
        return Unit.INSTANCE;
    }
}
