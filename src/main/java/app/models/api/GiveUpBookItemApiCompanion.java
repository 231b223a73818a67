/*
 * Companion whose serializer() returns GiveUpBookItemApiSerializer.INSTANCE, the same object on
 * every call.
 */
package app.models.api;

import kotlinx.serialization.KSerializer;

public final class GiveUpBookItemApiCompanion {
    public GiveUpBookItemApiCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return GiveUpBookItemApiSerializer.INSTANCE;
    }
}
