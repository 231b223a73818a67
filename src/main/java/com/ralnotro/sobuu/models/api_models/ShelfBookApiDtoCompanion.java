package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ShelfBookApiDto: hands out the shared ShelfBookApiDto.$serializer instance.
 */
public final class ShelfBookApiDtoCompanion {

    public final KSerializer serializer() {
        return ShelfBookApiDto.$serializer.INSTANCE;
    }

}
