package com.ralnotro.sobuu.models.api_models;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.np6;
import unnamed.oa2;
import unnamed.re2;
import unnamed.sb1;
import unnamed.uo3;
import unnamed.up8;
import unnamed.wa1;

/**
 * Model for a shelf's book list. shelfId is required; books is optional and defaults to re2.X.
 */
@Serializable
public final class ShelfBooksApiDto {
    public static final ShelfBooksApiDtoCompanion Companion = new ShelfBooksApiDtoCompanion();
    public final String shelfId;
    public final List books;
    /**
     * Indexed by element. Slot 0 stays null because shelfId uses StringSerializer directly; slot 1
     * holds the books serializer.
     */
    public static final Lazy[] fieldSerializers;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.ShelfBooksApiDto", $serializer, 2);
            serialDesc.addElement("shelfId", false);
            // books is optional, and the constructor falls back to re2.X when bit 2 is missing.
            serialDesc.addElement("books", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Reads the lazy slot, so the books serializer is created on first use rather than
            // when the class loads.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) fieldSerializers[1].getValue()};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return up8.n;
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
                // -1 means no elements remain. Indices other than 0 and 1 build no object.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            books = (List) beginStructure.decodeSerializableElement(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), books);
                            bitMask0 |= 2;
                        } else {
                            oa2.d(index);
                            return null;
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
            return new ShelfBooksApiDto(bitMask0, shelfId, books);
        }

        public void serialize(Encoder encoder, ShelfBooksApiDto value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            Lazy[] lazySerializers = fieldSerializers;
            beginStructure.encodeStringElement(serialDesc, 0, value.shelfId);
            // re2.X here must match the constructor's default for books, or an omitted list would
            // decode to a different value.
            if (beginStructure.B(serialDesc) || !uo3.Z(value.books, re2.X)) {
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
        np6 serializerFactory = new np6((byte) 20);
        lazySerializers[0] = null;
        // PUBLICATION mode lets concurrent first calls each run the factory, but every caller ends
        // up with the same published value.
        lazySerializers[1] = wa1.K(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
        fieldSerializers = lazySerializers;
    }

    /**
     * Without bit 1 (shelfId) the constructor ends in throw null, which raises
     * NullPointerException.
     */
    public ShelfBooksApiDto(int seen, String shelfId, List books) {
        if (1 != (seen & 1)) {
            sb1.G(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.shelfId = shelfId;
        if ((seen & 2) == 0) {
            this.books = re2.X;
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
            return !uo3.Z(this.shelfId, that.shelfId) ? false : uo3.Z(this.books, that.books);
        }
    }

    @Override
    public final int hashCode() {
        // shelfId's hash is multiplied by 31 and books' hash is added. Both fields must be
        // non-null here.
        return this.books.hashCode() + this.shelfId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ShelfBooksApiDto(shelfId=" + this.shelfId + ", books=" + this.books + ')';
    }
}
