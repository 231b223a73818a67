/*
 * Wraps one required bookId string as a currently-reading destination value, with equality and
 * hashing based on that id alone. The nested $serializer encodes it as a one-element structure.
 * Decoding reads element 0, sets bit 1, and hands the mask to the (bookId, seen1) constructor,
 * which rejects the input if the element never appeared.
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
public final class Screen$CurrentlyReadingBookScreen extends Screen {
    public static final CurrentlyReadingBookScreenCompanion Companion = new CurrentlyReadingBookScreenCompanion();

    public final String bookId;

    public Screen$CurrentlyReadingBookScreen(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A type check followed by a null-aware comparison of the ids.
        return (other instanceof Screen$CurrentlyReadingBookScreen) && Intrinsics.areEqual(this.bookId, ((Screen$CurrentlyReadingBookScreen) other).bookId);
    }

    @Override
    public int hashCode() {
        // The hash is the id's own string hash, so bookId must be non-null.
        return this.bookId.hashCode();
    }

    @Override
    public String toString() {
        return "CurrentlyReadingBookScreen(bookId=" + this.bookId + ")";
    }

    // Deserialization constructor; each bit of seen1 marks a field that was read.
    public Screen$CurrentlyReadingBookScreen(String bookId, int seen1) {
        // With a single required element, an empty structure gives seen1 = 0, and 0 & 1 = 0
        // differs from 1, so the call throws.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Screen$CurrentlyReadingBookScreen.$serializer.INSTANCE.getDescriptor());
            // Not reached, because the preceding call throws.
            throw null;
        }
        this.bookId = bookId;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        public static final Screen$CurrentlyReadingBookScreen.$serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Only a string serializer, for element 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public Screen$CurrentlyReadingBookScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            String bookId = null;
            boolean decoding = true;
            int seenMask = 0;
            while (decoding) {
                // The loop ends at -1. A repeated element 0 overwrites bookId and keeps the mask
                // at 1.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // Any index except 0 is unknown to this descriptor.
                        throw new UnknownFieldException(index);
                    }
                    bookId = composite.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                }
            }
            composite.endStructure(descriptor2);
            // bookId is null here if element 0 was absent; the constructor's mask check stops the
            // null from being stored.
            return new Screen$CurrentlyReadingBookScreen(bookId, seenMask);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Screen$CurrentlyReadingBookScreen screen) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            // The single required element is written unconditionally.
            composite.encodeStringElement(descriptor2, 0, screen.bookId);
            composite.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; other classes fail the cast.
            serialize(encoder, (Screen$CurrentlyReadingBookScreen) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Screen$CurrentlyReadingBookScreen.$serializer serializer = new Screen$CurrentlyReadingBookScreen.$serializer();
            INSTANCE = serializer;
            // The element count of 1 must match the single addElement call.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.navigation.Screen.CurrentlyReadingBookScreen", serializer, 1);
            // Non-optional, consistent with the required bit in the constructor.
            pluginDescriptor.addElement("bookId", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }
    }
}
