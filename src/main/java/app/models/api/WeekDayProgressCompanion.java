package app.models.api;

import app.serialization.core.KSerializer;

public final class WeekDayProgressCompanion {
    public WeekDayProgressCompanion() {
        super();
    }

    /**
     * Returns the shared serializer singleton. No new object is created per call.
     */
    public final KSerializer serializer() {
        return WeekDayProgressSerializer.INSTANCE;
    }
}
