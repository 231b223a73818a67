/*
 * Wraps a single required string, name, describing a login failure, and is carried as the error
 * element of LoginResponse. Its nested $serializer implements kotlinx.serialization's
 * GeneratedSerializer with a one-element descriptor named "name". Its decode loop accepts only
 * index 0, and its encode writes that one string. A structure without the name element fails in
 * the constructor through PluginExceptionsKt.throwMissingFieldException.
 */
package com.ralnotro.sobuu.models.api_models.login;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LoginError {
    public final String name;

    // Used by the serializer; seenFields has one bit per property that was read.
    public LoginError(String name, int seenFields) {
        // Only bit 1 matters. A structure with no name leaves seenFields at 0, and 0 & 1 differs
        // from 1, so the missing-field exception is raised for this descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
    }

    @Override
    public final String toString() {
        return "LoginError(name=" + this.name + ")";
    }

    @Override
    public final int hashCode() {
        // Depends only on name. LoginResponse.hashCode reads name.hashCode() directly, so the two
        // must stay aligned.
        return this.name.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Intrinsics.areEqual treats two null names as equal and otherwise falls back to
        // String.equals.
        return (other instanceof LoginError) && Intrinsics.areEqual(this.name, ((LoginError) other).name);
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
            // A single entry for index 0, the string name.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final LoginError deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seenFields = 0;
            boolean reading = true;
            String name = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index but 0 is rejected with UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    name = input.decodeStringElement(serialDescriptor, 0);
                    // Plain assignment works here because there is only one bit. A repeated name
                    // element simply replaces the earlier string.
                    seenFields = 1;
                }
            }
            // endStructure runs only after decodeElementIndex reports -1, so the whole structure
            // is consumed before the constructor checks it.
            input.endStructure(serialDescriptor);
            return new LoginError(name, seenFields);
        }

        public final void serialize(Encoder encoder, LoginError self) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, self.name);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginError) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 1 must agree with the single addElement call and the single index
            // used above; false marks name as not optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.login.LoginError", serializer, 1);
            generatedDescriptor.addElement("name", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final LoginErrorCompanion Companion = new LoginErrorCompanion();
}
