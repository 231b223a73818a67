/*
 * Supplies the shared AddBookToDatabaseRequestSerializer instance as this type's serializer
 * object.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class BookCompanion {

    public final KSerializer serializer() {
        return AddBookToDatabaseRequestSerializer.INSTANCE;
    }

}
