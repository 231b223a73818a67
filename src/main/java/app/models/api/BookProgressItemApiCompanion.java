package app.models.api;

import app.serialization.core.KSerializer;

public final class BookProgressItemApiCompanion {
    public BookProgressItemApiCompanion() {
        super();
    }

    /**
     * Returns the shared serializer singleton, the same object on every call.
     */
    public final KSerializer serializer() {
        return BookProgressItemApiSerializer.INSTANCE;
    }
}
