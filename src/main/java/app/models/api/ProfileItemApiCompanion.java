/*
 * Companion whose serializer() returns ProfileItemApiSerializer.INSTANCE, the same object on every
 * call.
 */
package app.models.api;

import kotlinx.serialization.KSerializer;

public final class ProfileItemApiCompanion {
    public ProfileItemApiCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return ProfileItemApiSerializer.INSTANCE;
    }
}
