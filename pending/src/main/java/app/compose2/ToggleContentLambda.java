/*
 * Emits ScreenSections.placeholderInput for the stored value and enabled flag, with variant
 * choosing how the flags argument is handled. Variants 0, 1 and 2 come from the four-argument
 * constructor and gate the call through composer.shouldExecute. Variant 3, set by the
 * three-argument constructor, always makes the call with flags derived from 1.
 */
package app.compose2;

import app.ui.composables.ScreenSections;

import core.Unit;

import functions.Function2;

import runtime.Composer;
import runtime.StateFactory;

public final class ToggleContentLambda implements Function2 {

    public final boolean enabled;
    public final int variant;
    public final String value;

    /**
     * variant is stored as given. Any value other than 0, 1 or 2 falls into the default branch,
     * the same one variant 3 uses.
     */
    public ToggleContentLambda(String value, boolean enabled, int variant, byte marker) {
        this.variant = variant;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.variant;
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        switch (selected) {
            case 0: {
                int flags = number.intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ScreenSections.placeholderInput(this.value, this.enabled, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = number.intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ScreenSections.placeholderInput(this.value, this.enabled, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = number.intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ScreenSections.placeholderInput(this.value, this.enabled, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch never skips. The incoming flags are unboxed and dropped, and
            // placeholderInput receives StateFactory.updateChangedFlags(1) instead of 0.
            default:
                number.intValue();
                ScreenSections.placeholderInput(this.value, this.enabled, composer, StateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Always selects variant 3, the branch that calls placeholderInput without a skip check.
     */
    public ToggleContentLambda(String value, int changed, boolean enabled) {
        this.variant = 3;
        this.value = value;
        this.enabled = enabled;
    }
}
