/*
 * A LoginError built with 0, shared through the single static instance.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemKindZ extends LoginError {
    public static final ItemKindZ instance = new ItemKindZ();

    public ItemKindZ() {
        super(0);
    }
}
