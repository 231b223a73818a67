/*
 * A LoginError built with 0, exposed as one static shared instance.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemKindX extends LoginError {
    public static final ItemKindX instance = new ItemKindX();

    public ItemKindX() {
        super(0);
    }
}
