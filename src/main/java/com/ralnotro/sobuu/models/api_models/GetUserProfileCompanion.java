package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of GetUserProfile: hands out the shared GetUserProfile.$serializer instance.
 */
public final class GetUserProfileCompanion {

    public final KSerializer serializer() {
        return GetUserProfile.$serializer.INSTANCE;
    }

}
