/*
 * Reads the current value of a State as a float each time it is invoked and returns it boxed.
 */
package app.book;

import state.State;

import functions.ActionCallback;

public final class FloatStateSupplier implements ActionCallback {

    public final State lazyState;
    public final int kind;

    public FloatStateSupplier(State lazyState, int kind) {
        this.kind = kind;
        this.lazyState = lazyState;
    }

    @Override
    public final Object invoke() {
        float progress = 0.0f;
        // Every branch performs the same read, so kind never changes the result; a value that is
        // not a Number throws ClassCastException.
        switch (kind) {
            case 0 -> progress = ((Number) lazyState.getValue()).floatValue();
            case 1 -> progress = ((Number) lazyState.getValue()).floatValue();
            case 2 -> progress = ((Number) lazyState.getValue()).floatValue();
            case 3 -> progress = ((Number) lazyState.getValue()).floatValue();
            default -> progress = ((Number) lazyState.getValue()).floatValue();
        }
        return progress;
    }
}
