package app.auth.remote;

/**
 * Mask 3 clears both ItemBase fields, so value and kind stay null.
 */
public final class ItemVariantU extends ItemBase {
    public ItemVariantU() {
        super(null, null, 3);
    }
}
