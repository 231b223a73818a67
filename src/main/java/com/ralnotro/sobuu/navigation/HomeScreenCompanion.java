package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Screen$HomeScreen, as the serialization plugin emits it.
 * serializer() returns the shared generated serializer.
 */
public final class HomeScreenCompanion {
    public final KSerializer serializer() {
        return Screen$HomeScreen.$serializer.INSTANCE;
    }
}
