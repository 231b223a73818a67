/*
 * Hands back the LoginRequestSerializer singleton whenever a KSerializer is requested.
 */
package app.auth.remote;

import kotlinx.serialization.KSerializer;

public final class ShopLinkSerializer {
    public final KSerializer serializer() {
        return LoginRequestSerializer.INSTANCE;
    }
}
