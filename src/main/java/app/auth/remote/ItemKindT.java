/*
 * A LoginError built with 0, shared through the single static instance.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemKindT extends LoginError {
    public static final ItemKindT instance = new ItemKindT();

    public ItemKindT() {
        super(0);
    }
}
