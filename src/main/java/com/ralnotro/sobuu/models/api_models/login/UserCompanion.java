package com.ralnotro.sobuu.models.api_models.login;

import kotlinx.serialization.KSerializer;

/**
 * Companion of User: hands out the shared User.$serializer instance.
 */
public final class UserCompanion {

    public final KSerializer serializer() {
        return User.$serializer.INSTANCE;
    }

}
