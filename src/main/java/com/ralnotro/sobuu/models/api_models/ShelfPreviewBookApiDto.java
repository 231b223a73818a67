/*
 * Carries the short form of a shelf book (id, title and thumbnail) and converts it to and from a
 * kotlinx.serialization format through the nested $serializer. Decoding collects elements in any
 * order into locals plus a bit mask. The constructor requires bookId and defaults title and
 * thumbnailUrl to "". Encoding always writes bookId and drops title or thumbnailUrl when they
 * equal "", unless the format asks for defaults. Decoding what was written therefore restores an
 * equal object.
 */
package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ShelfPreviewBookApiDto {
    public static final ShelfPreviewBookApiDtoCompanion Companion = new ShelfPreviewBookApiDtoCompanion();
    /**
     * The required element. All three fields are non-null strings after decoding.
     */
    public final String bookId;
    public final String title;
    public final String thumbnailUrl;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Three elements, where bookId is the only one not marked optional; the count must
            // match the addElement calls.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.ShelfPreviewBookApiDto", $serializer, 3);
            serialDesc.addElement("bookId", false);
            serialDesc.addElement("title", true);
            serialDesc.addElement("thumbnailUrl", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?> stringSerializer = StringSerializer.INSTANCE;
            // All three elements use the same non-nullable StringSerializer, listed in index
            // order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ShelfPreviewBookApiDto deserialize(Decoder decoder) {
            // Called only so that a null decoder fails here with NullPointerException.
            decoder.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            boolean decodeElementIndex = true;
            String bookId = null;
            String title = null;
            String thumbnailUrl = null;
            int bitMask0 = 0;
            while (decodeElementIndex) {
                // -1 ends the loop; indices 0, 1 and 2 set bits 1, 2 and 4.
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                thumbnailUrl = beginStructure.decodeStringElement(serialDesc, 2);
                                bitMask0 |= 4;
                            } else {
                                // Indices outside 0..2 build no object: UnknownFieldException is thrown.
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            title = beginStructure.decodeStringElement(serialDesc, 1);
                            bitMask0 |= 2;
                        }
                    } else {
                        bookId = beginStructure.decodeStringElement(serialDesc, 0);
                        bitMask0 |= 1;
                    }
                } else {
                    decodeElementIndex = false;
                }
            }
            beginStructure.endStructure(serialDesc);
            // Example: input with bookId and thumbnailUrl gives mask 1 | 4 = 5, so title falls
            // back to "". Input without bookId gives a mask with bit 1 clear, and the constructor
            // throws.
            return new ShelfPreviewBookApiDto(bitMask0, bookId, title, thumbnailUrl);
        }

        public void serialize(Encoder encoder, ShelfPreviewBookApiDto value) {
            encoder.getClass();
            // A null value fails here with NullPointerException before anything is written.
            value.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // bookId has no default, so it is written without a check.
            beginStructure.encodeStringElement(serialDesc, 0, value.bookId);
            // The skip rule mirrors the constructor defaults. A field equal to "" is written only
            // when shouldEncodeElementDefault returns true; otherwise it is left out and decoded
            // back as "".
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.title, "")) {
                beginStructure.encodeStringElement(serialDesc, 1, value.title);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.thumbnailUrl, "")) {
                beginStructure.encodeStringElement(serialDesc, 2, value.thumbnailUrl);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShelfPreviewBookApiDto) value);
        }
    }

    /**
     * Arguments whose bit is clear are ignored. For example, mask 1 keeps bookId and sets both
     * other fields to "" whatever strings were passed.
     */
    public ShelfPreviewBookApiDto(int seen, String bookId, String title, String thumbnailUrl) {
        if (1 != (seen & 1)) {
            // Bit 1 is required. throwMissingFieldException raises a MissingFieldException from
            // the mask and descriptor, and the throw after it ends the path so no object is built.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bookId = bookId;
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.thumbnailUrl = "";
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }
    }

    /**
     * Compares bookId, title and thumbnailUrl in order with Intrinsics.areEqual and returns false
     * at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShelfPreviewBookApiDto)) {
            return false;
        } else {
            ShelfPreviewBookApiDto that = (ShelfPreviewBookApiDto) other;
            if (!Intrinsics.areEqual(this.bookId, that.bookId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Equals (bookId * 31 + title) * 31 + thumbnailUrl. Example: hashes 97, 98 and 99 (for
        // "a", "b" and "c") give (3007 + 98) * 31 + 99 = 96354.
        return this.thumbnailUrl.hashCode() + (this.bookId.hashCode() * 31 + this.title.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Prints the three fields in declaration order.
        StringBuilder builder = new StringBuilder();
        builder.append("ShelfPreviewBookApiDto(bookId=");
        builder.append(this.bookId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", thumbnailUrl=");
        builder.append(this.thumbnailUrl);
        builder.append(')');
        return builder.toString();
    }
}
