/*
 * Companion whose serializer() returns FinishedBookItemApiSerializer.INSTANCE, the same object on
 * every call.
 */
package app.models.api;

import kotlinx.serialization.KSerializer;

public final class FinishedBookItemApiCompanion {
    public FinishedBookItemApiCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return FinishedBookItemApiSerializer.INSTANCE;
    }
}
