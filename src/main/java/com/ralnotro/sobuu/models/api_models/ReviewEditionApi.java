/*
 * Describes one book edition for a review: required id and title strings plus eight nullable
 * properties that default to null. The nested serializer gives each element a descriptor index,
 * from 0 for id to 9 for type, and while decoding it sets bit 1 << index in a mask as each element
 * arrives. The constructor checks that bits 0 and 1 are set and copies each optional argument only
 * when its bit is set. Serialization always writes id and title, and writes an optional element
 * only when it is non-null or the encoder requests defaults.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ReviewEditionApi {
    public static final ReviewEditionApiCompanion Companion = new ReviewEditionApiCompanion();
    /**
     * The fields are declared in a different order from the descriptor elements; the indices and
     * mask bits used by the serializer follow the descriptor, not these declarations.
     */
    public final String id;
    public final String isbn10;
    public final String isbn13;
    public final String language;
    public final String pictureUrl;
    public final String publishedDate;
    public final String publisher;
    public final String thumbnailUrl;
    public final String title;
    /**
     * Boxed Integer so that type can be null when the element is absent or explicitly null.
     */
    public final Integer type;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Ten elements, in the order that fixes their indices and mask bits; only id and title
            // carry false, marking them required.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.ReviewEditionApi", INSTANCE, 10);
            serialDesc.addElement("id", false);
            serialDesc.addElement("title", false);
            serialDesc.addElement("pictureUrl", true);
            serialDesc.addElement("thumbnailUrl", true);
            serialDesc.addElement("publisher", true);
            serialDesc.addElement("publishedDate", true);
            serialDesc.addElement("isbn10", true);
            serialDesc.addElement("isbn13", true);
            serialDesc.addElement("language", true);
            serialDesc.addElement("type", true);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor indices: plain String serializers for the two required
            // elements, then nullable wrappers for the seven optional strings and for the Int
            // type.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final ReviewEditionApi deserialize(Decoder decoder) {
            // Calling getClass on a null decoder throws NullPointerException before anything is
            // read.
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            // Every local starts as null, which matches the optional defaults, but the constructor
            // still relies on the mask rather than on these values.
            String id = null;
            String title = null;
            String pictureUrl = null;
            String thumbnailUrl = null;
            String publisher = null;
            String publishedDate = null;
            String isbn10 = null;
            String isbn13 = null;
            String language = null;
            Integer type = null;
            while (reading) {
                // decodeElementIndex returns -1 when the structure is exhausted, which ends the
                // loop; elements may come in any order.
                int index = input.decodeElementIndex(desc);
                // Each case stores its value and sets the matching bit; for example, input with
                // id, title and isbn13 produces 1 | 2 | 128 = 131.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Nullable decoding accepts an explicit null for the element, and the
                        // value read so far is passed in as the previous value.
                        pictureUrl = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, pictureUrl);
                        seen |= 4;
                        break;
                    case 3:
                        thumbnailUrl = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, thumbnailUrl);
                        seen |= 8;
                        break;
                    case 4:
                        publisher = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, publisher);
                        seen |= 16;
                        break;
                    case 5:
                        publishedDate = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, publishedDate);
                        seen |= 32;
                        break;
                    case 6:
                        isbn10 = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, isbn10);
                        seen |= 64;
                        break;
                    case 7:
                        isbn13 = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, isbn13);
                        seen |= 128;
                        break;
                    case 8:
                        language = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, language);
                        seen |= 256;
                        break;
                    case 9:
                        // type is decoded through IntSerializer wrapped for null, so an explicit
                        // null leaves type null while still setting bit 512.
                        type = (Integer) input.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, type);
                        seen |= 512;
                        break;
                    default:
                        // Any index the decoder yields outside 0 to 9 ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The mask decides which optionals are kept; with a mask of 131 the constructor
            // retains isbn13 and sets the other seven optionals to null.
            return new ReviewEditionApi(seen, id, title, pictureUrl, thumbnailUrl, publisher, publishedDate, isbn10, isbn13, language, type);
        }

        public final void serialize(Encoder encoder, ReviewEditionApi value) {
            encoder.getClass();
            // value.getClass() likewise rejects a null value before the structure is opened.
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // id and title have no default, so they are written unconditionally and in index order
            // before the optionals.
            output.encodeStringElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.title);
            // Optional properties are written only when set, unless defaults are encoded.
            if (output.shouldEncodeElementDefault(desc, 2) || value.pictureUrl != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.pictureUrl);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.thumbnailUrl != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.thumbnailUrl);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.publisher != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.publisher);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.publishedDate != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.publishedDate);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.isbn10 != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.isbn10);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || value.isbn13 != null) {
                output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.isbn13);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.language != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.language);
            }
            // type goes through the nullable Int path, so when defaults are requested a null type
            // is written as an explicit null.
            if (output.shouldEncodeElementDefault(desc, 9) || value.type != null) {
                output.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, value.type);
            }
            // endStructure closes the structure opened by beginStructure and must follow all
            // element writes.
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer interface; the cast throws ClassCastException for
            // any other type.
            serialize(encoder, (ReviewEditionApi) value);
        }
    }

    public ReviewEditionApi(int seen, String id, String title, String pictureUrl, String thumbnailUrl, String publisher, String publishedDate, String isbn10, String isbn13, String language, Integer type) {
        // id and title are required: bits 0 and 1 of the seen mask must be set.
        if (3 != (seen & 3)) {
            // With title absent the mask is 1, and 1 & 3 = 1 differs from 3, so
            // throwMissingFieldException throws here and the following throw is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        // An unset bit forces null even if a non-null argument was passed, so the mask alone
        // controls every optional field.
        if ((seen & 4) == 0) {
            this.pictureUrl = null;
        } else {
            this.pictureUrl = pictureUrl;
        }
        if ((seen & 8) == 0) {
            this.thumbnailUrl = null;
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }
        if ((seen & 16) == 0) {
            this.publisher = null;
        } else {
            this.publisher = publisher;
        }
        if ((seen & 32) == 0) {
            this.publishedDate = null;
        } else {
            this.publishedDate = publishedDate;
        }
        if ((seen & 64) == 0) {
            this.isbn10 = null;
        } else {
            this.isbn10 = isbn10;
        }
        if ((seen & 128) == 0) {
            this.isbn13 = null;
        } else {
            this.isbn13 = isbn13;
        }
        if ((seen & 256) == 0) {
            this.language = null;
        } else {
            this.language = language;
        }
        if ((seen & 512) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewEditionApi)) {
            return false;
        }
        ReviewEditionApi that = (ReviewEditionApi) other;
        // Compares all ten properties in turn with null-tolerant areEqual, returning false at the
        // first difference.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, that.pictureUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publisher, that.publisher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishedDate, that.publishedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isbn10, that.isbn10)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isbn13, that.isbn13)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, that.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id and title are hashed directly, each optional adds 0 when null, and every step
        // multiplies by 31. With all optionals null the result is (idHash * 31 + titleHash) *
        // 31^8, in int arithmetic that wraps on overflow.
        int hash = (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
        hash = (hash + (this.pictureUrl == null ? 0 : this.pictureUrl.hashCode())) * 31;
        hash = (hash + (this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode())) * 31;
        hash = (hash + (this.publisher == null ? 0 : this.publisher.hashCode())) * 31;
        hash = (hash + (this.publishedDate == null ? 0 : this.publishedDate.hashCode())) * 31;
        hash = (hash + (this.isbn10 == null ? 0 : this.isbn10.hashCode())) * 31;
        hash = (hash + (this.isbn13 == null ? 0 : this.isbn13.hashCode())) * 31;
        hash = (hash + (this.language == null ? 0 : this.language.hashCode())) * 31;
        return hash + (this.type == null ? 0 : this.type.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the properties in descriptor order, showing absent optionals as null.
        return "ReviewEditionApi(id=" + this.id + ", title=" + this.title + ", pictureUrl=" + this.pictureUrl + ", thumbnailUrl=" + this.thumbnailUrl + ", publisher=" + this.publisher + ", publishedDate=" + this.publishedDate + ", isbn10=" + this.isbn10 + ", isbn13=" + this.isbn13 + ", language=" + this.language + ", type=" + this.type + ")";
    }
}
