/*
 * Forwards stored text-field arguments to one of two composables, chosen by the constructor that
 * built the instance. The seven-argument constructor sets variant 0, which routes to
 * LabeledTextField. The eight-argument constructor sets variant 1, which routes to
 * AnimatedTextField.
 */
package app.compose2;

import core.Unit;

import functions.ActionCallback;
import functions.Function1;
import functions.Function2;

import modifier.Modifier2;

import runtime.Composer;
import runtime.StateFactory;

public final class RoutedContentLambda implements Function2 {
    public final int variant;
    public final Modifier2 configChanged;
    public final String label;
    public final Function1 onValueChange;
    public final String value;
    public final ActionCallback onAction;
    public final int duration;
    public final String suffix;

    public RoutedContentLambda(Modifier2 configChanged, String label, Function1 onValueChange, String value, ActionCallback onAction, int duration, String suffix, int defaultFlags) {
        this.variant = 1;
        this.configChanged = configChanged;
        this.label = label;
        this.onValueChange = onValueChange;
        this.value = value;
        this.onAction = onAction;
        this.duration = duration;
        this.suffix = suffix;
    }

    /**
     * Here the duration field receives the last argument, and invoke later treats it as the
     * changed flags for LabeledTextField rather than as a duration.
     */
    public RoutedContentLambda(Modifier2 configChanged, String label, Function1 onValueChange, String value, ActionCallback onAction, String suffix, int duration) {
        this.variant = 0;
        this.configChanged = configChanged;
        this.label = label;
        this.onValueChange = onValueChange;
        this.value = value;
        this.onAction = onAction;
        this.suffix = suffix;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.variant;
        Composer composer = (Composer) obj;
        switch (selected) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before the update, so a stored value of 0 is sent as 1 and 6
                // as 7.
                int updatedFlags = StateFactory.updateChangedFlags(this.duration | 1);
                TextFieldKt.LabeledTextField(this.configChanged, this.label, this.onValueChange, this.value, this.onAction, this.suffix, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // This path ignores any stored flags and always uses the constant 24961. The
                // stored duration goes to AnimatedTextField as an ordinary argument.
                int animatedFlags = StateFactory.updateChangedFlags(24961);
                TextFieldKt.AnimatedTextField(this.configChanged, this.label, this.onValueChange, this.value, this.onAction, this.duration, this.suffix, composer, animatedFlags);
                return Unit.INSTANCE;
        }
    }
}
