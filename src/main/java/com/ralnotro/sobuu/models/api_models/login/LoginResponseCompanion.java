package com.ralnotro.sobuu.models.api_models.login;

import kotlinx.serialization.KSerializer;

/**
 * Companion of LoginResponse: hands out the shared LoginResponse.$serializer instance.
 */
public final class LoginResponseCompanion {

    public final KSerializer serializer() {
        return LoginResponse.$serializer.INSTANCE;
    }

}
