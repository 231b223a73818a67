/*
 * Supplies the shared UserFinishedBooksRequestSerializer instance as this type's serializer
 * object.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class ProgressCompanion {

    public final KSerializer serializer() {
        return UserFinishedBooksRequestSerializer.INSTANCE;
    }

}
