package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Screen$CommentsScreen, as the serialization plugin emits it.
 * serializer() returns the shared generated serializer.
 */
public final class CommentsScreenCompanion {
    public final KSerializer serializer() {
        return Screen$CommentsScreen.$serializer.INSTANCE;
    }
}
