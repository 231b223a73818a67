/*
 * Runs one of two flag-guarded actions as a no-argument Kotlin function, casting target to a
 * NavController for kind 0 and to a MutableState for any other kind.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 routes to login, and any other kind toggles a boolean state.
 */
public final class NavigationFallbackAction implements Function0<Unit> {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public NavigationFallbackAction(boolean flag, int kind, Object target) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                NavController nav = (NavController) target;
                // With flag set, kind 0 pops the back stack instead of routing to login, where
                // NavConfigAction(9) supplies the options.
                if (flag) {
                    nav.popBackStack();
                } else {
                    nav.navigate("login", (Function1) new NavConfigAction(9));
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState state = (MutableState) target;
                // Without flag the state is left alone. With flag, the value must be a non-null
                // Boolean, so true becomes false and false becomes true.
                if (flag) {
                    boolean currentValue = ((Boolean) state.getValue()).booleanValue();
                    state.setValue(Boolean.valueOf(!currentValue));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
