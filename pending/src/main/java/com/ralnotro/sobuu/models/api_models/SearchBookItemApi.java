/*
 * Holds one book search result as an immutable value and converts it to and from
 * kotlinx.serialization through the nested $serializer singleton. Decoding reads elements in any
 * order, records each one as a bit in a mask, and passes that mask to the nine-argument
 * constructor, which rejects input that lacks a required field and sets userReview to null when it
 * was absent. Encoding writes the eight elements in descriptor order. Both directions take the two
 * review-list serializers from the shared $childSerializers slots.
 */
package com.ralnotro.sobuu.models.api_models;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.DoubleSerializer;
import unnamed.GeneratedSerializer;
import unnamed.IntHashMixer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectHashMixer;
import unnamed.PluginExceptionsKt;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelperInterfacesKt;
import unnamed.Serializable;
import unnamed.SerializationErrors;
import unnamed.oo5;

/**
 * Model to represent a book item returned by a book search
 */
@Serializable
public final class SearchBookItemApi {
    /**
     * Serializer slots indexed like the descriptor elements; only slots 4 and 5 hold values and
     * the rest are null, so callers may read only those two indices.
     */
    public static final Lazy[] $childSerializers;
    /**
     * The book this search item is about
     */
    public final CommonItemApi$BookItemApi book;
    /**
     * The total number of comments
     */
    public final int totalComments;
    /**
     * The total number of people currently reading this book
     */
    public final int peopleReadingIt;
    /**
     * The total number of reviews for this book
     */
    public final int totalReviews;
    /**
     * All of the reviews for this book
     */
    public final List allReviews;
    /**
     * List of reviews from our user
     */
    public final List userReview;
    /**
     * The average rating for this book
     */
    public final double averageRating;
    /**
     * The user's read status for this book
     */
    public final int readStatus;
    public static final SearchBookItemApiCompanion Companion = new SearchBookItemApiCompanion();

    static {
        // Only the two review lists need serializers, created lazily
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets several threads build a value at the same time, but all of them
        // end up using the first one published; the oo5 instances get 0 for slot 4 and 1 for slot
        // 5.
        $childSerializers = new Lazy[] {null, null, null, null, LazyKt.lazy(mode, new oo5(0)), LazyKt.lazy(mode, new oo5(1)), null, null};
    }

    /**
     * Called by deserialize, where bit i of seen means element i was read. A payload without
     * readStatus gives 127, and 127 & 223 = 95, which is not 223, so it is rejected.
     */
    public SearchBookItemApi(int seen, CommonItemApi$BookItemApi book, int totalComments, int peopleReadingIt, int totalReviews, List allReviews, List userReview, double averageRating, int readStatus) {
        // 223 marks every field except the optional userReview
        if ((seen & 223) != 223) {
            PluginExceptionsKt.throwMissingFieldException(seen, 223, SearchBookItemApi.$serializer.INSTANCE.getDescriptor());
            // Ends the constructor if the call above returns, so no final field is assigned from
            // an incomplete mask.
            throw null;
        }
        this.book = book;
        this.totalComments = totalComments;
        this.peopleReadingIt = peopleReadingIt;
        this.totalReviews = totalReviews;
        this.allReviews = allReviews;
        // Bit 32 is element 5. When it is clear, the passed list is ignored and userReview becomes
        // null, which hashCode counts as 0.
        if ((seen & 32) == 0) {
            this.userReview = null;
        } else {
            this.userReview = userReview;
        }
        this.averageRating = averageRating;
        this.readStatus = readStatus;
    }

    /**
     * Compares the fields in declaration order and stops at the first difference; averageRating
     * uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which stays consistent
     * with Double.hashCode in hashCode.
     */
    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof SearchBookItemApi)) {
            return false;
        } else {
            SearchBookItemApi other = (SearchBookItemApi) that;
            if (!Intrinsics.areEqual(this.book, other.book)) {
                return false;
            } else if (this.totalComments != other.totalComments) {
                return false;
            } else if (this.peopleReadingIt != other.peopleReadingIt) {
                return false;
            } else if (this.totalReviews != other.totalReviews) {
                return false;
            } else if (!Intrinsics.areEqual(this.allReviews, other.allReviews)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userReview, other.userReview)) {
                return false;
            } else if (Double.compare(this.averageRating, other.averageRating) != 0) {
                return false;
            } else {
                return this.readStatus == other.readStatus;
            }
        }
    }

    /**
     * Combines the fields in declaration order, using the mixer helpers for the middle fields and
     * multiplying by 31 before the last ones are added; book must be non-null here because its
     * hashCode is called directly.
     */
    @Override
    public int hashCode() {
        int bookHash = this.book.hashCode();
        int result = bookHash * 31;
        List userReview = this.userReview;
        return (((ObjectHashMixer.mixObject(this.allReviews, IntHashMixer.mixInt(this.totalReviews, IntHashMixer.mixInt(this.peopleReadingIt, IntHashMixer.mixInt(this.totalComments, result, 31), 31), 31), 31) + (userReview != null ? userReview.hashCode() : 0)) * 31 + Double.hashCode(this.averageRating)) * 31) + Integer.hashCode(this.readStatus);
    }

    @Override
    public String toString() {
        return "SearchBookItemApi(book=" + this.book + ", totalComments=" + this.totalComments + ", peopleReadingIt=" + this.peopleReadingIt + ", totalReviews=" + this.totalReviews + ", allReviews=" + this.allReviews + ", userReview=" + this.userReview + ", averageRating=" + this.averageRating + ", readStatus=" + this.readStatus + ")";
    }

    /**
     * Singleton serializer; each element's descriptor index is also its bit position in the seen
     * mask and its slot in $childSerializers.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final SearchBookItemApi.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            final SearchBookItemApi.$serializer serializer = new SearchBookItemApi.$serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Element names are the wire keys, and only userReview is marked optional, which
            // matches the 223 mask checked in the constructor.
            final PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.SearchBookItemApi", serializer, 8);
            elements.addElement("book", false);
            elements.addElement("totalComments", false);
            elements.addElement("peopleReadingIt", false);
            elements.addElement("totalReviews", false);
            elements.addElement("allReviews", false);
            elements.addElement("userReview", true);
            elements.addElement("averageRating", false);
            elements.addElement("readStatus", false);
            descriptor = (SerialDescriptor) elements;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] lazySerializers = SearchBookItemApi.$childSerializers;
            final IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{CommonItemApi$BookItemApi.$serializer.INSTANCE, intSerializer, intSerializer, intSerializer, (KSerializer) lazySerializers[4].getValue(), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[5].getValue()), DoubleSerializer.INSTANCE, intSerializer};
        }

        @Override
        public SearchBookItemApi deserialize(final Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazySerializers = SearchBookItemApi.$childSerializers;
            CommonItemApi$BookItemApi book = null;
            List userReview = null;
            List allReviews = null;
            int totalComments = 0;
            int reading = 1;
            double averageRating = 0.0D;
            int seen = 0;
            int readStatus = 0;
            int peopleReadingIt = 0;
            int totalReviews = 0;

            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        book = (CommonItemApi$BookItemApi) input.decodeSerializableElement(desc, 0, CommonItemApi$BookItemApi.$serializer.INSTANCE, book);
                        seen |= 1;
                        break;
                    case 1:
                        totalComments = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        peopleReadingIt = input.decodeIntElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        totalReviews = input.decodeIntElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        allReviews = (List) input.decodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), allReviews);
                        seen |= 16;
                        break;
                    case 5:
                        userReview = (List) input.decodeNullableSerializableElement(desc, 5, (KSerializer) lazySerializers[5].getValue(), userReview);
                        seen |= 32;
                        break;
                    case 6:
                        averageRating = input.decodeDoubleElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        readStatus = input.decodeIntElement(desc, 7);
                        seen |= 128;
                        break;
                    // An index outside 0 to 7 goes to throwUnknownField; the return null after it
                    // only ends the method if that call returns.
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }

            // Closes the structure opened by beginStructure, after the loop and before the object
            // is built.
            input.endStructure(desc);
            return new SearchBookItemApi(seen, book, totalComments, peopleReadingIt, totalReviews, allReviews, userReview, averageRating, readStatus);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements 0 to 7 in order inside one structure; every element except userReview is
         * always written.
         */
        public final void serialize(final Encoder encoder, final SearchBookItemApi value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] lazySerializers = SearchBookItemApi.$childSerializers;
            output.encodeSerializableElement(desc, 0, CommonItemApi$BookItemApi.$serializer.INSTANCE, value.book);
            output.encodeIntElement(1, value.totalComments, desc);
            output.encodeIntElement(2, value.peopleReadingIt, desc);
            output.encodeIntElement(3, value.totalReviews, desc);
            output.encodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), value.allReviews);
            // The optional user review is skipped when null unless defaults are encoded
            if (output.shouldEncodeElementDefault(desc) || value.userReview != null) {
                output.encodeNullableSerializableElement(desc, 5, (KSerializer) lazySerializers[5].getValue(), value.userReview);
            }

            output.encodeDoubleElement(desc, 6, value.averageRating);
            output.encodeIntElement(7, value.readStatus, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point required by the serializer interface; the cast throws
         * ClassCastException for any other type.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SearchBookItemApi) value);
        }
    }
}
