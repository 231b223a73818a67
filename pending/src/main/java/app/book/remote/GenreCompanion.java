/*
 * Hands out the shared UserBookUpdateProgressRequestSerializer instance as this type's serializer.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class GenreCompanion {

    public final KSerializer serializer() {
        return UserBookUpdateProgressRequestSerializer.INSTANCE;
    }

}
