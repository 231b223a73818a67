/*
 * Wraps a single coverUrl string as a navigation destination value and serializes it as a
 * one-element structure through the nested $serializer. Equality and hashing both depend only on
 * coverUrl. Decoding must see element 0 at least once. The (coverUrl, seen1) constructor rejects
 * the result otherwise, and any other element index aborts decoding.
 */
package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Screen$BookCoverScreen extends Screen {
    public static final BookCoverScreenCompanion Companion = new BookCoverScreenCompanion();

    public final String coverUrl;

    public Screen$BookCoverScreen(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check runs first; areEqual then compares the URLs, treating two nulls as equal.
        return (other instanceof Screen$BookCoverScreen) && Intrinsics.areEqual(this.coverUrl, ((Screen$BookCoverScreen) other).coverUrl);
    }

    @Override
    public int hashCode() {
        // The hash is the URL string's own hash, so coverUrl must be non-null here.
        return this.coverUrl.hashCode();
    }

    @Override
    public String toString() {
        return "BookCoverScreen(coverUrl=" + this.coverUrl + ")";
    }

    // Deserialization constructor; each bit of seen1 marks a field that was read.
    public Screen$BookCoverScreen(String coverUrl, int seen1) {
        // Only bit 1 exists. An empty structure leaves seen1 = 0, the masked value 0 differs from
        // 1, and the call reports coverUrl as missing.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Screen$BookCoverScreen.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.coverUrl = coverUrl;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        public static final Screen$BookCoverScreen.$serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            // The one string serializer for element 0, matching the single descriptor element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public Screen$BookCoverScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            String coverUrl = null;
            boolean decoding = true;
            int seenMask = 0;
            while (decoding) {
                // If element 0 is reported twice, the later value replaces the earlier one and the
                // mask stays 1.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // Index 0 is the only declared element, so anything else is rejected.
                        throw new UnknownFieldException(index);
                    }
                    coverUrl = composite.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                }
            }
            composite.endStructure(descriptor2);
            // coverUrl is still null here when element 0 never arrived; the mask check in the
            // constructor fails before the null is stored.
            return new Screen$BookCoverScreen(coverUrl, seenMask);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Screen$BookCoverScreen screen) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            // The single required element is always written.
            composite.encodeStringElement(descriptor2, 0, screen.coverUrl);
            composite.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge that casts to this class before delegating.
            serialize(encoder, (Screen$BookCoverScreen) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters exist, so the empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Screen$BookCoverScreen.$serializer serializer = new Screen$BookCoverScreen.$serializer();
            INSTANCE = serializer;
            // The element count of 1 must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.navigation.Screen.BookCoverScreen", serializer, 1);
            // Not optional, in line with the required bit in the constructor.
            pluginDescriptor.addElement("coverUrl", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }
    }
}
