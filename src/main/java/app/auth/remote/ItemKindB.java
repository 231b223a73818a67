/*
 * A LoginError built with 0, shared through the single static instance.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemKindB extends LoginError {
    public static final ItemKindB instance = new ItemKindB();

    public ItemKindB() {
        super(0);
    }
}
