/*
 * Wraps a single required result value and converts it to and from a one-element structure with
 * kotlinx.serialization. The deserialize method of the nested $serializer reads element 0 with the
 * Result serializer, marks it present in a mask, and passes that mask to the constructor. The
 * constructor throws a missing-field exception when result was absent. serialize always writes
 * result, so every encoded object carries it and decodes back.
 */
package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
/**
 * Get user profile.
 */
public final class GetUserProfile {
    public final Result result;
    public static final GetUserProfileCompanion Companion = new GetUserProfileCompanion();

    // seen is the bit mask of the fields present in the decoded input
    public GetUserProfile(int seen, Result result) {
        // Bit 0 is result; input without it leaves seen at 0, and 0 & 1 = 0 fails the check,
        // raising MissingFieldException built from the descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetUserProfile)) {
            return false;
        }
        GetUserProfile profile = (GetUserProfile) o;
        if (!Intrinsics.areEqual(this.result, profile.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // result is dereferenced directly, and because equals and hashCode both use result alone,
        // equal objects hash alike.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        Result result = this.result;
        StringBuilder builder = new StringBuilder();
        builder.append("GetUserProfile(result=");
        builder.append(result);
        builder.append(")");
        return builder.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // One element at index 0, flagged as required, matching the mask 1 checked in the
            // constructor.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.ralnotro.sobuu.models.api_models.GetUserProfile", INSTANCE, 1);
            generated.addElement("result", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Result.$serializer.INSTANCE};
        }

        @Override
        public final GetUserProfile deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            Result result = null;
            // Stops at index -1; index 0 decodes result with the previous value passed in, and any
            // other index throws UnknownFieldException instead of being skipped.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        result = (Result) input.decodeSerializableElement(descriptor, 0, Result.$serializer.INSTANCE,
                                result);
                        // Plain assignment is enough because result is the only element; a
                        // repeated result overwrites the earlier one and leaves the mask at 1.
                        seen = 1;
                        continue;
                    }
                    throw new UnknownFieldException(index);
                }
                reading = false;
            }
            input.endStructure(descriptor);
            return new GetUserProfile(seen, result);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GetUserProfile profile) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // result is written every time because it has no default to fall back on when
            // decoding.
            output.encodeSerializableElement(descriptor, 0, Result.$serializer.INSTANCE, profile.result);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; an argument that is not a GetUserProfile fails the cast
            // with ClassCastException.
            serialize(encoder, (GetUserProfile) o);
        }
    }
}
