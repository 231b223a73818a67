package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Screen$OnBoardingNewVersionScreen, as the serialization plugin emits it.
 * serializer() returns the shared generated serializer.
 */
public final class OnBoardingNewVersionScreenCompanion {
    public final KSerializer serializer() {
        return Screen$OnBoardingNewVersionScreen.$serializer.INSTANCE;
    }
}
