/*
 * Returns the shared ISBNSerializer instance as this type's serializer object.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class FontCompanion {

    public final KSerializer serializer() {
        return ISBNSerializer.INSTANCE;
    }

}
