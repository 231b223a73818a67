package app.models.api;

import app.serialization.core.KSerializer;

public final class FinishedBookItemApiCompanion {
    public FinishedBookItemApiCompanion() {
        super();
    }

    /**
     * Yields the one shared serializer instance each time it is called.
     */
    public final KSerializer serializer() {
        return FinishedBookItemApiSerializer.INSTANCE;
    }
}
