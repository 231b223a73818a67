package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Screen$CurrentlyReadingBookScreen, as the serialization plugin emits it.
 * serializer() returns the shared generated serializer.
 */
public final class CurrentlyReadingBookScreenCompanion {
    public final KSerializer serializer() {
        return Screen$CurrentlyReadingBookScreen.$serializer.INSTANCE;
    }
}
