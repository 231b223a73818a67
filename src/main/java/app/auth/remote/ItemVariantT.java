/*
 * Carries only an error kind, because mask 1 makes ItemBase discard the value.
 */
package app.auth.remote;

import errors.LoginError;

public final class ItemVariantT extends ItemBase {
    public ItemVariantT(LoginError kind) {
        super(null, kind, 1);
    }
}
