/*
 * Holds one day's page count and converts it to and from a kotlinx.serialization structure with
 * two required elements: day at index 0 and pages at index 1. The nested serializer reads elements
 * in whatever order the decoder yields them and records each one in a bit mask. It hands that mask
 * to the constructor, which rejects input lacking either element. Serialization always writes both
 * elements in index order, and equality, hashing and toString use exactly these two properties.
 */
package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class DailyPagesApi {
    public static final DailyPagesApiCompanion Companion = new DailyPagesApiCompanion();

    public final String day;
    public final int pages;

    /**
     * Takes the bit mask built by deserialize, where bit 0 marks day and bit 1 marks pages; for
     * example a mask of 2 means only pages was read, and 2 & 3 is not 3, so construction fails.
     */
    public DailyPagesApi(int seen, int pages, String day) {
        // Both properties are required: bits 0 and 1 of the seen mask must be set.
        if (3 != (seen & 3)) {
            // throwMissingFieldException always throws, reporting which required elements are
            // absent by comparing the mask against the expected value 3, so the following throw
            // statement is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.day = day;
        this.pages = pages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyPagesApi)) {
            return false;
        }
        DailyPagesApi that = (DailyPagesApi) other;
        if (!Intrinsics.areEqual(this.day, that.day)) {
            return false;
        }
        if (this.pages != that.pages) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the result is dayHash * 31 + pages; for
        // pages 12 that is dayHash * 31 + 12.
        int dayHash = this.day.hashCode();
        return ((dayHash * 31) + Integer.hashCode(this.pages));
    }

    @Override
    public final String toString() {
        return "DailyPagesApi(day=" + this.day + ", pages=" + this.pages + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Declares two elements whose false flags mark them as required; their indices 0 and 1
            // are the ones deserialize switches on and serialize writes.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.DailyPagesApi", INSTANCE, 2);
            serialDesc.addElement("day", false);
            serialDesc.addElement("pages", false);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the element indices: a String serializer for day, then an Int
            // serializer for pages.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final DailyPagesApi deserialize(Decoder decoder) {
            // Calling getClass on a null decoder throws NullPointerException before any input is
            // read.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String day = null;
            int seen = 0;
            int pages = 0;
            while (reading) {
                // decodeElementIndex returns -1 once the structure has no more elements, which
                // ends the loop.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index == 1) {
                        pages = input.decodeIntElement(desc, 1);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    day = input.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            }
            input.endStructure(desc);
            // A missing element leaves its bit clear, and the constructor then throws rather than
            // building an object with a null day or zero pages.
            return new DailyPagesApi(seen, pages, day);
        }

        public final void serialize(Encoder encoder, DailyPagesApi value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.day);
            output.encodeIntElement(desc, 1, value.pages);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point required by KSerializer; it casts and delegates to the typed
            // overload, throwing ClassCastException for any other type.
            serialize(encoder, (DailyPagesApi) value);
        }
    }
}
