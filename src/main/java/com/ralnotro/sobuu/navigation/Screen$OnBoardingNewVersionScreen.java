/*
 * Holds a single required navigateBack flag for the onboarding new-version destination, with value
 * equality and a nested kotlinx.serialization $serializer. The flag is encoded as element 0 and
 * always written. On decoding, reading that element sets bit 1, and the (seen1, navigateBack)
 * constructor rejects any structure that lacks it rather than inventing a value.
 */
package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Screen$OnBoardingNewVersionScreen extends Screen {
    public static final OnBoardingNewVersionScreenCompanion Companion = new OnBoardingNewVersionScreenCompanion();

    public final boolean navigateBack;

    public Screen$OnBoardingNewVersionScreen(boolean navigateBack) {
        this.navigateBack = navigateBack;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Once the class matches, equality depends only on the flag.
        return (other instanceof Screen$OnBoardingNewVersionScreen) && this.navigateBack == ((Screen$OnBoardingNewVersionScreen) other).navigateBack;
    }

    @Override
    public int hashCode() {
        // Hashes to 1231 for true and 1237 for false.
        return Boolean.hashCode(this.navigateBack);
    }

    @Override
    public String toString() {
        return "OnBoardingNewVersionScreen(navigateBack=" + this.navigateBack + ')';
    }

    // Deserialization constructor; each bit of seen1 marks a field that was read.
    public Screen$OnBoardingNewVersionScreen(int seen1, boolean navigateBack) {
        // Required single element. For example, input that is missing the flag yields seen1 = 0,
        // so the masked value 0 differs from 1 and the call reports the missing field.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Screen$OnBoardingNewVersionScreen.$serializer.INSTANCE.getDescriptor());
            // Not reached, because the preceding call throws.
            throw null;
        }
        this.navigateBack = navigateBack;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        public static final Screen$OnBoardingNewVersionScreen.$serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            // One boolean serializer, at element index 0.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public Screen$OnBoardingNewVersionScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            // Initial false is not a default; a result without bit 1 is rejected before it is
            // stored.
            boolean navigateBack = false;
            boolean decoding = true;
            int seenMask = 0;
            while (decoding) {
                // -1 signals the end of the structure and ends the loop.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // Unknown indices abort decoding.
                        throw new UnknownFieldException(index);
                    }
                    navigateBack = composite.decodeBooleanElement(descriptor2, 0);
                    seenMask |= 1;
                }
            }
            composite.endStructure(descriptor2);
            // The mask goes first, ahead of the flag's value.
            return new Screen$OnBoardingNewVersionScreen(seenMask, navigateBack);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Screen$OnBoardingNewVersionScreen screen) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            // Always written, because no default exists to omit.
            composite.encodeBooleanElement(descriptor2, 0, screen.navigateBack);
            composite.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; other classes fail the cast.
            serialize(encoder, (Screen$OnBoardingNewVersionScreen) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Screen$OnBoardingNewVersionScreen.$serializer serializer = new Screen$OnBoardingNewVersionScreen.$serializer();
            INSTANCE = serializer;
            // The element count of 1 must match the single addElement call.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.navigation.Screen.OnBoardingNewVersionScreen", serializer, 1);
            // Declared non-optional, in line with the constructor's required bit.
            pluginDescriptor.addElement("navigateBack", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }
    }
}
