/*
 * Returns the shared UserReadingBooksRequestSerializer instance as this type's serializer object.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class TagCompanion {

    public final KSerializer serializer() {
        return UserReadingBooksRequestSerializer.INSTANCE;
    }

}
