/*
 * Returns the shared RefreshTokenContentSerializer singleton as a KSerializer.
 */
package app.auth.remote;

import kotlinx.serialization.KSerializer;

public final class ReviewSerializer {
    public final KSerializer serializer() {
        return RefreshTokenContentSerializer.INSTANCE;
    }
}
