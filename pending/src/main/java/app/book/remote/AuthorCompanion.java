/*
 * Returns the shared StartToReadBookRequestSerializer instance as this type's serializer.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class AuthorCompanion {

    public final KSerializer serializer() {
        return StartToReadBookRequestSerializer.INSTANCE;
    }

}
