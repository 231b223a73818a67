/*
 * Supplies the shared UserTotalStreakRequestSerializer instance as this type's serializer object.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class LanguageCompanion {

    public final KSerializer serializer() {
        return UserTotalStreakRequestSerializer.INSTANCE;
    }

}
