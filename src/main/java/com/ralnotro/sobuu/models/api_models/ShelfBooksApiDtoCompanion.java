package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ShelfBooksApiDto: hands out the shared ShelfBooksApiDto.$serializer instance.
 */
public final class ShelfBooksApiDtoCompanion {

    public final KSerializer serializer() {
        return ShelfBooksApiDto.$serializer.INSTANCE;
    }

}
