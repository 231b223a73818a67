package comments;

import Y5.Unit;
import app.textfield.TextFieldState;
import o6.Function0;

public final class InvokeCallbackAction implements Function0 {
    public final int variant;
    public final TextFieldState item;

    public InvokeCallbackAction(TextFieldState textFieldState, int i) {
        this.variant = i;
        this.item = textFieldState;
    }

    /**
     * Both branches call item.onClick, so a null onClick throws NullPointerException whatever the
     * variant.
     */
    @Override public final Object invoke() {
        switch (variant) {
            case 0:
                item.onClick.invoke();
                break;
            default:
                item.onClick.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
