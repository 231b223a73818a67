/*
 * Returns the AuthenticateRequestSerializer singleton whenever a KSerializer is requested.
 */
package app.auth.remote;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializer {
    public final KSerializer serializer() {
        return AuthenticateRequestSerializer.INSTANCE;
    }
}
