/*
 * Carries two string lists, genres and languages, both optional elements that default to an empty
 * list. The static serializers array holds one lazy ArrayListSerializer of strings per element,
 * and childSerializers, deserialize and serialize all read from it by element index. Deserialize
 * marks each element it sees in a bit mask, with bit 0 for genres and bit 1 for languages, and the
 * constructor fills any unmarked list with the empty default. Serialize writes each list unless it
 * is empty and the encoder does not request defaults, so an empty list may simply be absent from
 * the encoded form.
 */
package com.ralnotro.sobuu.models.api_models;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class DiscoverFiltersApiDto {
    public static final DiscoverFiltersApiDtoCompanion Companion = new DiscoverFiltersApiDtoCompanion();
    public static final Lazy[] serializers;
    public final List genres;
    public final List languages;

    static {
        Function0 genresFactory = () -> new ArrayListSerializer(StringSerializer.INSTANCE);
        LazyThreadSafetyMode publicationMode = LazyThreadSafetyMode.PUBLICATION;
        // The two lazies are separate instances even though both build the same kind of string
        // list serializer; slot 0 serves genres and slot 1 serves languages.
        serializers = new Lazy[]{LazyKt.lazy(publicationMode, genresFactory), LazyKt.lazy(publicationMode, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.DiscoverFiltersApiDto", INSTANCE, 2);
            // Both true flags mark the elements as optional, so input with neither element decodes
            // successfully to two empty lists.
            serialDesc.addElement("genres", true);
            serialDesc.addElement("languages", true);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = DiscoverFiltersApiDto.serializers;
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue()};
        }

        @Override
        public final DiscoverFiltersApiDto deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazySerializers = DiscoverFiltersApiDto.serializers;
            int seen = 0;
            boolean reading = true;
            List list = null;
            List list2 = null;
            while (reading) {
                // Loops until decodeElementIndex reports -1; elements may arrive in any order, and
                // an index other than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    list = (List) input.decodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    seen |= 1;
                } else if (index == 1) {
                    list2 = (List) input.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), list2);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // For input carrying only languages the mask is 2, so the constructor keeps list2 and
            // replaces the still-null list with the empty default.
            return new DiscoverFiltersApiDto(seen, list, list2);
        }

        public final void serialize(Encoder encoder, DiscoverFiltersApiDto value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] lazySerializers = DiscoverFiltersApiDto.serializers;
            // Each list is skipped when it is still the empty default, unless defaults are encoded.
            boolean encodeGenres = true;
            // Intrinsics.areEqual calls genres.equals, so any empty list matches the default, not
            // only the shared empty instance.
            if (!output.shouldEncodeElementDefault(desc, 0) && Intrinsics.areEqual(value.genres, EmptyList.INSTANCE)) {
                encodeGenres = false;
            }
            if (encodeGenres) {
                output.encodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), value.genres);
            }
            // This is the same rule as for genres, written in inverted form: encode when defaults
            // are requested or when languages is not empty.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.languages, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), value.languages);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DiscoverFiltersApiDto) value);
        }
    }

    /**
     * Each list is taken from its argument only when its bit in the mask is set, so a null
     * argument for an unseen element never reaches a field.
     */
    public DiscoverFiltersApiDto(int seen, List genres, List languages) {
        EmptyList empty = EmptyList.INSTANCE;
        if ((seen & 1) == 0) {
            this.genres = empty;
        } else {
            this.genres = genres;
        }
        if ((seen & 2) == 0) {
            this.languages = empty;
        } else {
            this.languages = languages;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscoverFiltersApiDto)) {
            return false;
        }
        DiscoverFiltersApiDto that = (DiscoverFiltersApiDto) other;
        // Lists compare by contents in order, so two instances holding the same strings in
        // different list implementations are equal.
        if (!Intrinsics.areEqual(this.genres, that.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languages, that.languages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With both lists empty, each list hash is 1, giving 1 * 31 + 1 = 32.
        int genresHash = this.genres.hashCode();
        return (genresHash * 31) + this.languages.hashCode();
    }

    @Override
    public final String toString() {
        return "DiscoverFiltersApiDto(genres=" + this.genres + ", languages=" + this.languages + ")";
    }
}
