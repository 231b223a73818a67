package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of CommonItemApi$CreditsItemApi: hands out the shared CommonItemApi$CreditsItemApi.$serializer instance.
 */
public final class CreditsItemApiCompanion {

    public final KSerializer serializer() {
        return CommonItemApi$CreditsItemApi.$serializer.INSTANCE;
    }

}
