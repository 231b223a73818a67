/*
 * Function0 that sends DismissedEvent.instance to the LoginViewModel, then hides the software
 * keyboard if a controller was given. Both switch branches run the same two steps, so
 * switching_field does not change the outcome.
 */
package app.legal;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0<Unit> {
    /**
     * Must be non-null, because invoke calls onEvent on it without a check.
     */
    public final LoginViewModel listener;
    public final SoftwareKeyboardController dismissCallback;
    public final int switching_field;

    public DismissAction(LoginViewModel loginViewModel, SoftwareKeyboardController keyboardControllerRef, int i) {
        this.switching_field = i;
        this.listener = loginViewModel;
        this.dismissCallback = keyboardControllerRef;
    }

    @Override
    public final Unit invoke() {
        switch(this.switching_field) {
            case 0:
                // The view model is notified before the keyboard hides. A null keyboard reference
                // skips the hide.
                this.listener.onEvent(DismissedEvent.instance);
                if (this.dismissCallback != null) {
                    this.dismissCallback.hide();
                }
                return Unit.INSTANCE;
            // Same steps as case 0: the event goes first, then the optional keyboard hide.
            default:
                this.listener.onEvent(DismissedEvent.instance);
                if (this.dismissCallback != null) {
                    this.dismissCallback.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
