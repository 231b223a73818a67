/*
 * Carries neither a value nor a kind, because mask 3 makes ItemBase null both.
 */
package app.auth.remote;

public final class ItemVariantS extends ItemBase {
    public ItemVariantS() {
        super(null, null, 3);
    }
}
