/*
 * Returns the shared GiveUpBookDataSerializer instance as this type's serializer object.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class ImageCompanion {

    public final KSerializer serializer() {
        return GiveUpBookDataSerializer.INSTANCE;
    }

}
