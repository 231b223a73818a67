package app.models.api;

import app.serialization.core.KSerializer;

public final class ProfileItemApiCompanion {
    public ProfileItemApiCompanion() {
        super();
    }

    /**
     * Returns the shared serializer singleton. No allocation happens per call.
     */
    public final KSerializer serializer() {
        return ProfileItemApiSerializer.INSTANCE;
    }
}
