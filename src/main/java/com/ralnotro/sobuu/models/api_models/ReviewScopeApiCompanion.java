package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ReviewScopeApi: hands out the shared ReviewScopeApi.$serializer instance.
 */
public final class ReviewScopeApiCompanion {

    public final KSerializer serializer() {
        return ReviewScopeApi.$serializer.INSTANCE;
    }

}
