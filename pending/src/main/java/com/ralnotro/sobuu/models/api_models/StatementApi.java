/*
 * Holds one statement record (id, creation time, text, title, priority) as an immutable value and
 * maps it to and from kotlinx.serialization through the nested $serializer singleton. Decoding
 * collects elements in any order into locals, marks each one in a bit mask, and the constructor
 * accepts the result only when all five bits are set. Encoding always writes all five elements in
 * descriptor order. The wire key for createdAt is created_at, and toString uses the same label.
 */
package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.PluginExceptionsKt;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelperInterfacesKt;
import unnamed.Serializable;
import unnamed.SerializationErrors;
import unnamed.StringHashMixer;
import unnamed.StringSerializer;

/**
 * Every element is required on decode, so a built instance always had id, created_at, text, title
 * and priority present in its input.
 */
@Serializable
public final class StatementApi {
    /**
     * The ID of the statement
     */
    public final int id;
    /**
     * The created date of the statement
     */
    public final String createdAt;
    /**
     * The text to display
     */
    public final String text;
    /**
     * The title of the statement
     */
    public final String title;
    /**
     * The statement's priority
     */
    public final int priority;
    public static final StatementApiCompanion Companion = new StatementApiCompanion();

    /**
     * Bits 1, 2, 4, 8 and 16 stand for id, createdAt, text, title and priority. A payload without
     * priority gives seen 15, and 15 & 31 = 15, so it is rejected.
     */
    public StatementApi(int seen, int id, String createdAt, String text, String title, int priority) {
        // All five fields are required
        if ((seen & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, StatementApi.$serializer.INSTANCE.getDescriptor());
            // Ends the constructor if the call above returns, so no final field is assigned from
            // an incomplete mask.
            throw null;
        }
        this.id = id;
        this.createdAt = createdAt;
        this.text = text;
        this.title = title;
        this.priority = priority;
    }

    /**
     * Checks id first, then the three strings with areEqual, then priority, and returns at the
     * first mismatch.
     */
    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof StatementApi)) {
            return false;
        } else {
            StatementApi other = (StatementApi) that;
            if (this.id != other.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else {
                return this.priority == other.priority;
            }
        }
    }

    /**
     * Starts from the id hash times 31, passes each string through StringHashMixer with multiplier
     * 31, and then adds priority's hash.
     */
    @Override
    public int hashCode() {
        return StringHashMixer.mixString(StringHashMixer.mixString(StringHashMixer.mixString(Integer.hashCode(this.id) * 31, 31, this.createdAt), 31, this.text), 31, this.title) + Integer.hashCode(this.priority);
    }

    @Override
    public String toString() {
        return "StatementApi(id=" + this.id + ", created_at=" + this.createdAt + ", text=" + this.text + ", title=" + this.title + ", priority=" + this.priority + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final StatementApi.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            final StatementApi.$serializer serializer = new StatementApi.$serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The element order here sets the indices used by childSerializers, deserialize,
            // serialize and the seen bits.
            final PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.StatementApi", serializer, 5);
            elements.addElement("id", false);
            elements.addElement("created_at", false);
            elements.addElement("text", false);
            elements.addElement("title", false);
            elements.addElement("priority", false);
            descriptor = (SerialDescriptor) elements;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer};
        }

        @Override
        public StatementApi deserialize(final Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int priority = 0;
            int id = 0;
            String createdAt = null;
            String text = null;
            String title = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        createdAt = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        text = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        title = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        priority = input.decodeIntElement(desc, 4);
                        seen |= 16;
                        break;
                    default:
                        // Any index other than 0 to 4 goes to throwUnknownField; the return null
                        // after it only ends the method if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(desc);
            return new StatementApi(seen, id, createdAt, text, title, priority);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * All five elements are written unconditionally, so the output always carries every key,
         * including created_at.
         */
        public final void serialize(final Encoder encoder, final StatementApi value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeIntElement(0, value.id, desc);
            output.encodeStringElement(desc, 1, value.createdAt);
            output.encodeStringElement(desc, 2, value.text);
            output.encodeStringElement(desc, 3, value.title);
            output.encodeIntElement(4, value.priority, desc);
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
            serialize(encoder, (StatementApi) value);
        }
    }
}
