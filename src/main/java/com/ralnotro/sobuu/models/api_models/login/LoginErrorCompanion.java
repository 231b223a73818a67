package com.ralnotro.sobuu.models.api_models.login;

import kotlinx.serialization.KSerializer;

/**
 * Companion of LoginError: hands out the shared LoginError.$serializer instance.
 */
public final class LoginErrorCompanion {

    public final KSerializer serializer() {
        return LoginError.$serializer.INSTANCE;
    }

}
