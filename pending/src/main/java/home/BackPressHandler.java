/*
 * Each call to b() fetches the Function0 currently held in enabledState and invokes it, so every
 * call runs the latest stored action.
 */
package home;

import E0.b0_2;
import kotlin.jvm.functions.Function0;

public final class BackPressHandler extends b.r_2 {
    public final b0_2 enabledState;

    public BackPressHandler(b0_2 state) {
        super(true);
        this.enabledState = state;
    }

    @Override // b.r_2
    public final void b() {
        ((Function0) this.enabledState.getValue()).invoke();
    }
}
