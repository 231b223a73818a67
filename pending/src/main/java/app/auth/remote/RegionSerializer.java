/*
 * Hands out the shared LogoutUserRequestSerializer singleton as a KSerializer.
 */
package app.auth.remote;

import kotlinx.serialization.KSerializer;

public final class RegionSerializer {
    public final KSerializer serializer() {
        return LogoutUserRequestSerializer.INSTANCE;
    }
}
