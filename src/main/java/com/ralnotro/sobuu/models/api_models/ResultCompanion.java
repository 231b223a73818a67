package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Result: hands out the shared Result.$serializer instance.
 */
public final class ResultCompanion {

    public final KSerializer serializer() {
        return Result.$serializer.INSTANCE;
    }

}
