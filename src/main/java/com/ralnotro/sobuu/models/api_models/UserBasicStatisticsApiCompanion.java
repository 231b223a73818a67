package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of UserBasicStatisticsApi: hands out the shared UserBasicStatisticsApi.$serializer instance.
 */
public final class UserBasicStatisticsApiCompanion {

    public final KSerializer serializer() {
        return UserBasicStatisticsApi.$serializer.INSTANCE;
    }

}
