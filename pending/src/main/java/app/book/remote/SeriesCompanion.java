/*
 * Supplies the shared StartToReadBookDataSerializer instance as this type's serializer object.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class SeriesCompanion {

    public final KSerializer serializer() {
        return StartToReadBookDataSerializer.INSTANCE;
    }

}
