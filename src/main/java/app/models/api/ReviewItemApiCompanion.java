package app.models.api;

import app.serialization.core.KSerializer;

public final class ReviewItemApiCompanion {
    public ReviewItemApiCompanion() {
        super();
    }

    /**
     * Returns the shared serializer singleton, the same object on every call.
     */
    public final KSerializer serializer() {
        return ReviewItemApiSerializer.INSTANCE;
    }
}
