package app.models.api;

import app.serialization.core.KSerializer;

public final class CommentItemApiCompanion {
    public CommentItemApiCompanion() {
        super();
    }

    /**
     * Always returns the same serializer object, so callers may keep it.
     */
    public final KSerializer serializer() {
        return CommentItemApiSerializer.INSTANCE;
    }
}
