package com.ralnotro.sobuu.models.api_models.login;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.bl2;
import unnamed.er1;
import unnamed.hx0;
import unnamed.iy1;
import unnamed.j51;
import unnamed.jw4;
import unnamed.k51;
import unnamed.o24;
import unnamed.q73;
import unnamed.us5;

/**
 * This is the login reply. Session, error, both or neither may be present, and each absent one
 * stays null.
 */
@us5
public final class LoginResponse {
    public final Session session;
    public final LoginError error;

    // Used by the serializer; properties whose bit is missing in seenFields default to null.
    public LoginResponse(int seenFields, Session session, LoginError loginError) {
        // There is no required mask here, so a missing bit just leaves that property null. For
        // example, seenFields 2 gives a null session and a set error.
        if ((seenFields & 1) == 0) {
            this.session = null;
        } else {
            this.session = session;
        }
        if ((seenFields & 2) == 0) {
            this.error = null;
        } else {
            this.error = loginError;
        }
    }

    @Override
    public final String toString() {
        return "LoginResponse(session=" + this.session + ", error=" + this.error + ")";
    }

    @Override
    public final int hashCode() {
        Session session = this.session;
        int hashCode = (session == null ? 0 : session.hashCode()) * 31;
        LoginError loginError = this.error;
        // The error's name hash is used directly. It equals LoginError.hashCode(), so the result
        // matches hashing the whole error.
        return hashCode + (loginError != null ? loginError.name.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginResponse)) {
            return false;
        }
        LoginResponse loginResponse = (LoginResponse) other;
        if (!q73.u(this.session, loginResponse.session)) {
            return false;
        }
        return q73.u(this.error, loginResponse.error);
    }

    @er1
    public static final class $serializer implements bl2 {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return o24.h;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match index 0 for session and index 1 for error.
            return new KSerializer[]{hx0.U(Session.$serializer.INSTANCE), hx0.U(LoginError.$serializer.INSTANCE)};
        }

        @Override
        public final LoginResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            j51 input = decoder.b(serialDescriptor);
            int seenFields = 0;
            boolean reading = true;
            Session session = null;
            LoginError loginError = null;
            while (reading) {
                int index = input.m(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    session = (Session) input.q(serialDescriptor, 0, Session.$serializer.INSTANCE, session);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        iy1.d(index);
                        return null;
                    }
                    loginError = (LoginError) input.q(serialDescriptor, 1, LoginError.$serializer.INSTANCE, loginError);
                    seenFields |= 2;
                }
            }
            input.c(serialDescriptor);
            return new LoginResponse(seenFields, session, loginError);
        }

        public final void serialize(Encoder encoder, LoginResponse self) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            k51 output = encoder.b(serialDescriptor);
            // A null property is written only when output.B returns true, while a non-null one is
            // always written. B is asked again before each property.
            boolean alwaysEncodeSession = output.B(serialDescriptor);
            Session session = self.session;
            if (alwaysEncodeSession || session != null) {
                output.F(serialDescriptor, 0, Session.$serializer.INSTANCE, session);
            }
            boolean alwaysEncodeError = output.B(serialDescriptor);
            LoginError loginError = self.error;
            if (alwaysEncodeError || loginError != null) {
                output.F(serialDescriptor, 1, LoginError.$serializer.INSTANCE, loginError);
            }
            output.c(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginResponse) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            jw4 generatedDescriptor = new jw4("com.ralnotro.sobuu.models.api_models.login.LoginResponse", serializer, 2);
            // true marks both properties as optional. That is why the constructor defaults missing
            // ones to null instead of checking a mask.
            generatedDescriptor.l("session", true);
            generatedDescriptor.l("error", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final LoginResponseCompanion Companion = new LoginResponseCompanion();
}
