/*
 * Companion whose serializer() returns ReviewItemApiSerializer.INSTANCE, one object shared by all
 * callers.
 */
package app.models.api;

import kotlinx.serialization.KSerializer;

public final class ReviewItemApiCompanion {
    public ReviewItemApiCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return ReviewItemApiSerializer.INSTANCE;
    }
}
