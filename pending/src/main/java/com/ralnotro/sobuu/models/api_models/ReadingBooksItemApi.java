/*
 * Holds one entry of a reading-books list: the book, its progress, optional comments, a reader
 * count and two review lists, converted through kotlinx.serialization. The three list-typed
 * elements get their serializers from the shared $childSerializers array. Each slot is resolved
 * lazily on first use, and childSerializers, deserialize and serialize all read it. deserialize
 * collects values and a presence mask, the constructor enforces the two required elements and
 * substitutes defaults, and serialize omits optional elements equal to those defaults.
 */
package com.ralnotro.sobuu.models.api_models;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SerializerSupplier;
import unnamed.SynthesizedDeclaration;

@Serializable
public final class ReadingBooksItemApi {
    public static final ReadingBooksItemApiCompanion Companion = new ReadingBooksItemApiCompanion();
    // Lazily created serializers of the list elements, indexed by element position
    public static final Lazy[] $childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(4)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(5)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(6))};

    public final List<ReviewItemApi> allReviews;

    public final CommonItemApi$BookItemApi book;

    public final BookProgressItemApi bookProgress;

    public final List<Object> comments;

    public final Integer peopleReadingIt;

    public final List<ReviewItemApi> userReview;

    /**
     * Example: a mask of 1|2|8 = 11 passes the required check and keeps the given peopleReadingIt.
     * It sets comments and userReview to null and allReviews to an empty list.
     */
    public ReadingBooksItemApi(int seenMask, CommonItemApi$BookItemApi book, BookProgressItemApi bookProgress, List comments, Integer peopleReadingIt, List userReview, List allReviews) {
        // Each bit of seenMask marks an element present in the input; book and bookProgress are required
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.book = book;
        this.bookProgress = bookProgress;
        if ((seenMask & 4) == 0) {
            this.comments = null;
        } else {
            this.comments = comments;
        }
        // An absent reader count becomes 0, while an explicit null in the input sets the bit and
        // keeps null. The two cases stay distinct, and serialize writes them differently.
        if ((seenMask & 8) == 0) {
            this.peopleReadingIt = 0;
        } else {
            this.peopleReadingIt = peopleReadingIt;
        }
        if ((seenMask & 16) == 0) {
            this.userReview = null;
        } else {
            this.userReview = userReview;
        }
        // allReviews defaults to an empty list, whereas comments and userReview default to null,
        // so serialize checks element 5 against an empty list instead of null. An explicit null in
        // the input still yields null here.
        if ((seenMask & 32) == 0) {
            this.allReviews = Collections.emptyList();
        } else {
            this.allReviews = allReviews;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingBooksItemApi)) {
            return false;
        }
        ReadingBooksItemApi readingBooksItemApi = (ReadingBooksItemApi) obj;
        if (!Intrinsics.areEqual(this.book, readingBooksItemApi.book)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookProgress, readingBooksItemApi.bookProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, readingBooksItemApi.comments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peopleReadingIt, readingBooksItemApi.peopleReadingIt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userReview, readingBooksItemApi.userReview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allReviews, readingBooksItemApi.allReviews)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // book and bookProgress are hashed without a null check, so they must be non-null. The
        // other fields add 0 when null, matching areEqual in equals, where two nulls compare
        // equal.
        int result = this.book.hashCode() * 31;
        result = (this.bookProgress.hashCode() + result) * 31;
        List<Object> comments = this.comments;
        result = (result + (comments == null ? 0 : comments.hashCode())) * 31;
        Integer num = this.peopleReadingIt;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        List<ReviewItemApi> userReview = this.userReview;
        result = (result + (userReview == null ? 0 : userReview.hashCode())) * 31;
        List<ReviewItemApi> list = this.allReviews;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ReadingBooksItemApi(book=" + this.book + ", bookProgress=" + this.bookProgress + ", comments=" + this.comments
                + ", peopleReadingIt=" + this.peopleReadingIt + ", userReview=" + this.userReview + ", allReviews="
                + this.allReviews + ")";
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.ReadingBooksItemApi", INSTANCE, 6);
            pluginDescriptor.addElement("book", false);
            pluginDescriptor.addElement("bookProgress", false);
            pluginDescriptor.addElement("comments", true);
            pluginDescriptor.addElement("peopleReadingIt", true);
            pluginDescriptor.addElement("userReview", true);
            pluginDescriptor.addElement("allReviews", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy[] lazySerializers = ReadingBooksItemApi.$childSerializers;
            // Order follows descriptor indices 0 to 5, and getNullable lets elements 2 to 5 accept
            // an explicit null. Calling getValue here forces the lazy slots to be created.
            return new KSerializer[]{CommonItemApi$BookItemApi.$serializer.INSTANCE, BookProgressItemApi.$serializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[4].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[5].getValue())};
        }

        @Override
        public final ReadingBooksItemApi deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Read once, so the list elements are decoded with the same lazily created serializers
            // that childSerializers reports.
            Lazy[] lazySerializers = ReadingBooksItemApi.$childSerializers;
            boolean decoding = true;
            int seenMask = 0;
            CommonItemApi$BookItemApi book = null;
            BookProgressItemApi bookProgress = null;
            List comments = null;
            Integer peopleReadingIt = null;
            List userReview = null;
            List allReviews = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        book = (CommonItemApi$BookItemApi) beginStructure.decodeSerializableElement(serialDescriptor, 0, CommonItemApi$BookItemApi.$serializer.INSTANCE, book);
                        seenMask |= 1;
                        break;
                    case 1:
                        bookProgress = (BookProgressItemApi) beginStructure.decodeSerializableElement(serialDescriptor, 1, BookProgressItemApi.$serializer.INSTANCE, bookProgress);
                        seenMask |= 2;
                        break;
                    case 2:
                        // Passes the current comments as the previous value, for formats that
                        // merge repeated elements, and the result may be null.
                        comments = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), comments);
                        seenMask |= 4;
                        break;
                    case 3:
                        // Decoded as a nullable Integer, so the bit is set even when the input
                        // gives an explicit null.
                        peopleReadingIt = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, peopleReadingIt);
                        seenMask |= 8;
                        break;
                    case 4:
                        userReview = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), userReview);
                        seenMask |= 16;
                        break;
                    case 5:
                        allReviews = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), allReviews);
                        seenMask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 is an element this descriptor does not define.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new ReadingBooksItemApi(seenMask, book, bookProgress, comments, peopleReadingIt, userReview, allReviews);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReadingBooksItemApi value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ReadingBooksItemApi.$childSerializers;
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, CommonItemApi$BookItemApi.$serializer.INSTANCE, value.book);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, BookProgressItemApi.$serializer.INSTANCE, value.bookProgress);
            // Each optional element is written only when it differs from the constructor default
            // or when the encoder requests defaults, so null comments and a null userReview are
            // dropped.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.comments != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), value.comments);
            }
            // A null count is written because null differs from the default 0, and only a non-null
            // 0 is skipped. Example: 0 is omitted, 5 is written, and null is written as null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.peopleReadingIt == null || value.peopleReadingIt.intValue() != 0) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.peopleReadingIt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.userReview != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), value.userReview);
            }
            // areEqual uses List.equals, so any empty list, not just the shared empty instance,
            // counts as the default and is skipped. A null allReviews is not equal to it and is
            // written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.allReviews, Collections.emptyList())) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), value.allReviews);
            }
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
            serialize(encoder, (ReadingBooksItemApi) obj);
        }
    }
}
