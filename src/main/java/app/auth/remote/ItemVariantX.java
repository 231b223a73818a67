package app.auth.remote;

/**
 * Mask 3 sets both drop bits, so ItemBase leaves the value and the kind null.
 */
public final class ItemVariantX extends ItemBase {
    public ItemVariantX() {
        super(null, null, 3);
    }
}
