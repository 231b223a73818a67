/*
 * Returns the shared RemoveAccountDataSerializer singleton, typed only as KSerializer.
 */
package app.auth.remote;

import kotlinx.serialization.KSerializer;

public final class CartSerializer {
    public final KSerializer serializer() {
        return RemoveAccountDataSerializer.INSTANCE;
    }
}
