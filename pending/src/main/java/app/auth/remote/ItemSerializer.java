/*
 * Returns the SignUpRequestSerializer singleton whenever a KSerializer is asked for.
 */
package app.auth.remote;

import kotlinx.serialization.KSerializer;

public final class ItemSerializer {
    public final KSerializer serializer() {
        return SignUpRequestSerializer.INSTANCE;
    }
}
