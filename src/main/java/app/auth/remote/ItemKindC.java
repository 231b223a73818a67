/*
 * A LoginError built with 0, exposed as one static shared instance.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemKindC extends LoginError {
    public static final ItemKindC instance = new ItemKindC();

    public ItemKindC() {
        super(0);
    }
}
