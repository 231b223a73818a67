/*
 * Hands back the shared SignUpUserDataSerializer singleton as a KSerializer.
 */
package app.auth.remote;

import kotlinx.serialization.KSerializer;

public final class PriceSerializer {
    public final KSerializer serializer() {
        return SignUpUserDataSerializer.INSTANCE;
    }
}
