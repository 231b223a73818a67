/*
 * Calls a stored one-argument callback with a stored string and returns Unit, discarding whatever
 * the callback returns; all kinds behave identically.
 */
package app.book;

import functions.ActionCallback;
import functions.Function1;

import lang.Unit;

public final class StringCallbackLambda implements ActionCallback {

    public final int kind;
    public final String value;
    public final Function1 callback;

    /**
     * Stores the callback and the string as given, without checking either for null.
     */
    public StringCallbackLambda(int k, String v, Function1 cb) {
        this.kind = k;
        this.callback = cb;
        this.value = v;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> callback.invoke(value);
            case 1 -> callback.invoke(value);
            default -> callback.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
