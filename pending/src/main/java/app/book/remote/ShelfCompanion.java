/*
 * Hands out the shared SearchBookRequestSerializer instance as this type's serializer.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class ShelfCompanion {

    public final KSerializer serializer() {
        return SearchBookRequestSerializer.INSTANCE;
    }

}
