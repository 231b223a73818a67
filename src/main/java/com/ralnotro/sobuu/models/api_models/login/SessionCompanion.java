package com.ralnotro.sobuu.models.api_models.login;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Session: hands out the shared Session.$serializer instance.
 */
public final class SessionCompanion {

    public final KSerializer serializer() {
        return Session.$serializer.INSTANCE;
    }

}
