package com.ralnotro.sobuu.models.bo_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ShelfOwner: hands out the shared ShelfOwner.$serializer instance.
 */
public final class ShelfOwnerCompanion {

    public final KSerializer serializer() {
        return ShelfOwner.$serializer.INSTANCE;
    }

}
