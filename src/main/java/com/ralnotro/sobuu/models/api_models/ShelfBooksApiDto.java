/*
 * Pairs a shelf id with its list of books and converts both to and from a kotlinx.serialization
 * format through the nested $serializer. The list's serializer is not built up front. A static
 * array of lazies holds it at index 1, and childSerializers, deserialize and serialize all fetch
 * it from there. Decoding tracks seen elements in a bit mask, which the constructor uses to
 * require shelfId and to default books. Encoding skips an empty books list unless the format asks
 * for defaults.
 */
package com.ralnotro.sobuu.models.api_models;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.LazyKt;

/**
 * Model for a shelf's book list. shelfId is required; books is optional and defaults to EmptyList.INSTANCE.
 */
@Serializable
public final class ShelfBooksApiDto {
    public static final ShelfBooksApiDtoCompanion Companion = new ShelfBooksApiDtoCompanion();
    public final String shelfId;
    /**
     * A raw List; the element type is fixed only by the serializer held in fieldSerializers[1].
     */
    public final List books;
    /**
     * Static and shared by every instance, and read by element index from childSerializers,
     * deserialize and serialize. Entry 0 is null, so only index 1 may be dereferenced.
     */
    public static final Lazy[] fieldSerializers;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.ShelfBooksApiDto", $serializer, 2);
            serialDesc.addElement("shelfId", false);
            // books is optional, and the constructor falls back to EmptyList.INSTANCE when bit 2 is missing.
            serialDesc.addElement("books", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // getValue forces the lazy on first use, so the list serializer is created the first
            // time the children are requested or an object is coded.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) fieldSerializers[1].getValue()};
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
        public ShelfBooksApiDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            Lazy[] lazySerializers = fieldSerializers;
            boolean decodeElementIndex = true;
            String shelfId = null;
            List books = null;
            int bitMask0 = 0;
            while (decodeElementIndex) {
                int index = beginStructure.decodeElementIndex(serialDesc);
                // -1 means no elements remain. Indices other than 0 and 1 build no object: UnknownFieldException is thrown.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The current list is passed as the previous value. The result
                            // replaces books and sets bit 2.
                            books = (List) beginStructure.decodeSerializableElement(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), books);
                            bitMask0 |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        shelfId = beginStructure.decodeStringElement(serialDesc, 0);
                        bitMask0 |= 1;
                    }
                } else {
                    decodeElementIndex = false;
                }
            }
            beginStructure.endStructure(serialDesc);
            // Example: input with only shelfId gives mask 1, so books becomes EmptyList.INSTANCE.
            // Input without shelfId gives a mask with bit 1 clear, and the constructor throws.
            return new ShelfBooksApiDto(bitMask0, shelfId, books);
        }

        public void serialize(Encoder encoder, ShelfBooksApiDto value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            Lazy[] lazySerializers = fieldSerializers;
            beginStructure.encodeStringElement(serialDesc, 0, value.shelfId);
            // EmptyList.INSTANCE here must match the constructor's default for books, or an omitted list would
            // decode to a different value.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.books, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), value.books);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShelfBooksApiDto) value);
        }
    }

    // Serializers per element index; only the books list needs one, created lazily.
    static {
        Lazy[] lazySerializers = new Lazy[2];
        // The factory object is handed to lazy as the initializer for element 1's serializer.
        SerializerInitializer serializerFactory = new SerializerInitializer((byte) 20);
        lazySerializers[0] = null;
        // In PUBLICATION mode, concurrent first calls may each run the initializer, but every
        // thread then sees the single value that was published first.
        lazySerializers[1] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
        fieldSerializers = lazySerializers;
    }

    /**
     * Bit 1 is shelfId and bit 2 is books. The books argument is ignored unless bit 2 is set, and
     * a mask without bit 1 is rejected.
     */
    public ShelfBooksApiDto(int seen, String shelfId, List books) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only after throwMissingFieldException; it ends the path so shelfId is never
            // assigned.
            throw null;
        }
        this.shelfId = shelfId;
        if ((seen & 2) == 0) {
            this.books = EmptyList.INSTANCE;
        } else {
            this.books = books;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShelfBooksApiDto)) {
            return false;
        } else {
            ShelfBooksApiDto that = (ShelfBooksApiDto) other;
            // areEqual on the lists delegates to List.equals, so books match element by element in
            // order, regardless of the concrete list type.
            return !Intrinsics.areEqual(this.shelfId, that.shelfId) ? false : Intrinsics.areEqual(this.books, that.books);
        }
    }

    @Override
    public final int hashCode() {
        // Equals 31 * shelfId hash + books hash, the usual 31 fold over the two fields. It stays
        // consistent with equals because List.hashCode depends only on the elements.
        return this.books.hashCode() + this.shelfId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ShelfBooksApiDto(shelfId=" + this.shelfId + ", books=" + this.books + ')';
    }
}
