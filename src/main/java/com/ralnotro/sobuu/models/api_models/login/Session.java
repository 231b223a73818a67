/*
 * Holds the session carried as LoginResponse.session: access and refresh token strings, a token
 * type, two integer expiry values and a User that may be null. The nested $serializer maps the
 * fields to snake_case element names such as access_token and expires_at. It decodes them in any
 * order while setting one bit per index, and the constructor requires all six bits, including
 * user, which may be null but must be present. Serialization writes the six elements in index
 * order, with user going through a nullable wrapper of User's serializer.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Session {
    /**
     * Index 0 (access_token), bit 1. Like refreshToken and tokenType, it must be non-null, because
     * hashCode calls hashCode on all three without a null check.
     */
    public final String accessToken;
    /**
     * expires_at and expires_in, at indices 1 and 2, are stored as int and read with
     * decodeIntElement; no unit conversion happens in this class.
     */
    public final int expiresAt;
    public final int expiresIn;
    public final String refreshToken;
    public final String tokenType;
    /**
     * Index 5, bit 32; the only field allowed to be null, and the only one hashed with a null
     * check.
     */
    public final User user;

    // Used by the serializer; seenFields has one bit per property that was read.
    public Session(int seenFields, String accessToken, int expiresAt, int expiresIn, String refreshToken, String tokenType, User user) {
        // 0x3f covers bits 1 to 32 for indices 0 to 5. A payload without user yields 31, fails the
        // test and raises the missing-field exception. An explicit null user still sets bit 32 and
        // passes.
        if (63 != (seenFields & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        this.user = user;
    }

    @Override
    public final String toString() {
        // The labels use the serial names, such as access_token, rather than the Java field names.
        return "Session(access_token=" + this.accessToken + ", expires_at=" + this.expiresAt + ", expires_in=" + this.expiresIn + ", refresh_token=" + this.refreshToken + ", token_type=" + this.tokenType + ", user=" + this.user + ")";
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier fold over the fields in declaration order. The first five are
        // hashed unconditionally, and user is added last, contributing 0 when null.
        int b = ((((this.accessToken.hashCode() * 31 + Integer.hashCode(this.expiresAt)) * 31 + Integer.hashCode(this.expiresIn)) * 31 + this.refreshToken.hashCode()) * 31 + this.tokenType.hashCode()) * 31;
        User user = this.user;
        return b + (user == null ? 0 : user.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session)) {
            return false;
        }
        Session session = (Session) other;
        // Follows the same order as hashCode. The ints compare by value and the rest go through
        // Intrinsics.areEqual, which treats two null users as equal.
        if (!Intrinsics.areEqual(this.accessToken, session.accessToken)) {
            return false;
        }
        if (this.expiresAt != session.expiresAt) {
            return false;
        }
        if (this.expiresIn != session.expiresIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, session.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenType, session.tokenType)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, session.user);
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
            // The serializer for index 5 is wrapped as nullable; the other five entries are plain
            // string and int serializers in index order.
            KSerializer userSerializer = BuiltinSerializersKt.getNullable(User.$serializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, userSerializer};
        }

        @Override
        public final Session deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seenFields = 0;
            String accessToken = null;
            String refreshToken = null;
            String tokenType = null;
            User user = null;
            int expiresIn = 0;
            int expiresAt = 0;
            // Reads until decodeElementIndex returns -1. Each index from 0 to 5 stores its local
            // and ORs in 1 shifted left by that index; for example, index 4 adds 16 for tokenType.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        accessToken = input.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        expiresAt = input.decodeIntElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        expiresIn = input.decodeIntElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        refreshToken = input.decodeStringElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        tokenType = input.decodeStringElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        // The current user is passed as the previous value, so a second user
                        // element receives the first one.
                        user = (User) input.decodeNullableSerializableElement(serialDescriptor, 5, User.$serializer.INSTANCE, user);
                        seenFields |= 32;
                        break;
                    default:
                        // An index outside 0..5 is rejected with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Locals never read are still null or 0 here, and only the constructor's mask check
            // rejects them.
            return new Session(seenFields, accessToken, expiresAt, expiresIn, refreshToken, tokenType, user);
        }

        public final void serialize(Encoder encoder, Session self) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, self.accessToken);
            output.encodeIntElement(serialDescriptor, 1, self.expiresAt);
            output.encodeIntElement(serialDescriptor, 2, self.expiresIn);
            output.encodeStringElement(serialDescriptor, 3, self.refreshToken);
            output.encodeStringElement(serialDescriptor, 4, self.tokenType);
            // user is always written, even when null, whereas LoginResponse may skip a null
            // element.
            output.encodeNullableSerializableElement(serialDescriptor, 5, User.$serializer.INSTANCE, self.user);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Session) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Six elements, all added with false, so none is optional; their order defines the
            // indices that deserialize and serialize use.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.login.Session", serializer, 6);
            generatedDescriptor.addElement("access_token", false);
            generatedDescriptor.addElement("expires_at", false);
            generatedDescriptor.addElement("expires_in", false);
            generatedDescriptor.addElement("refresh_token", false);
            generatedDescriptor.addElement("token_type", false);
            generatedDescriptor.addElement("user", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final SessionCompanion Companion = new SessionCompanion();
}
