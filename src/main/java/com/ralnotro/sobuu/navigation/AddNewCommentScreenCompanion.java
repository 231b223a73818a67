package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Screen$AddNewCommentScreen, as the serialization plugin emits it.
 * serializer() returns the shared generated serializer.
 */
public final class AddNewCommentScreenCompanion {
    public final KSerializer serializer() {
        return Screen$AddNewCommentScreen.$serializer.INSTANCE;
    }
}
