/*
 * Hands out the shared SessionTokenContentSerializer singleton as a KSerializer.
 */
package app.auth.remote;

import kotlinx.serialization.KSerializer;

public final class MenuSerializer {
    public final KSerializer serializer() {
        return SessionTokenContentSerializer.INSTANCE;
    }
}
