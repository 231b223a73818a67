package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedDescriptor;
import unnamed.HiddenDeclaration;
import unnamed.KotlinChecks;
import unnamed.MissingFieldErrors;
import unnamed.PluginSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerArrays;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFieldErrors;

@SerializableModel
/**
 * Get user profile.
 */
public final class GetUserProfile {
    public final Result result;
    public static final GetUserProfileCompanion Companion = new GetUserProfileCompanion();

    // seen is the bit mask of the fields present in the decoded input
    public GetUserProfile(int seen, Result result) {
        // result is the only element and is required, so bit 1 must be set.
        if (1 != (seen & 1)) {
            MissingFieldErrors.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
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
        if (!KotlinChecks.areEqual(this.result, profile.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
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

    @HiddenDeclaration
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            GeneratedDescriptor generated = new GeneratedDescriptor(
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
            StructureDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            Result result = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 ends the loop. Index 0 is the only valid element, and any other index is
                // rejected.
                if (index != -1) {
                    if (index == 0) {
                        // The earlier result is passed as the old value if the key appears more
                        // than once.
                        result = (Result) input.decodeSerializableElement(descriptor, 0, Result.$serializer.INSTANCE,
                                result);
                        // Plain assignment is enough because there is only one bit to record.
                        seen = 1;
                        continue;
                    }
                    UnknownFieldErrors.throwUnknownField(index);
                    return null;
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
            StructureEncoder output = encoder.beginStructure(descriptor);
            // result is always written because decoding requires it.
            output.encodeSerializableElement(descriptor, 0, Result.$serializer.INSTANCE, profile.result);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GetUserProfile) o);
        }
    }
}
