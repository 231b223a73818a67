/*
 * Stores four lists of strings that the book type nests as its credits element, and converts them
 * through the nested $serializer. All four elements are required. deserialize records each list it
 * reads in a bitmask, and the mask constructor fails unless all four bits are set; serialize
 * always writes all four. A second constructor without a mask builds an instance directly, with
 * neither a presence check nor a null check.
 */
package com.ralnotro.sobuu.models.api_models;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CommonItemApi$CreditsItemApi {
    public static final CreditsItemApiCompanion Companion = new CreditsItemApiCompanion();
    /**
     * One Lazy list serializer for each element index from 0 to 3. Each is created on its first
     * getValue and reused after that.
     */
    public static final Lazy[] serializers;
    /**
     * Element 0. Each of the four lists is required and is stored as given, not copied.
     */
    public final List translators;
    public final List illustrators;
    public final List contributors;
    public final List others;

    static {
        // Each list field gets a lazily created element serializer.
        Function0 translatorsInitializer = () -> new ArrayListSerializer(StringSerializer.INSTANCE);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{LazyKt.lazy(mode, translatorsInitializer), LazyKt.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), LazyKt.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), LazyKt.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};
    }

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public CommonItemApi$CreditsItemApi(int mask, List translators, List illustrators, List contributors, List others) {
        // 15 = 1+2+4+8, one bit per list. Example: input with only translators and others gives
        // mask 1|8 = 9; 9 & 15 = 9, not 15, so construction fails.
        if (15 != (mask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, throw null still aborts construction with a
            // NullPointerException.
            throw null;
        }
        this.translators = translators;
        this.illustrators = illustrators;
        this.contributors = contributors;
        this.others = others;
    }

    /**
     * Single instance with no state. The four serial names equal the field names and are all
     * marked required with false, matching the 15 mask.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.CommonItemApi.CreditsItemApi", serializer, 4);
            generatedDescriptor.addElement("translators", false);
            generatedDescriptor.addElement("illustrators", false);
            generatedDescriptor.addElement("contributors", false);
            generatedDescriptor.addElement("others", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers;
            lazySerializers = CommonItemApi$CreditsItemApi.serializers;
            // Forces creation of all four lazy list serializers.
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue(), (KSerializer) lazySerializers[3].getValue()};
        }

        @Override
        public final CommonItemApi$CreditsItemApi deserialize(Decoder decoder) {
            Lazy[] lazySerializers;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            lazySerializers = CommonItemApi$CreditsItemApi.serializers;
            int mask = 0;
            List translators = null;
            List illustrators = null;
            List contributors = null;
            List others = null;
            boolean reading = true;
            while (reading) {
                // The nested if/else selects by index just as a switch would: -1 ends the loop, 0
                // to 3 decode the matching list, and any other index throws UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // The list read so far is passed as the previous value. A repeated
                            // element keeps the same mask bit.
                            others = (List) composite.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), others);
                            mask |= 8;
                        } else {
                            contributors = (List) composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), contributors);
                            mask |= 4;
                        }
                    } else {
                        illustrators = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), illustrators);
                        mask |= 2;
                    }
                } else {
                    translators = (List) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), translators);
                    mask |= 1;
                }
            }
            // The check that all four lists were present happens in the constructor, after
            // endStructure.
            composite.endStructure(serialDescriptor);
            return new CommonItemApi$CreditsItemApi(mask, translators, illustrators, contributors, others);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * There are no default checks: all four lists are written, in index order, each through
         * its lazy serializer.
         */
        public final void serialize(Encoder encoder, CommonItemApi$CreditsItemApi value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = CommonItemApi$CreditsItemApi.serializers;
            composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), value.translators);
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), value.illustrators);
            composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), value.contributors);
            composite.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), value.others);
            composite.endStructure(serialDescriptor);
        }

        /**
         * The type has no type parameters, so this returns the shared empty array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for callers that hold an Object. Any other type throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CommonItemApi$CreditsItemApi) value);
        }
    }

    /**
     * Expands to ((t*31 + i)*31 + c)*31 + o. With four empty lists, each hashing to 1 under the
     * List contract, the result is ((1*31+1)*31+1)*31+1 = 30784. All four lists must be non-null.
     */
    @Override
    public final int hashCode() {
        return this.others.hashCode() + ((this.translators.hashCode() * 31 + this.illustrators.hashCode()) * 31 + this.contributors.hashCode()) * 31;
    }

    /**
     * Prints the four lists in declaration order, each through its own toString.
     */
    @Override
    public final String toString() {
        List translators = this.translators;
        List illustrators = this.illustrators;
        List contributors = this.contributors;
        List others = this.others;
        StringBuilder sb = new StringBuilder("CreditsItemApi(translators=");
        sb.append(translators);
        sb.append(", illustrators=");
        sb.append(illustrators);
        sb.append(", contributors=");
        sb.append(contributors);
        sb.append(", others=");
        sb.append(others);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Intrinsics.areEqual is null-safe, and lists are compared with List.equals, so two instances
     * are equal when all four lists hold equal elements in the same order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonItemApi$CreditsItemApi)) {
            return false;
        }
        CommonItemApi$CreditsItemApi other = (CommonItemApi$CreditsItemApi) obj;
        if (!Intrinsics.areEqual(this.translators, other.translators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.illustrators, other.illustrators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contributors, other.contributors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.others, other.others)) {
            return false;
        }
        return true;
    }

    /**
     * Direct constructor with no mask check. It stores the lists as given, so callers must pass
     * non-null lists, because hashCode dereferences all four.
     */
    public CommonItemApi$CreditsItemApi(List translators, List illustrators, List contributors, List others) {
        this.translators = translators;
        this.illustrators = illustrators;
        this.contributors = contributors;
        this.others = others;
    }
}
