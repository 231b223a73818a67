package app.auth.remote;

/**
 * Passes mask 3, so ItemBase stores null for both the value and the kind.
 */
public final class ItemVariantW extends ItemBase {
    public ItemVariantW() {
        super(null, null, 3);
    }
}
