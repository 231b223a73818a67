package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Screen$OnBoardingFeaturesScreen, as the serialization plugin emits it.
 * serializer() returns the shared generated serializer.
 */
public final class OnBoardingFeaturesScreenCompanion {
    public final KSerializer serializer() {
        return Screen$OnBoardingFeaturesScreen.$serializer.INSTANCE;
    }
}
