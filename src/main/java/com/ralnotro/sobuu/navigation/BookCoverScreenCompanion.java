package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Screen$BookCoverScreen, as the serialization plugin emits it.
 * serializer() returns the shared generated serializer.
 */
public final class BookCoverScreenCompanion {
    public final KSerializer serializer() {
        return Screen$BookCoverScreen.$serializer.INSTANCE;
    }
}
