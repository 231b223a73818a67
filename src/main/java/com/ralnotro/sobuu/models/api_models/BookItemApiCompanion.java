package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of CommonItemApi$BookItemApi: hands out the shared CommonItemApi$BookItemApi.$serializer instance.
 */
public final class BookItemApiCompanion {

    public final KSerializer serializer() {
        return CommonItemApi$BookItemApi.$serializer.INSTANCE;
    }

}
