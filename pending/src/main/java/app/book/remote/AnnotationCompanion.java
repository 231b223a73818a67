/*
 * Hands out the shared BookDataSerializer instance as this type's serializer.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class AnnotationCompanion {

    public final KSerializer serializer() {
        return BookDataSerializer.INSTANCE;
    }

}
