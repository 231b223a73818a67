/*
 * A LoginError built with 0, exposed as one static shared instance.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemKindF extends LoginError {
    public static final ItemKindF instance = new ItemKindF();

    public ItemKindF() {
        super(0);
    }
}
