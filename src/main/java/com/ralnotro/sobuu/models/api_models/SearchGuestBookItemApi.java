/*
 * Holds one guest search result, a book and its reader count, and converts it with
 * kotlinx.serialization through the nested $serializer singleton. Deserialize reads the two
 * elements in any order, sets a bit for each one, and passes the mask to the constructor, which
 * throws unless both bits are set. Serialize always writes both elements, and an unexpected
 * element index while decoding raises UnknownFieldException.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

/**
 * Model to represent a book item returned by a guest book search
 */
@Serializable
public final class SearchGuestBookItemApi {
    /**
     * The book this search item is about
     */
    public final CommonItemApi$BookItemApi book;
    /**
     * The total number of people currently reading this book
     */
    public final int peopleReadingIt;
    public static final SearchGuestBookItemApiCompanion Companion = new SearchGuestBookItemApiCompanion();

    /**
     * Bit 1 is book and bit 2 is peopleReadingIt; input with only book gives seen 1, and 1 & 3 =
     * 1, which is not 3, so it is rejected.
     */
    public SearchGuestBookItemApi(int seen, CommonItemApi$BookItemApi book, int peopleReadingIt) {
        // Both fields are required
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SearchGuestBookItemApi.$serializer.INSTANCE.getDescriptor());
            // Ends the constructor if the call above returns, so neither final field is assigned
            // from an incomplete mask.
            throw null;
        }
        this.book = book;
        this.peopleReadingIt = peopleReadingIt;
    }

    /**
     * Compares book with areEqual, then peopleReadingIt.
     */
    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof SearchGuestBookItemApi)) {
            return false;
        } else {
            SearchGuestBookItemApi other = (SearchGuestBookItemApi) that;
            if (!Intrinsics.areEqual(this.book, other.book)) {
                return false;
            } else {
                return this.peopleReadingIt == other.peopleReadingIt;
            }
        }
    }

    /**
     * Standard 31-multiplier combination of the two fields; book is dereferenced directly, so it
     * must be non-null here.
     */
    @Override
    public int hashCode() {
        int bookHash = this.book.hashCode();
        return bookHash * 31 + Integer.hashCode(this.peopleReadingIt);
    }

    @Override
    public String toString() {
        return "SearchGuestBookItemApi(book=" + this.book + ", peopleReadingIt=" + this.peopleReadingIt + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final SearchGuestBookItemApi.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            final SearchGuestBookItemApi.$serializer serializer = new SearchGuestBookItemApi.$serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Both elements are required, and their indices 0 and 1 are the bit positions set in
            // deserialize.
            final PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.SearchGuestBookItemApi", serializer, 2);
            elements.addElement("book", false);
            elements.addElement("peopleReadingIt", false);
            descriptor = (SerialDescriptor) elements;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { CommonItemApi$BookItemApi.$serializer.INSTANCE, IntSerializer.INSTANCE };
        }

        /**
         * Reads until decodeElementIndex returns -1; a repeated key replaces the earlier value,
         * and a missing one leaves its bit clear so the constructor rejects the input.
         */
        @Override
        public SearchGuestBookItemApi deserialize(final Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int peopleReadingIt = 0;
            CommonItemApi$BookItemApi book = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        book = (CommonItemApi$BookItemApi) input.decodeSerializableElement(desc, 0, CommonItemApi$BookItemApi.$serializer.INSTANCE, book);
                        seen |= 1;
                        break;
                    case 1:
                        peopleReadingIt = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            return new SearchGuestBookItemApi(seen, book, peopleReadingIt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes both elements in descriptor order with no default skipping.
         */
        public final void serialize(final Encoder encoder, final SearchGuestBookItemApi value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeSerializableElement(desc, 0, CommonItemApi$BookItemApi.$serializer.INSTANCE, value.book);
            output.encodeIntElement(desc, 1, value.peopleReadingIt);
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
            serialize(encoder, (SearchGuestBookItemApi) value);
        }
    }
}
