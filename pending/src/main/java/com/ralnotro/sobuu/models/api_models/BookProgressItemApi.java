/*
 * Immutable value with an id, a page number, a percentage, the gaveup and finished flags and the
 * strings createdAt and updatedAt, plus conversion to and from a serialized structure. The nested
 * $serializer describes seven elements in a fixed index order. deserialize reads them in whatever
 * order the input gives, records each one as a bit in a mask, and passes the mask to the
 * constructor. The constructor rejects input lacking any of the first six elements and sets
 * updatedAt to null when it is missing. serialize writes the same indices back and leaves
 * updatedAt out when it is null, unless the encoder asks for defaults, so a round trip gives back
 * an equal object.
 */
package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanValueSerializer;
import unnamed.DataClassHashing;
import unnamed.DoubleValueSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.HiddenDeclaration;
import unnamed.IntHashing;
import unnamed.IntValueSerializer;
import unnamed.KotlinChecks;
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
 * Book progress item api.
 */
public final class BookProgressItemApi {
    public final String id;
    public final int pageNumber;
    public final double percentage;
    public final boolean gaveup;
    public final boolean finished;
    public final String createdAt;
    /**
     * The only nullable field: null when the input left updatedAt out or sent it as null.
     */
    public final String updatedAt;
    public static final BookProgressItemApiCompanion Companion = new BookProgressItemApiCompanion();

    // seen is the bit mask of the fields present in the decoded input
    public BookProgressItemApi(int seen, String id, int pageNumber, double percentage, boolean gaveup, boolean finished,
            String createdAt, String updatedAt) {
        // Bits 0 to 5 (mask 63) stand for id through createdAt and must all be set; for example,
        // input without createdAt gives seen = 31, and 31 & 63 = 31, which is not 63, so a
        // missing-field error is raised with the descriptor.
        if (63 != (seen & 63)) {
            MissingFieldErrors.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.pageNumber = pageNumber;
        this.percentage = percentage;
        this.gaveup = gaveup;
        this.finished = finished;
        this.createdAt = createdAt;
        // Bit 6 (value 64) is updatedAt, the one optional element; when the bit is clear the
        // argument is ignored and the field becomes null, which is the same value serialize leaves
        // out.
        if ((seen & 64) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookProgressItemApi)) {
            return false;
        }
        BookProgressItemApi api = (BookProgressItemApi) o;
        if (!KotlinChecks.areEqual(this.id, api.id)) {
            return false;
        }
        if (this.pageNumber != api.pageNumber) {
            return false;
        }
        // Double.compare is used instead of != so that two NaN percentages count as equal and 0.0
        // and -0.0 stay apart; this matches Double.hashCode below, so equal objects hash alike.
        if (Double.compare(this.percentage, api.percentage) != 0) {
            return false;
        }
        if (this.gaveup != api.gaveup) {
            return false;
        }
        if (this.finished != api.finished) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.createdAt, api.createdAt)) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.updatedAt, api.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them; id is dereferenced
        // directly, while updatedAt, the only nullable field, adds 0 when null.
        int result = this.id.hashCode() * 31;
        result = IntHashing.combine(this.pageNumber, result, 31);
        result = DataClassHashing.combineString(
                DataClassHashing.combineBoolean(
                        DataClassHashing.combineBoolean((Double.hashCode(this.percentage) + result) * 31, 31, this.gaveup),
                        31, this.finished),
                31, this.createdAt);
        String updatedAt = this.updatedAt;
        return result + (updatedAt == null ? 0 : updatedAt.hashCode());
    }

    @Override
    public final String toString() {
        String id = this.id;
        int pageNumber = this.pageNumber;
        double percentage = this.percentage;
        boolean gaveup = this.gaveup;
        boolean finished = this.finished;
        String createdAt = this.createdAt;
        String updatedAt = this.updatedAt;
        StringBuilder builder = new StringBuilder();
        builder.append("BookProgressItemApi(id=");
        builder.append(id);
        builder.append(", pageNumber=");
        builder.append(pageNumber);
        builder.append(", percentage=");
        builder.append(percentage);
        builder.append(", gaveup=");
        builder.append(gaveup);
        builder.append(", finished=");
        builder.append(finished);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Maps the class onto a seven-element structure; element index i corresponds to bit 1 << i in
     * the seen mask that deserialize builds, so index 4 (finished) sets 0x10 = 16.
     */
    @HiddenDeclaration
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element order here fixes the indices used by childSerializers, deserialize and
            // serialize, and only updatedAt is flagged optional, so reordering or adding elements
            // means changing all of them together with the masks in the constructor.
            GeneratedDescriptor generated = new GeneratedDescriptor(
                    "com.ralnotro.sobuu.models.api_models.BookProgressItemApi", INSTANCE, 7);
            generated.addElement("id", false);
            generated.addElement("pageNumber", false);
            generated.addElement("percentage", false);
            generated.addElement("gaveup", false);
            generated.addElement("finished", false);
            generated.addElement("createdAt", false);
            generated.addElement("updatedAt", true);
            descriptor = generated;
        }

        private $serializer() {}

        /**
         * Returns one serializer per element index; slot 6 is wrapped as nullable because
         * updatedAt may be null, and slots 3 and 4 share the boolean serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            TextSerializer text = TextSerializer.INSTANCE;
            KSerializer nullableText = SerializerExtensions.nullable(text);
            KSerializer[] serializers = new KSerializer[7];
            serializers[0] = text;
            serializers[1] = IntValueSerializer.INSTANCE;
            serializers[2] = DoubleValueSerializer.INSTANCE;
            serializers[4] = serializers[3] = BooleanValueSerializer.INSTANCE;
            serializers[5] = text;
            serializers[6] = nullableText;
            return serializers;
        }

        @Override
        public final BookProgressItemApi deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            int pageNumber = 0;
            boolean gaveup = false;
            boolean finished = false;
            String id = null;
            String createdAt = null;
            double percentage = 0.0;
            boolean reading = true;
            String updatedAt = null;
            // Loops until decodeElementIndex returns -1; elements may arrive in any order, and a
            // repeated element overwrites the earlier value and sets the same bit again.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        pageNumber = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        percentage = input.decodeDoubleElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        gaveup = input.decodeBooleanElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        finished = input.decodeBooleanElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        createdAt = input.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        // The current updatedAt is passed in as the previous value, and the
                        // decoded result may be null, so bit 6 is set even when the input
                        // explicitly carried null.
                        updatedAt = (String) input.decodeNullableSerializableElement(descriptor, 6,
                                TextSerializer.INSTANCE, updatedAt);
                        seen |= 0x40;
                        continue;
                    default:
                        // Any index outside 0 to 6 goes to the unknown-field error helper instead
                        // of being skipped.
                        UnknownFieldErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // The mask, not the values, tells the constructor which fields were present, because
            // defaults such as 0, 0.0 or false cannot be told apart from real input.
            return new BookProgressItemApi(seen, id, pageNumber, percentage, gaveup, finished, createdAt, updatedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BookProgressItemApi api) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(descriptor);
            String id = api.id;
            String updatedAt = api.updatedAt;
            output.encodeStringElement(descriptor, 0, id);
            // This call takes the descriptor first and the index second, like the other encode
            // calls here.
            output.encodeIntElement(descriptor, 1, api.pageNumber);
            output.encodeDoubleElement(descriptor, 2, api.percentage);
            output.encodeBooleanElement(descriptor, 3, api.gaveup);
            output.encodeBooleanElement(descriptor, 4, api.finished);
            output.encodeStringElement(descriptor, 5, api.createdAt);
            // updatedAt is written only when it is non-null or the encoder asks for defaults; a
            // null that is left out decodes back to null through the constructor's bit-6 default.
            if (output.shouldEncodeDefaults(descriptor) || updatedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 6, TextSerializer.INSTANCE, updatedAt);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply for them.
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for callers that hold an untyped serializer; an argument of another type
            // fails the cast with ClassCastException.
            serialize(encoder, (BookProgressItemApi) o);
        }
    }
}
