/*
 * Companion whose serializer() returns WeekDayProgressSerializer.INSTANCE, the same serializer
 * named in the annotation on WeekDayProgress.
 */
package app.models.api;

import kotlinx.serialization.KSerializer;

public final class WeekDayProgressCompanion {
    public WeekDayProgressCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return WeekDayProgressSerializer.INSTANCE;
    }
}
