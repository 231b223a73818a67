/*
 * Holds a single required navigateBack flag for an onboarding features destination, with equality
 * and hashing based on that flag alone. The nested $serializer writes the flag as element 0 every
 * time. Decoding reads it, sets bit 1, and passes the mask to the (seen1, navigateBack)
 * constructor. That constructor refuses input in which the flag never appeared, since the flag has
 * no default.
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
public final class Screen$OnBoardingFeaturesScreen extends Screen {
    public static final OnBoardingFeaturesScreenCompanion Companion = new OnBoardingFeaturesScreenCompanion();

    public final boolean navigateBack;

    public Screen$OnBoardingFeaturesScreen(boolean navigateBack) {
        this.navigateBack = navigateBack;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Reduces to comparing the two flags once the type matches.
        return (other instanceof Screen$OnBoardingFeaturesScreen) && this.navigateBack == ((Screen$OnBoardingFeaturesScreen) other).navigateBack;
    }

    @Override
    public int hashCode() {
        // Only two hash values are possible: 1231 for true and 1237 for false.
        return Boolean.hashCode(this.navigateBack);
    }

    @Override
    public String toString() {
        return "OnBoardingFeaturesScreen(navigateBack=" + this.navigateBack + ')';
    }

    // Deserialization constructor; each bit of seen1 marks a field that was read.
    public Screen$OnBoardingFeaturesScreen(int seen1, boolean navigateBack) {
        // Bit 1 is the flag's only bit; an empty structure gives 0 & 1 = 0 and the call throws.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Screen$OnBoardingFeaturesScreen.$serializer.INSTANCE.getDescriptor());
            // Not reached, because the preceding call throws.
            throw null;
        }
        this.navigateBack = navigateBack;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        public static final Screen$OnBoardingFeaturesScreen.$serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single boolean serializer for element 0.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public Screen$OnBoardingFeaturesScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            // Placeholder; it is stored only if element 0 actually set it.
            boolean navigateBack = false;
            boolean decoding = true;
            int seenMask = 0;
            while (decoding) {
                // -1 ends the loop, and a repeated element 0 keeps only the last value.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // Every index other than 0 is undeclared.
                        throw new UnknownFieldException(index);
                    }
                    navigateBack = composite.decodeBooleanElement(descriptor2, 0);
                    seenMask |= 1;
                }
            }
            composite.endStructure(descriptor2);
            // The mask is passed first so the constructor can verify that the flag was read.
            return new Screen$OnBoardingFeaturesScreen(seenMask, navigateBack);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Screen$OnBoardingFeaturesScreen screen) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            // The flag is written unconditionally because it is required.
            composite.encodeBooleanElement(descriptor2, 0, screen.navigateBack);
            composite.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; other classes fail the cast.
            serialize(encoder, (Screen$OnBoardingFeaturesScreen) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Screen$OnBoardingFeaturesScreen.$serializer serializer = new Screen$OnBoardingFeaturesScreen.$serializer();
            INSTANCE = serializer;
            // The element count of 1 must match the single addElement call.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.navigation.Screen.OnBoardingFeaturesScreen", serializer, 1);
            // Non-optional, so a decoder must see it for bit 1 to be set.
            pluginDescriptor.addElement("navigateBack", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }
    }
}
