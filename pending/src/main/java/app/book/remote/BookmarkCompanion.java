/*
 * Gives back the shared UserGiveUpBooksRequestSerializer instance as this type's serializer.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class BookmarkCompanion {

    public final KSerializer serializer() {
        return UserGiveUpBooksRequestSerializer.INSTANCE;
    }

}
