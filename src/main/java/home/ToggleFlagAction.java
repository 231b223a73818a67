/*
 * No-argument action that writes to one MutableState, with mode choosing the write. Mode 0 flips a
 * Boolean and mode 13 appends a carriage return and line feed to a String. Every other mode stores
 * a constant: FALSE for 1, 2, 5, 7 to 12 and 14 to 20, TRUE for 3, 4, 6, 21 to 27 and any other
 * value. Each write goes through setValue, so readers of the state observe the new value.
 */
package home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ToggleFlagAction implements Function0<Unit> {
    public final int mode;
    /**
     * Holds a Boolean for every mode except 13, which needs a String; the value's type is only
     * checked when invoke casts it.
     */
    public final MutableState flag;

    /**
     * The mode must match the state's value type: a String state with mode 0, or a Boolean state
     * with mode 13, throws ClassCastException on invoke.
     */
    public ToggleFlagAction(MutableState flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0: {
                // Reads then writes, so true becomes false and false becomes true; a null value
                // throws NullPointerException on unboxing.
                this.flag.setValue(Boolean.valueOf(!((Boolean) this.flag.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 1: {
                // Clearing modes write FALSE whatever the current value is, so repeated calls
                // leave it false.
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 12: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                // this state holds text: append a line break
                MutableState state = this.flag;
                // A value of "ab" becomes "ab\r\n", each further call adds another pair, and a
                // null value becomes the text null followed by the break.
                state.setValue(((String) state.getValue()) + "\r\n");
                return Unit.INSTANCE;
            }
            case 14: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 15: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 16: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 17: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 18: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 19: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 20: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 21: {
                // Setting modes write TRUE unconditionally; 21 through 27 share this with 3, 4, 6
                // and the default.
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 22: {
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 23: {
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 24: {
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 25: {
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 26: {
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 27: {
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                // Any mode above 27 or below 0 sets the state to TRUE.
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
