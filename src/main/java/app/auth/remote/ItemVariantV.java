package app.auth.remote;

/**
 * Passes mask 3, so ItemBase leaves both the value and the kind null.
 */
public final class ItemVariantV extends ItemBase {
    public ItemVariantV() {
        super(null, null, 3);
    }
}
