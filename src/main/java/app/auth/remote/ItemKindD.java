/*
 * A LoginError subtype built with 0, reused through its static instance.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemKindD extends LoginError {
    public static final ItemKindD instance = new ItemKindD();

    public ItemKindD() {
        super(0);
    }
}
