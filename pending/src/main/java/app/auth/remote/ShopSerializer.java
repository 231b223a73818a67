/*
 * Returns the shared AccountRemovalRequestSerializer singleton, typed as KSerializer.
 */
package app.auth.remote;

import kotlinx.serialization.KSerializer;

public final class ShopSerializer {
    public final KSerializer serializer() {
        return AccountRemovalRequestSerializer.INSTANCE;
    }
}
