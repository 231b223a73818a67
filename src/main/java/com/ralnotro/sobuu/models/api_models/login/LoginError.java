package com.ralnotro.sobuu.models.api_models.login;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.bl2;
import unnamed.er1;
import unnamed.g42;
import unnamed.iy1;
import unnamed.j51;
import unnamed.jw4;
import unnamed.k51;
import unnamed.m96;
import unnamed.o24;
import unnamed.q73;
import unnamed.us5;
import unnamed.v13;

/**
 * This is the error payload carried in LoginResponse. It holds a single required name.
 */
@us5
public final class LoginError {
    public final String name;

    // Used by the serializer; seenFields has one bit per property that was read.
    public LoginError(String name, int seenFields) {
        // Bit 1 is the only property. If name never appeared, construction stops before the field
        // is set.
        if (1 != (seenFields & 1)) {
            v13.G(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
    }

    @Override
    public final String toString() {
        return g42.z("LoginError(name=", this.name, ")");
    }

    @Override
    public final int hashCode() {
        // LoginResponse.hashCode relies on this being exactly name.hashCode().
        return this.name.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LoginError) && q73.u(this.name, ((LoginError) other).name);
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
            return new KSerializer[]{m96.a};
        }

        @Override
        public final LoginError deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            j51 input = decoder.b(serialDescriptor);
            int seenFields = 0;
            boolean reading = true;
            String name = null;
            while (reading) {
                int index = input.m(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index but 0 goes to iy1.d, and null is returned only if that call
                    // returns.
                    if (index != 0) {
                        iy1.d(index);
                        return null;
                    }
                    name = input.i(serialDescriptor, 0);
                    // With a single property, plain assignment does the same as OR. A repeated
                    // name key overwrites the value.
                    seenFields = 1;
                }
            }
            input.c(serialDescriptor);
            return new LoginError(name, seenFields);
        }

        public final void serialize(Encoder encoder, LoginError self) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            k51 output = encoder.b(serialDescriptor);
            output.E(serialDescriptor, 0, self.name);
            output.c(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginError) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            jw4 generatedDescriptor = new jw4("com.ralnotro.sobuu.models.api_models.login.LoginError", serializer, 1);
            generatedDescriptor.l("name", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final LoginErrorCompanion Companion = new LoginErrorCompanion();
}
