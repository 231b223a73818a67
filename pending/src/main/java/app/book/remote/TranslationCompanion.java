/*
 * Supplies the shared SearchByIsbnRequestSerializer instance as this type's serializer object.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class TranslationCompanion {

    public final KSerializer serializer() {
        return SearchByIsbnRequestSerializer.INSTANCE;
    }

}
