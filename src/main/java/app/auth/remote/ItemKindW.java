/*
 * A LoginError built with 0, shared through the single static instance.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemKindW extends LoginError {
    public static final ItemKindW instance = new ItemKindW();

    public ItemKindW() {
        super(0);
    }
}
