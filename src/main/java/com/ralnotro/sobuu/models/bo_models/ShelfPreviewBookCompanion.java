package com.ralnotro.sobuu.models.bo_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ShelfPreviewBook: hands out the shared ShelfPreviewBook.$serializer instance.
 */
public final class ShelfPreviewBookCompanion {

    public final KSerializer serializer() {
        return ShelfPreviewBook.$serializer.INSTANCE;
    }

}
