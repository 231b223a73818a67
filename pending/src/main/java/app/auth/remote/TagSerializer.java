/*
 * Hands out the CredentialsSerializer singleton as a plain KSerializer.
 */
package app.auth.remote;

import kotlinx.serialization.KSerializer;

public final class TagSerializer {
    public final KSerializer serializer() {
        return CredentialsSerializer.INSTANCE;
    }
}
