/*
 * Companion whose serializer() hands back StatementApiSerializer.INSTANCE, one object shared by
 * all callers.
 */
package app.models.api;

import app.serialization.core.KSerializer;

public final class StatementApiCompanion {
    public StatementApiCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return StatementApiSerializer.INSTANCE;
    }
}
