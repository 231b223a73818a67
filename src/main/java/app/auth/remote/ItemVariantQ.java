/*
 * Wraps a value without an error kind, because mask 2 makes ItemBase null the kind.
 */
package app.auth.remote;

public final class ItemVariantQ extends ItemBase {
    public ItemVariantQ(Object value) {
        super(value, null, 2);
    }
}
