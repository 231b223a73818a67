/*
 * A LoginError built with 0, exposed as one static shared instance.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemKindU extends LoginError {
    public static final ItemKindU instance = new ItemKindU();

    public ItemKindU() {
        super(0);
    }
}
