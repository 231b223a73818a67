/*
 * Carries one LongTextType value as a navigation destination and serializes it through the nested
 * $serializer using an enum serializer held in the static serializers array. The enum serializer
 * is built lazily, on first access through childSerializers, deserialize or serialize. All three
 * read the same array slot, whose position 0 matches the element index. Decoding requires the
 * single element; the (seen1, textType) constructor rejects input without it.
 */
package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Screen$LongTextScreen extends Screen {
    public static final LongTextScreenCompanion Companion = new LongTextScreenCompanion();

    // Lazily created serializers for the fields, in declaration order.
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.ralnotro.sobuu.navigation.LongTextType", LongTextType.values()))};

    public final LongTextType textType;

    public Screen$LongTextScreen(LongTextType textType) {
        this.textType = textType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Enum constants are singletons, so reference comparison is sufficient.
        return (other instanceof Screen$LongTextScreen) && this.textType == ((Screen$LongTextScreen) other).textType;
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so it is consistent within one process but not across
        // runs; textType must be non-null here.
        return this.textType.hashCode();
    }

    @Override
    public String toString() {
        return "LongTextScreen(textType=" + this.textType + ')';
    }

    // Deserialization constructor; each bit of seen1 marks a field that was read.
    public Screen$LongTextScreen(int seen1, LongTextType textType) {
        // The one required element maps to bit 1; an empty structure gives seen1 = 0 and the call
        // throws.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Screen$LongTextScreen.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.textType = textType;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        public static final Screen$LongTextScreen.$serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Reading the lazy value here forces the enum serializer to be created if it does not
            // exist yet.
            return new KSerializer[]{(KSerializer) Screen$LongTextScreen.serializers[0].getValue()};
        }

        @Override
        public Screen$LongTextScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            // Local reference to the shared array, indexed by element index in the loop.
            Lazy[] fieldSerializers = Screen$LongTextScreen.serializers;
            LongTextType textType = null;
            boolean decoding = true;
            int seenMask = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // Index 0 is the only declared element.
                        throw new UnknownFieldException(index);
                    }
                    // The enum serializer turns the encoded form into a LongTextType constant and
                    // rejects forms that do not match any constant.
                    textType = (LongTextType) composite.decodeSerializableElement(descriptor2, 0, (KSerializer) fieldSerializers[0].getValue(), textType);
                    seenMask |= 1;
                }
            }
            composite.endStructure(descriptor2);
            // textType is still null if element 0 never arrived, and the mask check then fails
            // before the null is stored.
            return new Screen$LongTextScreen(seenMask, textType);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Screen$LongTextScreen screen) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            // Uses the same lazy enum serializer as decoding, so both directions agree on the
            // encoding of the constants.
            composite.encodeSerializableElement(descriptor2, 0, (KSerializer) Screen$LongTextScreen.serializers[0].getValue(), screen.textType);
            composite.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; other classes fail the cast.
            serialize(encoder, (Screen$LongTextScreen) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Screen$LongTextScreen.$serializer serializer = new Screen$LongTextScreen.$serializer();
            INSTANCE = serializer;
            // The element count of 1 must match the single addElement call.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.navigation.Screen.LongTextScreen", serializer, 1);
            pluginDescriptor.addElement("textType", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }
    }
}
