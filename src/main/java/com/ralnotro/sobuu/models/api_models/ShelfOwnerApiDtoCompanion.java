package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ShelfOwnerApiDto: hands out the shared ShelfOwnerApiDto.$serializer instance.
 */
public final class ShelfOwnerApiDtoCompanion {

    public final KSerializer serializer() {
        return ShelfOwnerApiDto.$serializer.INSTANCE;
    }

}
