/*
 * A LoginError subtype built with 0, reused through its static instance.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemKindY extends LoginError {
    public static final ItemKindY instance = new ItemKindY();

    public ItemKindY() {
        super(0);
    }
}
