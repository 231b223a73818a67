/*
 * Wraps a list of DailyPagesApi entries under the optional element days, which defaults to an
 * empty list when absent. The list serializer is built lazily, once, in a shared static array, and
 * childSerializers, deserialize and serialize all fetch it from there. Deserialization records in
 * a bit mask whether days was seen, and the constructor substitutes the empty default when it was
 * not. Serialization omits the element again when it is empty and the encoder does not ask for
 * defaults.
 */
package com.ralnotro.sobuu.models.api_models;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.collections.EmptyList;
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
public final class DailyPagesReadApi {
    public static final DailyPagesReadApiCompanion Companion = new DailyPagesReadApiCompanion();
    /**
     * One lazy slot per element that needs a generic serializer; slot 0 corresponds to the days
     * element.
     */
    public static final Lazy[] serializers;
    public final List days;

    static {
        Function0 factory = () -> new ArrayListSerializer(DailyPagesApi.$serializer.INSTANCE);
        // PUBLICATION mode lets concurrent threads run the factory more than once, but all of them
        // observe the first value stored.
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.DailyPagesReadApi", INSTANCE, 1);
            // The true flag marks days as optional, which is why a missing element is not an error
            // here.
            serialDesc.addElement("days", true);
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
            return new KSerializer[]{(KSerializer) DailyPagesReadApi.serializers[0].getValue()};
        }

        @Override
        public final DailyPagesReadApi deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazySerializers = DailyPagesReadApi.serializers;
            int seen = 0;
            boolean reading = true;
            List list = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list decoded so far is passed as the previous value, for the decoder to
                    // use if days appears again.
                    list = (List) input.decodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new DailyPagesReadApi(seen, list);
        }

        public final void serialize(Encoder encoder, DailyPagesReadApi value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The list is skipped when it is still the empty default, unless defaults are encoded.
            boolean encodeDays = true;
            // Intrinsics.areEqual calls value.days.equals, so any empty list, not just the shared
            // default instance, counts as the default and is left out.
            if (!output.shouldEncodeElementDefault(desc, 0) && Intrinsics.areEqual(value.days, EmptyList.INSTANCE)) {
                encodeDays = false;
            }
            if (encodeDays) {
                output.encodeSerializableElement(desc, 0, (KSerializer) DailyPagesReadApi.serializers[0].getValue(), value.days);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DailyPagesReadApi) value);
        }
    }

    /**
     * With bit 0 clear the days argument is ignored; for example, a mask of 0 from input lacking
     * days yields the empty list rather than null.
     */
    public DailyPagesReadApi(int seen, List days) {
        if ((seen & 1) == 0) {
            this.days = EmptyList.INSTANCE;
        } else {
            this.days = days;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyPagesReadApi)) {
            return false;
        }
        DailyPagesReadApi that = (DailyPagesReadApi) other;
        if (!Intrinsics.areEqual(this.days, that.days)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's own hash, so an empty list gives 1 under the List hashCode rule.
        return this.days.hashCode();
    }

    @Override
    public final String toString() {
        return "DailyPagesReadApi(days=" + this.days + ")";
    }
}
