package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ShelfPreviewBookApiDto: hands out the shared ShelfPreviewBookApiDto.$serializer instance.
 */
public final class ShelfPreviewBookApiDtoCompanion {

    public final KSerializer serializer() {
        return ShelfPreviewBookApiDto.$serializer.INSTANCE;
    }

}
