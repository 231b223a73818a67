package com.ralnotro.sobuu.models.bo_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Shelf: hands out the shared Shelf.$serializer instance.
 */
public final class ShelfCompanion {

    public final KSerializer serializer() {
        return Shelf.$serializer.INSTANCE;
    }

}
