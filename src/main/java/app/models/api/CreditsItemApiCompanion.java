/*
 * Companion whose serializer() returns CreditsItemApiSerializer.INSTANCE, the same object on every
 * call.
 */
package app.models.api;

import kotlinx.serialization.KSerializer;

public final class CreditsItemApiCompanion {
    public CreditsItemApiCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return CreditsItemApiSerializer.INSTANCE;
    }
}
