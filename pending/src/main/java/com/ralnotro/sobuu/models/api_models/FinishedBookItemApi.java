/*
 * Immutable value holding a book, its progress list, a page number, a percentage, two strings, a
 * session count and a rating, plus conversion to and from an eight-element serialized structure.
 * The nested $serializer decodes elements in any order into locals, records each present index as
 * a bit in a mask, and passes the mask to the constructor. The constructor requires book,
 * createdAt, updatedAt and rating, and fills the four optional fields with defaults: an empty
 * list, -1, -1.0 and 0. serialize leaves out each optional field while it still equals that
 * default, unless the encoder asks for defaults, so the constructor and serialize must agree on
 * every default value.
 */
package com.ralnotro.sobuu.models.api_models;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataClassHashing;
import unnamed.DoubleValueSerializer;
import unnamed.EmptyItems;
import unnamed.GeneratedDescriptor;
import unnamed.HiddenDeclaration;
import unnamed.IntHashing;
import unnamed.IntValueSerializer;
import unnamed.KotlinChecks;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazySerializerFactory;
import unnamed.LazyValue;
import unnamed.MissingFieldErrors;
import unnamed.PluginSerializer;
import unnamed.SerializableModel;
import unnamed.SerializerArrays;
import unnamed.SerializerExtensions;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.TextSerializer;
import unnamed.UnknownFieldErrors;

@SerializableModel
/**
 * Finished book item api.
 */
public final class FinishedBookItemApi {
    public final CommonItemApi$BookItemApi book;
    /**
     * Raw List whose element serializer comes from slot 1 of $childSerializers; it becomes the
     * shared empty-list instance when absent, and it can be null when the input sends null
     * explicitly.
     */
    public final List bookProgressList;
    /**
     * Set to -1 when absent from the input, and serialize skips the value -1.
     */
    public final int pageNumber;
    /**
     * Set to -1.0 when absent, and serialize skips exactly -1.0.
     */
    public final double percentage;
    public final String createdAt;
    public final String updatedAt;
    public final int totalReadingSessions;
    /**
     * rating must appear in the input, but its value there may be null.
     */
    public final ReviewItemApi rating;
    /**
     * Slot 1, the progress list, is the only element whose serializer is held lazily;
     * childSerializers, deserialize and serialize all read it from here, and the other seven slots
     * are null because those elements use their serializers directly.
     */
    public static final LazyValue[] $childSerializers = new LazyValue[]{null, LazyFactory.create(LazyMode.PUBLICATION, new LazySerializerFactory(2)), null, null, null, null, null, null};
    public static final FinishedBookItemApiCompanion Companion = new FinishedBookItemApiCompanion();

    // seen is the bit mask of the fields present in the decoded input
    public FinishedBookItemApi(int seen, CommonItemApi$BookItemApi book, List bookProgressList, int pageNumber,
            double percentage, String createdAt, String updatedAt, int totalReadingSessions, ReviewItemApi rating) {
        // Mask 177 is 1 + 16 + 32 + 128, the bits of book, createdAt, updatedAt and rating; input
        // with all four passes, while input lacking rating gives at most seen = 127, and 127 & 177
        // = 49, which raises a missing-field error.
        if (177 != (seen & 177)) {
            MissingFieldErrors.throwMissingFieldException(seen, 177, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.book = book;
        // When bit 1 is clear, the list becomes the shared empty-list instance, which serialize
        // compares against to decide whether to skip writing it.
        if ((seen & 2) == 0) {
            this.bookProgressList = EmptyItems.INSTANCE;
        } else {
            this.bookProgressList = bookProgressList;
        }

        // Bits 2 and 3 stand for pageNumber and percentage; when they are clear the values become
        // -1 and -1.0.
        if ((seen & 4) == 0) {
            this.pageNumber = -1;
        } else {
            this.pageNumber = pageNumber;
        }

        if ((seen & 8) == 0) {
            this.percentage = -1.0;
        } else {
            this.percentage = percentage;
        }

        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // Bit 6 is totalReadingSessions and defaults to 0; bits 4, 5 and 7 need no branch because
        // the mask check above already guarantees them.
        if ((seen & 64) == 0) {
            this.totalReadingSessions = 0;
        } else {
            this.totalReadingSessions = totalReadingSessions;
        }

        this.rating = rating;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FinishedBookItemApi)) {
            return false;
        }
        FinishedBookItemApi api = (FinishedBookItemApi) o;
        if (!KotlinChecks.areEqual(this.book, api.book)) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.bookProgressList, api.bookProgressList)) {
            return false;
        }
        if (this.pageNumber != api.pageNumber) {
            return false;
        }
        // Double.compare makes two NaN values equal, in step with Double.hashCode in hashCode.
        if (Double.compare(this.percentage, api.percentage) != 0) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.createdAt, api.createdAt)) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.updatedAt, api.updatedAt)) {
            return false;
        }
        if (this.totalReadingSessions != api.totalReadingSessions) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.rating, api.rating)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // book is dereferenced directly, while the progress list and the rating, which can be null
        // after decoding, add 0 when null.
        int result = this.book.hashCode() * 31;
        List bookProgressList = this.bookProgressList;
        result = (result + (bookProgressList == null ? 0 : bookProgressList.hashCode())) * 31;
        result = IntHashing.combine(this.pageNumber, result, 31);
        result = DataClassHashing.combineString(
                DataClassHashing.combineString((Double.hashCode(this.percentage) + result) * 31, 31, this.createdAt),
                31, this.updatedAt);
        result = IntHashing.combine(this.totalReadingSessions, result, 31);
        ReviewItemApi rating = this.rating;
        return result + (rating != null ? rating.hashCode() : 0);
    }

    @Override
    public final String toString() {
        CommonItemApi$BookItemApi book = this.book;
        List bookProgressList = this.bookProgressList;
        int pageNumber = this.pageNumber;
        double percentage = this.percentage;
        String createdAt = this.createdAt;
        String updatedAt = this.updatedAt;
        int totalReadingSessions = this.totalReadingSessions;
        ReviewItemApi rating = this.rating;
        StringBuilder builder = new StringBuilder();
        builder.append("FinishedBookItemApi(book=");
        builder.append(book);
        builder.append(", bookProgressList=");
        builder.append(bookProgressList);
        builder.append(", pageNumber=");
        builder.append(pageNumber);
        builder.append(", percentage=");
        builder.append(percentage);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(", totalReadingSessions=");
        builder.append(totalReadingSessions);
        builder.append(", rating=");
        builder.append(rating);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Maps the class onto eight indexed elements; index i sets bit 1 << i in the mask built by
     * deserialize, so index 7 (rating) sets bit 128.
     */
    @HiddenDeclaration
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The true flags mark the four elements that have constructor defaults; the false ones
            // are exactly the bits of the required mask 177.
            GeneratedDescriptor generated = new GeneratedDescriptor(
                    "com.ralnotro.sobuu.models.api_models.FinishedBookItemApi", INSTANCE, 8);
            generated.addElement("book", false);
            generated.addElement("bookProgressList", true);
            generated.addElement("pageNumber", true);
            generated.addElement("percentage", true);
            generated.addElement("createdAt", false);
            generated.addElement("updatedAt", false);
            generated.addElement("totalReadingSessions", true);
            generated.addElement("rating", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 1 and 7 are wrapped as nullable to match the nullable decode and encode calls
            // for the progress list and the rating; the two integer slots share one serializer and
            // the two string slots share another.
            KSerializer nullableProgressList = SerializerExtensions.nullable(
                    (KSerializer) FinishedBookItemApi.$childSerializers[1].getValue());
            KSerializer nullableRating = SerializerExtensions.nullable(ReviewItemApi.$serializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[8];
            serializers[0] = CommonItemApi$BookItemApi.$serializer.INSTANCE;
            serializers[1] = nullableProgressList;
            IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
            serializers[2] = intSerializer;
            serializers[3] = DoubleValueSerializer.INSTANCE;
            serializers[5] = serializers[4] = TextSerializer.INSTANCE;
            serializers[6] = intSerializer;
            serializers[7] = nullableRating;
            return serializers;
        }

        @Override
        public final FinishedBookItemApi deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor);
            // Read once, so every case 1 uses the same lazily created list serializer.
            LazyValue[] childSerializers = FinishedBookItemApi.$childSerializers;
            int seen = 0;
            int pageNumber = 0;
            int totalReadingSessions = 0;
            CommonItemApi$BookItemApi book = null;
            List bookProgressList = null;
            String createdAt = null;
            String updatedAt = null;
            double percentage = 0.0;
            boolean reading = true;
            ReviewItemApi rating = null;
            // Reads until index -1; each recognised index stores its value and sets its bit, and
            // an index outside 0 to 7 goes to the unknown-field error helper.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        book = (CommonItemApi$BookItemApi) input.decodeSerializableElement(descriptor, 0,
                                CommonItemApi$BookItemApi.$serializer.INSTANCE, book);
                        seen |= 1;
                        continue;
                    case 1:
                        bookProgressList = (List) input.decodeNullableSerializableElement(descriptor, 1,
                                (KSerializer) childSerializers[1].getValue(), bookProgressList);
                        seen |= 2;
                        continue;
                    case 2:
                        pageNumber = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        percentage = input.decodeDoubleElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        createdAt = input.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        updatedAt = input.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        totalReadingSessions = input.decodeIntElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        rating = (ReviewItemApi) input.decodeNullableSerializableElement(descriptor, 7,
                                ReviewItemApi.$serializer.INSTANCE, rating);
                        seen |= 0x80;
                        continue;
                    default:
                        UnknownFieldErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // Example: input holding only book, createdAt, updatedAt and rating gives seen = 177,
            // so the result has the empty list, pageNumber -1, percentage -1.0 and
            // totalReadingSessions 0.
            return new FinishedBookItemApi(seen, book, bookProgressList, pageNumber, percentage, createdAt, updatedAt,
                    totalReadingSessions, rating);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FinishedBookItemApi api) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(descriptor);
            LazyValue[] childSerializers = FinishedBookItemApi.$childSerializers;
            CommonItemApi$BookItemApi.$serializer bookSerializer = CommonItemApi$BookItemApi.$serializer.INSTANCE;
            CommonItemApi$BookItemApi book = api.book;
            int totalReadingSessions = api.totalReadingSessions;
            double percentage = api.percentage;
            int pageNumber = api.pageNumber;
            List bookProgressList = api.bookProgressList;
            output.encodeSerializableElement(descriptor, 0, bookSerializer, book);
            // Each optional field is written only when it differs from the default the constructor
            // would restore, or when the encoder asks for defaults, so leaving it out loses
            // nothing on decode.
            if (output.shouldEncodeDefaults(descriptor) || !KotlinChecks.areEqual(bookProgressList, EmptyItems.INSTANCE)) {
                output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(),
                        bookProgressList);
            }
            if (output.shouldEncodeDefaults(descriptor) || pageNumber != -1) {
                output.encodeIntElement(2, pageNumber, descriptor);
            }
            // Only a percentage of exactly -1.0 is skipped; any other value, including NaN, is
            // written.
            if (output.shouldEncodeDefaults(descriptor) || Double.compare(percentage, -1.0) != 0) {
                output.encodeDoubleElement(descriptor, 3, percentage);
            }
            output.encodeStringElement(descriptor, 4, api.createdAt);
            output.encodeStringElement(descriptor, 5, api.updatedAt);
            if (output.shouldEncodeDefaults(descriptor) || totalReadingSessions != 0) {
                output.encodeIntElement(6, totalReadingSessions, descriptor);
            }
            // rating is always written, even when null, because it is a required element and
            // decoding fails without it.
            output.encodeNullableSerializableElement(descriptor, 7, ReviewItemApi.$serializer.INSTANCE, api.rating);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the shared empty array.
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; an argument of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (FinishedBookItemApi) o);
        }
    }
}
