/*
 * Companion whose serializer() returns CommentItemApiSerializer.INSTANCE, the same object on every
 * call.
 */
package app.models.api;

import kotlinx.serialization.KSerializer;

public final class CommentItemApiCompanion {
    public CommentItemApiCompanion() {
        super();
    }

    public final KSerializer serializer() {
        return CommentItemApiSerializer.INSTANCE;
    }
}
