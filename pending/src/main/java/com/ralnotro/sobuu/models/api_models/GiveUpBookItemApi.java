/*
 * Converts a record of a book the user gave up on, holding the book, a page number, a percentage
 * and two timestamps, to and from a format through kotlinx.serialization. The nested $serializer
 * keeps one static descriptor listing five elements in a fixed index order. Its deserialize walks
 * the decoder's element indices and records each element it sees as a bit in a mask. It then
 * passes the values and the mask to the constructor, which rejects missing required elements and
 * fills defaults for the two optional ones. serialize writes the elements in the same index order
 * and skips an optional element that holds its default, unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SynthesizedDeclaration;

@Serializable
public final class GiveUpBookItemApi {
    public static final GiveUpBookItemApiCompanion Companion = new GiveUpBookItemApiCompanion();

    public final CommonItemApi$BookItemApi book;

    public final String createdAt;

    public final int pageNumber;

    public final double percentage;

    public final String updatedAt;

    /**
     * deserialize calls this constructor, and the argument for any element whose bit is clear is
     * ignored in favour of a default. Example: an input with only book, createdAt and updatedAt
     * gives a mask of 1|8|16 = 25, so the check passes and pageNumber and percentage become -1 and
     * -1.0. Without updatedAt the mask would be 9, and the missing-field exception is thrown with
     * the descriptor.
     */
    public GiveUpBookItemApi(int seenMask, CommonItemApi$BookItemApi book, int pageNumber, double percentage, String createdAt, String updatedAt) {
        // Each bit of seenMask marks an element present in the input; book, createdAt and updatedAt are required
        if (25 != (seenMask & 25)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 25, $serializer.INSTANCE.getDescriptor());
        }
        this.book = book;
        // serialize compares against these same defaults, -1 and -1.0, so an absent value
        // round-trips: it is left out on output and restored on input.
        if ((seenMask & 2) == 0) {
            this.pageNumber = -1;
        } else {
            this.pageNumber = pageNumber;
        }
        if ((seenMask & 4) == 0) {
            this.percentage = -1.0d;
        } else {
            this.percentage = percentage;
        }
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiveUpBookItemApi)) {
            return false;
        }
        GiveUpBookItemApi giveUpBookItemApi = (GiveUpBookItemApi) obj;
        if (!Intrinsics.areEqual(this.book, giveUpBookItemApi.book)) {
            return false;
        }
        if (this.pageNumber != giveUpBookItemApi.pageNumber) {
            return false;
        }
        // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, unlike ==,
        // which keeps equals consistent with Double.hashCode below.
        if (Double.compare(this.percentage, giveUpBookItemApi.percentage) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, giveUpBookItemApi.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, giveUpBookItemApi.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields that equals compares, in declaration order, with multiplier 31. It
        // dereferences book, createdAt and updatedAt directly, so those must be non-null.
        int result = this.book.hashCode() * 31;
        result = (result + Integer.hashCode(this.pageNumber)) * 31;
        result = (Double.hashCode(this.percentage) + result) * 31;
        result = (result + this.createdAt.hashCode()) * 31;
        return this.updatedAt.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "GiveUpBookItemApi(book=" + this.book + ", pageNumber=" + this.pageNumber + ", percentage=" + this.percentage
                + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element indices 0 to 4 follow the order of these addElement calls, and true marks an
            // element as optional. childSerializers, deserialize and serialize all depend on this
            // same order.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.GiveUpBookItemApi", INSTANCE, 5);
            pluginDescriptor.addElement("book", false);
            pluginDescriptor.addElement("pageNumber", true);
            pluginDescriptor.addElement("percentage", true);
            pluginDescriptor.addElement("createdAt", false);
            pluginDescriptor.addElement("updatedAt", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Gives one serializer per element, in descriptor index order, and none of them is
            // wrapped as nullable.
            return new KSerializer[]{CommonItemApi$BookItemApi.$serializer.INSTANCE, IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final GiveUpBookItemApi deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seenMask = 0;
            double percentage = 0.0d;
            CommonItemApi$BookItemApi book = null;
            String createdAt = null;
            String updatedAt = null;
            int pageNumber = 0;
            boolean decoding = true;
            // Runs until decodeElementIndex returns -1, meaning no elements remain. Elements may
            // arrive in any order, and a repeated number or string element replaces the earlier
            // value.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Passes the book decoded so far as the previous value, for formats that merge
                    // repeated elements.
                    book = (CommonItemApi$BookItemApi) beginStructure.decodeSerializableElement(serialDescriptor, 0, CommonItemApi$BookItemApi.$serializer.INSTANCE, book);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    pageNumber = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    percentage = beginStructure.decodeDoubleElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    createdAt = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else if (decodeElementIndex == 4) {
                    updatedAt = beginStructure.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                } else {
                    // An index outside 0 to 4 is an element this descriptor does not define.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor, not this loop, checks that the required elements were seen.
            return new GiveUpBookItemApi(seenMask, book, pageNumber, percentage, createdAt, updatedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GiveUpBookItemApi value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, CommonItemApi$BookItemApi.$serializer.INSTANCE, value.book);
            // An optional element that holds its default is left out unless
            // shouldEncodeElementDefault asks for defaults. For example, pageNumber 37 is always
            // written, while pageNumber -1 is normally omitted.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.pageNumber != -1) {
                compositeEncoder.encodeIntElement(serialDescriptor, 1, value.pageNumber);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || Double.compare(value.percentage, -1.0d) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 2, value.percentage);
            }
            compositeEncoder.encodeStringElement(serialDescriptor, 3, value.createdAt);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, value.updatedAt);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped serializer interface, and an argument of another type throws
            // ClassCastException.
            serialize(encoder, (GiveUpBookItemApi) obj);
        }
    }
}
