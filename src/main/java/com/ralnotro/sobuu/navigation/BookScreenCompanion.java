package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Screen$BookScreen, as the serialization plugin emits it.
 * serializer() returns the shared generated serializer.
 */
public final class BookScreenCompanion {
    public final KSerializer serializer() {
        return Screen$BookScreen.$serializer.INSTANCE;
    }
}
