package app.auth.remote;

import errors.LoginError;

/**
 * Holds an optional value and an optional error kind.
 */
public abstract sealed class ItemBase permits ItemVariantQ, ItemVariantS, ItemVariantT, ItemVariantU, ItemVariantV, ItemVariantW, ItemVariantX {
    public final Object value;
    public final LoginError kind;

    // Bit 0 of mask drops the value, bit 1 drops the kind.
    public ItemBase(Object value, LoginError kind, int mask) {
        // Example: mask 3 nulls both fields; mask 0 keeps both as passed.
        this.value = (mask & 1) != 0 ? null : value;
        this.kind = (mask & 2) != 0 ? null : kind;
    }
}
