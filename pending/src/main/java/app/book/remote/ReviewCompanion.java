/*
 * Returns the shared SearchDataSerializer instance as this type's serializer object.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class ReviewCompanion {

    public final KSerializer serializer() {
        return SearchDataSerializer.INSTANCE;
    }

}
