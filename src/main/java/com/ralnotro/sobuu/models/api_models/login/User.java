/*
 * Holds a login user's email and id as an immutable value and converts it to and from a structure
 * of two strings keyed "email" and "id". Deserialization reads the elements in any order and
 * records each one in a bit mask. The constructor rejects a mask that lacks either bit.
 * Serialization writes email and then id through the same descriptor. Equality and hashing use
 * both fields.
 */
package com.ralnotro.sobuu.models.api_models.login;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final /* data */ class User {

    public static final UserCompanion Companion = new UserCompanion();

    public final String email;

    public final String userId;

    // Deserialization constructor: the bit mask tells which fields were read
    public User(String email, int seen, String userId) {
        // Bit 1 marks email and bit 2 marks userId, so both must be set. With only email read,
        // seen=1 and 1&3=1≠3, and the missing-field exception reports the absent key from the
        // descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.userId = userId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        return Intrinsics.areEqual(this.email, user.email) && Intrinsics.areEqual(this.userId, user.userId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes 31*hash(email)+hash(userId), so two users that are equal by equals() get the
        // same hash.
        return this.userId.hashCode() + (this.email.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label is "id", which matches the serialized key rather than the field name.
        return "User(email=" + this.email + ", id=" + this.userId + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The descriptor is built once with two elements. Their indices, 0 and 1, are the
            // values deserialize branches on and serialize writes to, and the false flag makes
            // each one required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.ralnotro.sobuu.models.api_models.login.User", INSTANCE, 2);
            serialDescriptor.addElement("email", false);
            serialDescriptor.addElement("id", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements are plain strings, so one string serializer fills both slots.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final User deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            String email = null;
            String userId = null;
            while (reading != 0) {
                // Index -1 ends the loop, 0 reads email and 1 reads userId. Any other index raises
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            userId = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    email = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure must be closed after all elements are read and before the object is
            // built.
            input.endStructure(descriptor);
            // The mask decides validity, not the string values. For example, input with only "id"
            // leaves seen=2, so the constructor throws.
            return new User(email, seen, userId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, User user) {
            encoder.getClass();
            user.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            // Writes the fields in descriptor index order inside one begin/end structure pair.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, user.email);
            output.encodeStringElement(descriptor, 1, user.userId);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts the untyped argument to User, so passing any other type throws
            // ClassCastException.
            serialize(encoder, (User) o);
        }
    }
}
