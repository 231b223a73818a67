/*
 * Companion whose serializer() returns ReadingBooksItemApiSerializer.INSTANCE, the same object on
 * every call.
 */
package app.models.api;

import kotlinx.serialization.KSerializer;

public final class ReadingBooksItemApiCompanion {
    public ReadingBooksItemApiCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return ReadingBooksItemApiSerializer.INSTANCE;
    }
}
