/*
 * Returns the shared ResetPasswordEmailDataSerializer singleton as a KSerializer.
 */
package app.auth.remote;

import kotlinx.serialization.KSerializer;

public final class UserSerializer {
    public final KSerializer serializer() {
        return ResetPasswordEmailDataSerializer.INSTANCE;
    }
}
