package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Screen$FinishBookScreen, as the serialization plugin emits it.
 * serializer() returns the shared generated serializer.
 */
public final class FinishBookScreenCompanion {
    public final KSerializer serializer() {
        return Screen$FinishBookScreen.$serializer.INSTANCE;
    }
}
