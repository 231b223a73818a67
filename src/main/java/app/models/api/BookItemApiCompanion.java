package app.models.api;

import app.serialization.core.KSerializer;

public final class BookItemApiCompanion {
    public BookItemApiCompanion() {
        super();
    }

    /**
     * Every call hands back one shared serializer instance, never a copy.
     */
    public final KSerializer serializer() {
        return BookItemApiSerializer.INSTANCE;
    }
}
