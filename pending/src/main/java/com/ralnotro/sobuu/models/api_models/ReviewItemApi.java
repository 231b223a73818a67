/*
 * Represents one review, with an identifier, text, a numeric rating, a creation time and an author
 * profile, converted through kotlinx.serialization. The $serializer's descriptor fixes five
 * elements. deserialize builds a presence mask, and the constructor requires rating, createdAt and
 * user to be present even though each may be null. It defaults id and ratingText to the empty
 * string, and serialize mirrors this by omitting those two only when they equal the empty string.
 */
package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SynthesizedDeclaration;

@Serializable
public final class ReviewItemApi {
    public static final ReviewItemApiCompanion Companion = new ReviewItemApiCompanion();

    public final String createdAt;

    public final String id;

    public final Double rating;

    public final String ratingText;

    public final CommonItemApi$ProfileItemApi user;

    /**
     * Example: an input with only rating, createdAt and user, even as explicit nulls, gives a mask
     * of 4|8|16 = 28 and passes, with id and ratingText set to "". Without createdAt the mask is
     * 20, so 20 & 28 = 20 and the missing-field exception is thrown.
     */
    public ReviewItemApi(int seenMask, String id, String ratingText, Double rating, String createdAt, CommonItemApi$ProfileItemApi user) {
        // Each bit of seenMask marks an element present in the input; rating, createdAt and user are required
        if (28 != (seenMask & 28)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 28, $serializer.INSTANCE.getDescriptor());
        }
        // An absent id becomes the empty string, which serialize treats as the default and leaves
        // out.
        if ((seenMask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seenMask & 2) == 0) {
            this.ratingText = "";
        } else {
            this.ratingText = ratingText;
        }
        // These three are required but nullable: the mask enforces their presence, not a non-null
        // check, so the fields can still hold null.
        this.rating = rating;
        this.createdAt = createdAt;
        this.user = user;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewItemApi)) {
            return false;
        }
        ReviewItemApi reviewItemApi = (ReviewItemApi) obj;
        if (!Intrinsics.areEqual(this.id, reviewItemApi.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingText, reviewItemApi.ratingText)) {
            return false;
        }
        // areEqual accepts null on either side, and a null rating equals only another null rating.
        if (!Intrinsics.areEqual(this.rating, reviewItemApi.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, reviewItemApi.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, reviewItemApi.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is hashed without a null check, while the other fields fall back to 0 when null, so
        // id must be non-null. On the deserialize path it comes from decodeStringElement or from
        // the "" default.
        int hashCode = this.id.hashCode() * 31;
        String ratingText = this.ratingText;
        int hashCode2 = (hashCode + (ratingText == null ? 0 : ratingText.hashCode())) * 31;
        Double rating = this.rating;
        int hashCode3 = (hashCode2 + (rating == null ? 0 : rating.hashCode())) * 31;
        String createdAt = this.createdAt;
        int hashCode4 = (hashCode3 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        CommonItemApi$ProfileItemApi user = this.user;
        return hashCode4 + (user != null ? user.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints each field as name=value in declaration order, and null fields appear as null.
        StringBuilder sb = new StringBuilder("ReviewItemApi(id=");
        sb.append(this.id);
        sb.append(", ratingText=");
        sb.append(this.ratingText);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(")");
        return sb.toString();
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.ReviewItemApi", INSTANCE, 5);
            // id is the only element whose serializer in childSerializers is not wrapped as
            // nullable, and the other four accept explicit nulls.
            pluginDescriptor.addElement("id", true);
            pluginDescriptor.addElement("ratingText", true);
            pluginDescriptor.addElement("rating", false);
            pluginDescriptor.addElement("createdAt", false);
            pluginDescriptor.addElement("user", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The one StringSerializer instance is wrapped by getNullable for ratingText and
            // createdAt, but it is used plain for id.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(CommonItemApi$ProfileItemApi.$serializer.INSTANCE)};
        }

        @Override
        public final ReviewItemApi deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            int seenMask = 0;
            String id = null;
            String ratingText = null;
            Double rating = null;
            String createdAt = null;
            CommonItemApi$ProfileItemApi user = null;
            // Runs until decodeElementIndex returns -1. Elements can come in any order, and a
            // repeated id replaces the earlier one.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    ratingText = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, ratingText);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    // An explicit null rating still sets bit 4, and that bit alone satisfies the
                    // constructor's required check.
                    rating = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, rating);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    createdAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, createdAt);
                    seenMask |= 8;
                } else if (decodeElementIndex == 4) {
                    user = (CommonItemApi$ProfileItemApi) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, CommonItemApi$ProfileItemApi.$serializer.INSTANCE, user);
                    seenMask |= 16;
                } else {
                    // An index beyond 4 is an element this descriptor does not define.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new ReviewItemApi(seenMask, id, ratingText, rating, createdAt, user);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReviewItemApi value) {
            String ratingText = value.ratingText;
            String id = value.id;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // id is written unless it equals "" and the encoder does not request defaults, so a
            // non-empty id is always written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(id, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, id);
            }
            // A null ratingText is not equal to "", so it is written as an explicit null, and only
            // the empty string counts as the default.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(ratingText, "")) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, ratingText);
            }
            // The required elements are written unconditionally, as null when the field is null.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, value.rating);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.createdAt);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, CommonItemApi$ProfileItemApi.$serializer.INSTANCE, value.user);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ReviewItemApi) obj);
        }
    }
}
