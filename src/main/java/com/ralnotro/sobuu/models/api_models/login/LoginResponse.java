/*
 * Represents the reply to a login as two optional parts, a Session and a LoginError, either of
 * which may be null. The nested $serializer marks both descriptor elements optional. Decoding
 * therefore accepts a structure with either part, both or neither, and the bit-checking
 * constructor fills absent parts with null rather than failing. Encoding skips a null part unless
 * the encoder asks for default values. The code does not require exactly one part to be set; both
 * null is a valid value.
 */
package com.ralnotro.sobuu.models.api_models.login;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class LoginResponse {
    /**
     * Element index 0, bit 1; null when the element was absent or sent as null.
     */
    public final Session session;
    /**
     * Index 1, bit 2, with the same null rules as session.
     */
    public final LoginError error;

    // Used by the serializer; properties whose bit is missing in seenFields default to null.
    public LoginResponse(int seenFields, Session session, LoginError loginError) {
        // A missing bit never throws here. For example, seenFields of 2 (only error read) leaves
        // session null and keeps the decoded error.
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
        // Uses loginError.name.hashCode() directly, which equals LoginError.hashCode(), so equal
        // responses still hash equally. A null part adds 0, so a response with both parts null
        // hashes to 0.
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
        if (!Intrinsics.areEqual(this.session, loginResponse.session)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, loginResponse.error);
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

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
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both children are wrapped with getNullable, so an explicit null in the input decodes
            // to null instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Session.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(LoginError.$serializer.INSTANCE)};
        }

        @Override
        public final LoginResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seenFields = 0;
            boolean reading = true;
            Session session = null;
            LoginError loginError = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Passing session back in as the previous value lets a repeated element see
                    // the earlier decoded value.
                    session = (Session) input.decodeNullableSerializableElement(serialDescriptor, 0, Session.$serializer.INSTANCE, session);
                    seenFields |= 1;
                } else {
                    // Any index other than -1, 0 or 1 raises UnknownFieldException and aborts the
                    // whole response.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    loginError = (LoginError) input.decodeNullableSerializableElement(serialDescriptor, 1, LoginError.$serializer.INSTANCE, loginError);
                    seenFields |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            // A part read as null and a part never read both end up null, but only the first sets
            // its bit.
            return new LoginResponse(seenFields, session, loginError);
        }

        public final void serialize(Encoder encoder, LoginResponse self) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A null property is written only when output.shouldEncodeElementDefault returns true, while a
            // non-null one is always written. It is asked again before each property.
            boolean alwaysEncodeSession = output.shouldEncodeElementDefault(serialDescriptor, 0);
            Session session = self.session;
            // For example, with session null and shouldEncodeElementDefault returning false, the
            // session element is left out entirely. A response with both parts null then encodes
            // as an empty structure.
            if (alwaysEncodeSession || session != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, Session.$serializer.INSTANCE, session);
            }
            boolean alwaysEncodeError = output.shouldEncodeElementDefault(serialDescriptor, 1);
            LoginError loginError = self.error;
            if (alwaysEncodeError || loginError != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, LoginError.$serializer.INSTANCE, loginError);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginResponse) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.login.LoginResponse", serializer, 2);
            // true marks each element optional, matching the constructor's choice to default to
            // null instead of throwing.
            generatedDescriptor.addElement("session", true);
            generatedDescriptor.addElement("error", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final LoginResponseCompanion Companion = new LoginResponseCompanion();
}
