/*
 * Supplies the shared FinishBookRequestSerializer instance as this type's serializer object.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class CoverCompanion {

    public final KSerializer serializer() {
        return FinishBookRequestSerializer.INSTANCE;
    }

}
