/*
 * Companion whose serializer() hands back UserStreakApiSerializer.INSTANCE, one object shared by
 * all callers.
 */
package app.models.api;

import app.serialization.core.KSerializer;

public final class UserStreakApiCompanion {
    public UserStreakApiCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return UserStreakApiSerializer.INSTANCE;
    }
}
