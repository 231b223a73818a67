/*
 * Adds drag deltas into a shared MutableFloatState. Each call reads the state's current value,
 * adds the incoming Float, writes the sum back and returns the same delta unchanged.
 */
package app.compose2;

import functions.Function1;

import runtime.MutableFloatState;

public final class OffsetUpdateLambda implements Function1 {
    public final int variant;
    public final MutableFloatState scrollState;

    public OffsetUpdateLambda(MutableFloatState scrollState, int variant) {
        this.variant = variant;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three branches run identical code, so variant does not change the result. For a
        // state at 10.0 and a delta of -2.5, the state becomes 7.5 and -2.5 is returned.
        switch (this.variant) {
            case 0: {
                float delta = (Float) obj;
                this.scrollState.setFloatValue(this.scrollState.getFloatValue() + delta);
                return Float.valueOf(delta);
            }
            case 1: {
                float delta = (Float) obj;
                this.scrollState.setFloatValue(this.scrollState.getFloatValue() + delta);
                return Float.valueOf(delta);
            }
            default: {
                float delta = (Float) obj;
                this.scrollState.setFloatValue(this.scrollState.getFloatValue() + delta);
                return Float.valueOf(delta);
            }
        }
    }
}
