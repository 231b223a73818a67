/*
 * A LoginError built with 0, shared through the single static instance.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemKindE extends LoginError {
    public static final ItemKindE instance = new ItemKindE();

    public ItemKindE() {
        super(0);
    }
}
