/*
 * Companion whose serializer() returns BookItemApiSerializer.INSTANCE, the same object on every
 * call.
 */
package app.models.api;

import kotlinx.serialization.KSerializer;

public final class BookItemApiCompanion {
    public BookItemApiCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return BookItemApiSerializer.INSTANCE;
    }
}
