/*
 * Carries one EmailType value as a sent-email destination and serializes it as a one-element
 * structure through the nested $serializer. The enum serializer for that element is kept in the
 * static serializers array and created lazily on first use by childSerializers, deserialize or
 * serialize. Equality, hashing and the text form depend only on emailType. Decoding must see
 * element 0; the (seen1, emailType) constructor rejects the input otherwise.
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
public final class Screen$SentEmailScreen extends Screen {
    public static final SentEmailScreenCompanion Companion = new SentEmailScreenCompanion();

    // Lazily created serializers for the fields, in declaration order.
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.ralnotro.sobuu.navigation.EmailType", EmailType.values()))};

    public final EmailType emailType;

    public Screen$SentEmailScreen(EmailType emailType) {
        this.emailType = emailType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Enum constants are unique instances, so == decides equality.
        return (other instanceof Screen$SentEmailScreen) && this.emailType == ((Screen$SentEmailScreen) other).emailType;
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so it stays the same within a run but may differ
        // between runs; emailType must be non-null.
        return this.emailType.hashCode();
    }

    @Override
    public String toString() {
        return "SentEmailScreen(emailType=" + this.emailType + ')';
    }

    // Deserialization constructor; each bit of seen1 marks a field that was read.
    public Screen$SentEmailScreen(int seen1, EmailType emailType) {
        // The one required element maps to bit 1, so seen1 = 0 from an empty structure throws.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Screen$SentEmailScreen.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.emailType = emailType;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        public static final Screen$SentEmailScreen.$serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Resolving the lazy value creates the enum serializer if it has not been built yet.
            return new KSerializer[]{(KSerializer) Screen$SentEmailScreen.serializers[0].getValue()};
        }

        @Override
        public Screen$SentEmailScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            // Shared array read once, and slot 0 serves element 0.
            Lazy[] fieldSerializers = Screen$SentEmailScreen.serializers;
            EmailType emailType = null;
            boolean decoding = true;
            int seenMask = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // Only index 0 is declared.
                        throw new UnknownFieldException(index);
                    }
                    // The enum serializer converts the encoded form to an EmailType constant and
                    // rejects forms that match no constant.
                    emailType = (EmailType) composite.decodeSerializableElement(descriptor2, 0, (KSerializer) fieldSerializers[0].getValue(), emailType);
                    seenMask |= 1;
                }
            }
            composite.endStructure(descriptor2);
            // emailType is null here if the element was absent, and the mask check throws before
            // the null is stored.
            return new Screen$SentEmailScreen(seenMask, emailType);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Screen$SentEmailScreen screen) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            // Same lazy serializer as decoding, so both directions use the same enum encoding.
            composite.encodeSerializableElement(descriptor2, 0, (KSerializer) Screen$SentEmailScreen.serializers[0].getValue(), screen.emailType);
            composite.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; other classes fail the cast.
            serialize(encoder, (Screen$SentEmailScreen) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Screen$SentEmailScreen.$serializer serializer = new Screen$SentEmailScreen.$serializer();
            INSTANCE = serializer;
            // The element count of 1 must match the single addElement call.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.navigation.Screen.SentEmailScreen", serializer, 1);
            pluginDescriptor.addElement("emailType", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }
    }
}
