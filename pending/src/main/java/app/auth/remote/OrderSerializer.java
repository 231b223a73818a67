/*
 * Returns the RefreshSessionRequestSerializer singleton, typed only as KSerializer.
 */
package app.auth.remote;

import kotlinx.serialization.KSerializer;

public final class OrderSerializer {
    public final KSerializer serializer() {
        return RefreshSessionRequestSerializer.INSTANCE;
    }
}
