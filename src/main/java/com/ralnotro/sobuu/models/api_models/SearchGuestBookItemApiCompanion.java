package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of SearchGuestBookItemApi: hands out the shared SearchGuestBookItemApi.$serializer instance.
 */
public final class SearchGuestBookItemApiCompanion {

    public final KSerializer serializer() {
        return SearchGuestBookItemApi.$serializer.INSTANCE;
    }

}
