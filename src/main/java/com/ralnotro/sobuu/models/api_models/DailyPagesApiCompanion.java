package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of DailyPagesApi: hands out the shared DailyPagesApi.$serializer instance.
 */
public final class DailyPagesApiCompanion {

    public final KSerializer serializer() {
        return DailyPagesApi.$serializer.INSTANCE;
    }

}
