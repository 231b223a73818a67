/*
 * A LoginError subtype built with 0, reused through its static instance.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemKindS extends LoginError {
    public static final ItemKindS instance = new ItemKindS();

    public ItemKindS() {
        super(0);
    }
}
