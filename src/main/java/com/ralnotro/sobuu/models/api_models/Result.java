/*
 * Holds a person record of first name, identifier and last name, converted through
 * kotlinx.serialization. The nested $serializer defines three required string elements.
 * deserialize decodes them in whatever order the input gives and tracks each in a bit mask, and
 * the constructor throws the missing-field exception unless all three bits are set. serialize
 * writes all three in descriptor order with no default handling, since none is optional.
 */
package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Result {
    public static final ResultCompanion Companion = new ResultCompanion();

    public final String firstName;

    public final String id;

    public final String lastName;

    /**
     * Example: an input with only firstName and lastName gives a mask of 1|4 = 5, and 5 & 7 = 5,
     * so construction fails for the missing id. A mask of 7 stores all three strings as given.
     */
    public Result(int seenMask, String firstName, String id, String lastName) {
        // All three elements are required
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.firstName = firstName;
        this.id = id;
        this.lastName = lastName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result result = (Result) obj;
        if (!Intrinsics.areEqual(this.firstName, result.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, result.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, result.lastName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With string hashes a, b and c, the result is (a*31 + b)*31 + c. All three fields are
        // dereferenced, so they must be non-null.
        int result = (this.firstName.hashCode() * 31 + this.id.hashCode()) * 31;
        return this.lastName.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Result(firstName=" + this.firstName + ", id=" + this.id + ", lastName=" + this.lastName + ")";
    }

    /**
     * DeprecationLevel.HIDDEN stops Kotlin sources from referring to this serializer directly.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Three elements, none marked optional: index 0 is firstName, 1 is id and 2 is
            // lastName. deserialize and serialize use these same indices.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.Result", INSTANCE, 3);
            pluginDescriptor.addElement("firstName", false);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("lastName", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Gives plain, non-nullable string serializers in index order, one per element.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final Result deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            String firstName = null;
            String id = null;
            String lastName = null;
            int seenMask = 0;
            // Runs until decodeElementIndex returns -1. A repeated element overwrites the earlier
            // value, and an index above 2 throws UnknownFieldException.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    firstName = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    id = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    lastName = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Closes the structure opened by beginStructure, and then the constructor checks that
            // all three bits are set.
            beginStructure.endStructure(serialDescriptor);
            return new Result(seenMask, firstName, id, lastName);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Result result) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // There are no shouldEncodeElementDefault checks, because every element is required
            // and is always written.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, result.firstName);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, result.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, result.lastName);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped serializer interface, and an argument other than a Result throws
            // ClassCastException.
            serialize(encoder, (Result) obj);
        }
    }
}
