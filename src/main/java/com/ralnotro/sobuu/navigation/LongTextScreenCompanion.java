package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Screen$LongTextScreen, as the serialization plugin emits it.
 * serializer() returns the shared generated serializer.
 */
public final class LongTextScreenCompanion {
    public final KSerializer serializer() {
        return Screen$LongTextScreen.$serializer.INSTANCE;
    }
}
