/*
 * Holds one book entry of a shelf as eight string fields and converts it to and from a
 * kotlinx.serialization format through the nested $serializer. Decoding reads elements in whatever
 * order the decoder reports them and records each seen index as a bit in a mask. It then passes
 * the values and the mask to the public constructor, which fills absent fields with defaults and
 * rejects input that lacks bookId. Encoding always writes bookId and skips every other field that
 * still holds its default, unless the format asks for defaults, so what is written decodes back to
 * an equal object. equals, hashCode and toString cover all eight fields.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ShelfBookApiDto {
    public static final ShelfBookApiDtoCompanion Companion = new ShelfBookApiDtoCompanion();
    /**
     * The only required element. The constructor throws when its bit is missing, so a decoded
     * object always carries a bookId.
     */
    public final String bookId;
    /**
     * title, thumbnailUrl, pictureUrl and addedAt become an empty string when absent from the
     * input. isbn10, isbn13 and addedBy become null, and these three are the only fields that can
     * be null after decoding.
     */
    public final String title;
    public final String thumbnailUrl;
    public final String pictureUrl;
    public final String isbn10;
    public final String isbn13;
    public final String addedAt;
    public final String addedBy;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The final argument, 8, is the element count and must equal the number of addElement
            // calls below.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.ShelfBookApiDto", $serializer, 8);
            // The boolean marks an element as optional. bookId alone passes false, which is why
            // its absence becomes a missing-field error instead of a default.
            serialDesc.addElement("bookId", false);
            serialDesc.addElement("title", true);
            serialDesc.addElement("thumbnailUrl", true);
            serialDesc.addElement("pictureUrl", true);
            serialDesc.addElement("isbn10", true);
            serialDesc.addElement("isbn13", true);
            serialDesc.addElement("addedAt", true);
            serialDesc.addElement("addedBy", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?> stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element index. Entries 4, 5 and 7 are wrapped with getNullable; these
            // are the same indices that deserialize reads with decodeNullableSerializableElement,
            // so keep the two in step.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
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
        public ShelfBookApiDto deserialize(Decoder decoder) {
            // Called only for its side effect: a null decoder fails here with NullPointerException
            // before any structure is opened.
            decoder.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // Each local starts as null and counts only if its bit ends up set in bitMask0,
            // because the constructor ignores any argument whose bit is clear.
            String bookId = null;
            String title = null;
            String thumbnailUrl = null;
            String pictureUrl = null;
            String isbn10 = null;
            String isbn13 = null;
            String addedAt = null;
            String addedBy = null;
            // Bit 1 << n stands for element index n. Example: input holding only bookId and isbn13
            // gives 1 | 32 = 33, so the constructor keeps those two values and defaults the other
            // six.
            int bitMask0 = 0;
            boolean decodeElementIndex = true;
            while (decodeElementIndex) {
                // The decoder reports indices in input order, not descriptor order, and returns -1
                // once the object ends; the loop runs until then.
                int index = beginStructure.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decodeElementIndex = false;
                        break;
                    case 0:
                        bookId = beginStructure.decodeStringElement(serialDesc, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        title = beginStructure.decodeStringElement(serialDesc, 1);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        thumbnailUrl = beginStructure.decodeStringElement(serialDesc, 2);
                        bitMask0 |= 4;
                        break;
                    case 3:
                        pictureUrl = beginStructure.decodeStringElement(serialDesc, 3);
                        bitMask0 |= 8;
                        break;
                    case 4:
                        // The current local is passed as the previous value. An explicit null in
                        // the input is stored as null and still sets bit 16, and the constructor
                        // then yields null just as it does when the element is absent.
                        isbn10 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, isbn10);
                        bitMask0 |= 16;
                        break;
                    case 5:
                        isbn13 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, isbn13);
                        bitMask0 |= 32;
                        break;
                    case 6:
                        addedAt = beginStructure.decodeStringElement(serialDesc, 6);
                        bitMask0 |= 64;
                        break;
                    case 7:
                        addedBy = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, addedBy);
                        bitMask0 |= 128;
                        break;
                    // Indices outside 0..7 are not elements of this descriptor, and no object is
                    // built for them: UnknownFieldException is thrown.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction; the constructor then applies the
            // defaults and the required-field check.
            beginStructure.endStructure(serialDesc);
            return new ShelfBookApiDto(bitMask0, bookId, title, thumbnailUrl, pictureUrl, isbn10, isbn13, addedAt, addedBy);
        }

        /**
         * Typed entry point behind the Object overload. Each optional element is written only when
         * the format's shouldEncodeElementDefault says to write defaults, or when the value
         * differs from the constructor's default for that index.
         */
        public void serialize(Encoder encoder, ShelfBookApiDto value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // bookId has no default, so it is written unconditionally.
            beginStructure.encodeStringElement(serialDesc, 0, value.bookId);
            // Example: when the format does not ask for defaults, a title of "" is skipped.
            // Decoding then finds bit 2 clear and restores "", so the round trip gives an equal
            // object.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.title, "")) {
                beginStructure.encodeStringElement(serialDesc, 1, value.title);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.thumbnailUrl, "")) {
                beginStructure.encodeStringElement(serialDesc, 2, value.thumbnailUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.pictureUrl, "")) {
                beginStructure.encodeStringElement(serialDesc, 3, value.pictureUrl);
            }
            // Nullable elements are compared with null, their constructor default, instead of with
            // an empty string.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || value.isbn10 != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.isbn10);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 5) || value.isbn13 != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.isbn13);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(value.addedAt, "")) {
                beginStructure.encodeStringElement(serialDesc, 6, value.addedAt);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 7) || value.addedBy != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.addedBy);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails here with
            // ClassCastException.
            serialize(encoder, (ShelfBookApiDto) value);
        }
    }

    /**
     * Takes a mask of supplied fields plus one argument per field, and discards every argument
     * whose bit is clear in favour of its default. Example: new ShelfBookApiDto(1, "id", "T", ...)
     * still gets title "" because bit 2 is clear; a mask of 255 keeps all eight arguments.
     */
    public ShelfBookApiDto(int seen, String bookId, String title, String thumbnailUrl, String pictureUrl, String isbn10, String isbn13, String addedAt, String addedBy) {
        if (1 != (seen & 1)) {
            // Bit 1 (bookId) is mandatory. throwMissingFieldException raises a
            // MissingFieldException built from the mask and descriptor, and the throw after it
            // ends this path so no object is built.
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
        if ((seen & 8) == 0) {
            this.pictureUrl = "";
        } else {
            this.pictureUrl = pictureUrl;
        }
        if ((seen & 16) == 0) {
            this.isbn10 = null;
        } else {
            this.isbn10 = isbn10;
        }
        if ((seen & 32) == 0) {
            this.isbn13 = null;
        } else {
            this.isbn13 = isbn13;
        }
        if ((seen & 64) == 0) {
            this.addedAt = "";
        } else {
            this.addedAt = addedAt;
        }
        if ((seen & 128) == 0) {
            this.addedBy = null;
        } else {
            this.addedBy = addedBy;
        }
    }

    /**
     * Compares all eight fields in declaration order with the null-safe Intrinsics.areEqual and
     * returns false at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShelfBookApiDto)) {
            return false;
        } else {
            ShelfBookApiDto that = (ShelfBookApiDto) other;
            if (!Intrinsics.areEqual(this.bookId, that.bookId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pictureUrl, that.pictureUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isbn10, that.isbn10)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isbn13, that.isbn13)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addedAt, that.addedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addedBy, that.addedBy)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The nullable isbn10, isbn13
        // and addedBy add 0 when null, and the others are hashed directly, so objects that are
        // equal under equals get equal hashes.
        int result = this.bookId.hashCode();
        result = (((result * 31 + this.title.hashCode()) * 31 + this.thumbnailUrl.hashCode()) * 31 + this.pictureUrl.hashCode()) * 31;
        String it = this.isbn10;
        result = (result + (it != null ? it.hashCode() : 0)) * 31;
        it = this.isbn13;
        result = ((result + (it != null ? it.hashCode() : 0)) * 31 + this.addedAt.hashCode()) * 31;
        it = this.addedBy;
        return result + (it != null ? it.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; null fields appear as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("ShelfBookApiDto(bookId=");
        builder.append(this.bookId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", thumbnailUrl=");
        builder.append(this.thumbnailUrl);
        builder.append(", pictureUrl=");
        builder.append(this.pictureUrl);
        builder.append(", isbn10=");
        builder.append(this.isbn10);
        builder.append(", isbn13=");
        builder.append(this.isbn13);
        builder.append(", addedAt=");
        builder.append(this.addedAt);
        builder.append(", addedBy=");
        builder.append(this.addedBy);
        builder.append(')');
        return builder.toString();
    }
}
