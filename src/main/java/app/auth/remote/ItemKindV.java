/*
 * A LoginError subtype built with 0, reused through its static instance.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemKindV extends LoginError {
    public static final ItemKindV instance = new ItemKindV();

    public ItemKindV() {
        super(0);
    }
}
