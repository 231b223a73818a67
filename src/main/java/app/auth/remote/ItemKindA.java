/*
 * A LoginError built with 0. It exposes two separately constructed objects, instance and
 * alternate, which are distinct references.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemKindA extends LoginError {
    public static final ItemKindA instance = new ItemKindA();

    public static final ItemKindA alternate = new ItemKindA();

    public ItemKindA() {
        super(0);
    }
}
