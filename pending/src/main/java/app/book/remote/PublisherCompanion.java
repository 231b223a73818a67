/*
 * Returns the shared UpdateBookProgressSerializer instance as this type's serializer object.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class PublisherCompanion {

    public final KSerializer serializer() {
        return UpdateBookProgressSerializer.INSTANCE;
    }

}
