package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of DiscoverFiltersApiDto: hands out the shared DiscoverFiltersApiDto.$serializer instance.
 */
public final class DiscoverFiltersApiDtoCompanion {

    public final KSerializer serializer() {
        return DiscoverFiltersApiDto.$serializer.INSTANCE;
    }

}
