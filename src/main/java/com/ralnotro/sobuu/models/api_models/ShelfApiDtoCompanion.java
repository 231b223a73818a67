package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ShelfApiDto: hands out the shared ShelfApiDto.$serializer instance.
 */
public final class ShelfApiDtoCompanion {

    public final KSerializer serializer() {
        return ShelfApiDto.$serializer.INSTANCE;
    }

}
