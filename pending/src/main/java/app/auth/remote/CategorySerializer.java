/*
 * Hands back the AccessTokensSerializer singleton whenever a KSerializer is requested.
 */
package app.auth.remote;

import kotlinx.serialization.KSerializer;

public final class CategorySerializer {
    public final KSerializer serializer() {
        return AccessTokensSerializer.INSTANCE;
    }
}
