/*
 * Companion whose serializer() returns SearchBookItemApiSerializer.INSTANCE, the same object on
 * every call.
 */
package app.models.api;

import app.serialization.core.KSerializer;

public final class SearchBookItemApiCompanion {
    public SearchBookItemApiCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return SearchBookItemApiSerializer.INSTANCE;
    }
}
