package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of DailyPagesReadApi: hands out the shared DailyPagesReadApi.$serializer instance.
 */
public final class DailyPagesReadApiCompanion {

    public final KSerializer serializer() {
        return DailyPagesReadApi.$serializer.INSTANCE;
    }

}
