/*
 * Wraps a no-argument action so it can be run through one invoke entry point tagged with an int
 * mode. Every mode runs the wrapped action once, discards what it returns and hands back
 * Unit.INSTANCE, including values outside 0 to 28 that reach the default branch. So the mode only
 * picks which branch runs, never the outcome. Each call to invoke runs the action again, so
 * invoking twice runs it twice.
 */
package app.compose;

import Y5.Unit;

import o6.Function0;

public final class SwitchedAction implements Function0 {
    /**
     * Selects the switch branch in invoke; since every branch behaves the same, any int, negative
     * or large, is accepted.
     */
    public final int mode;
    /**
     * The wrapped action; invoke calls it with no arguments and ignores its return value, and a
     * null here makes invoke throw NullPointerException.
     */
    public final Function0 action;

    public SwitchedAction(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 28 and the default all make the same call, so mode 5 and mode 100 both
        // run the action once and return Unit.INSTANCE.
        switch (this.mode) {
            case 0: {
                // Any exception thrown by the action propagates out of invoke before Unit.INSTANCE
                // is returned.
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Reached by every mode above 28 or below 0.
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
