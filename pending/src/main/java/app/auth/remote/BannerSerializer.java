/*
 * Hands out the shared ResetPasswordRequestSerializer singleton as a KSerializer.
 */
package app.auth.remote;

import kotlinx.serialization.KSerializer;

public final class BannerSerializer {
    public final KSerializer serializer() {
        return ResetPasswordRequestSerializer.INSTANCE;
    }
}
