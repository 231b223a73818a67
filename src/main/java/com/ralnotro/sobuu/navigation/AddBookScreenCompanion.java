package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Screen$AddBookScreen, as the serialization plugin emits it.
 * serializer() returns the shared generated serializer.
 */
public final class AddBookScreenCompanion {
    public final KSerializer serializer() {
        return Screen$AddBookScreen.$serializer.INSTANCE;
    }
}
