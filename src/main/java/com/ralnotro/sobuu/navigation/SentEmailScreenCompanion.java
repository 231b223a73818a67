package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Screen$SentEmailScreen, as the serialization plugin emits it.
 * serializer() returns the shared generated serializer.
 */
public final class SentEmailScreenCompanion {
    public final KSerializer serializer() {
        return Screen$SentEmailScreen.$serializer.INSTANCE;
    }
}
