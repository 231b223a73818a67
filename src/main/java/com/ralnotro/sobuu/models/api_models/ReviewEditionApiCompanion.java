package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ReviewEditionApi: hands out the shared ReviewEditionApi.$serializer instance.
 */
public final class ReviewEditionApiCompanion {

    public final KSerializer serializer() {
        return ReviewEditionApi.$serializer.INSTANCE;
    }

}
