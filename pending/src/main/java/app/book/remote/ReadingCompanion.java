/*
 * Hands out the shared FinishBookDataSerializer instance as this type's serializer.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class ReadingCompanion {

    public final KSerializer serializer() {
        return FinishBookDataSerializer.INSTANCE;
    }

}
