package app.legal;

import app.functions.ActionCallback;
import app.lang.Unit;
import app.ui.input.KeyboardActionScope;
import app.ui.input.KeyboardControllerRef;

/**
 * Submit action for the login form. Both codes behave identically.
 */
public final class DismissAction implements ActionCallback {
    public final LoginViewModel listener;
    public final KeyboardControllerRef dismissCallback;
    public final int switching_field;

    public DismissAction(LoginViewModel loginViewModel, KeyboardControllerRef keyboardControllerRef, int i) {
        this.switching_field = i;
        this.listener = loginViewModel;
        this.dismissCallback = keyboardControllerRef;
    }

    @Override
    public final Object invoke() {
        switch(this.switching_field) {
            case 0:
                // The view model is notified before the keyboard hides. A null keyboard reference
                // skips the hide, and a non-null one must also be a KeyboardActionScope or the
                // cast fails.
                this.listener.onEvent(ConsentAcceptedEvent.instance);
                if (this.dismissCallback != null) {
                    ((KeyboardActionScope)this.dismissCallback).hideKeyboard();
                }
                return Unit.INSTANCE;
            default:
                this.listener.onEvent(ConsentAcceptedEvent.instance);
                if (this.dismissCallback != null) {
                    ((KeyboardActionScope)this.dismissCallback).hideKeyboard();
                }
                return Unit.INSTANCE;
        }
    }
}
