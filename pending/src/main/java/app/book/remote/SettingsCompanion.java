/*
 * Returns the shared GiveUpBookRequestSerializer instance as this type's serializer object.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class SettingsCompanion {

    public final KSerializer serializer() {
        return GiveUpBookRequestSerializer.INSTANCE;
    }

}
