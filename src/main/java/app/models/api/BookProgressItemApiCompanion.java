/*
 * Companion whose serializer() returns BookProgressItemApiSerializer.INSTANCE, the same object on
 * every call.
 */
package app.models.api;

import kotlinx.serialization.KSerializer;

public final class BookProgressItemApiCompanion {
    public BookProgressItemApiCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return BookProgressItemApiSerializer.INSTANCE;
    }
}
