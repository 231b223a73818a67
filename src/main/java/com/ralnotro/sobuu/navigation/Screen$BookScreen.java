/*
 * Models a book-details destination as an immutable pair of a required bookId and a required
 * displayStartReadingButton flag, with value equality and a nested kotlinx.serialization
 * $serializer. Encoding always writes bookId at index 0 and the flag at index 1. Decoding collects
 * whichever elements the format reports, sets bit 1 or bit 2 for each, and passes the mask to the
 * (seen1, bookId, displayStartReadingButton) constructor. That constructor refuses any input
 * missing either element.
 */
package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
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
public final class Screen$BookScreen extends Screen {
    public static final BookScreenCompanion Companion = new BookScreenCompanion();

    public final String bookId;
    public final boolean displayStartReadingButton;

    public Screen$BookScreen(String bookId, boolean displayStartReadingButton) {
        this.bookId = bookId;
        this.displayStartReadingButton = displayStartReadingButton;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Screen$BookScreen)) {
            return false;
        }
        Screen$BookScreen bookScreen = (Screen$BookScreen) other;
        if (!Intrinsics.areEqual(this.bookId, bookScreen.bookId)) {
            return false;
        }
        // Booleans compare directly once the bookIds, compared null-aware through areEqual, have
        // matched.
        return this.displayStartReadingButton == bookScreen.displayStartReadingButton;
    }

    @Override
    public int hashCode() {
        // For bookId "a" with the flag false, the hash is 97 * 31 + 1237 = 4244. A true flag
        // contributes 1231 instead.
        return (this.bookId.hashCode() * 31) + Boolean.hashCode(this.displayStartReadingButton);
    }

    @Override
    public String toString() {
        return "BookScreen(bookId=" + this.bookId + ", displayStartReadingButton=" + this.displayStartReadingButton + ')';
    }

    // Deserialization constructor; each bit of seen1 marks a field that was read.
    public Screen$BookScreen(int seen1, String bookId, boolean displayStartReadingButton) {
        // Mask 3 covers both elements. For example, input with only the flag gives seen1 = 2, so 2
        // & 3 = 2 differs from 3 and the call throws.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Screen$BookScreen.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bookId = bookId;
        this.displayStartReadingButton = displayStartReadingButton;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        public static final Screen$BookScreen.$serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            // String for bookId, then boolean for the flag, matching the descriptor indices 0 and
            // 1.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public Screen$BookScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            boolean decoding = true;
            int seenMask = 0;
            // These initial values are placeholders; a result that lacks either element is
            // rejected by the constructor, so they never end up stored.
            boolean displayStartReadingButton = false;
            String bookId = null;
            while (decoding) {
                // -1 ends the loop, and elements may arrive in any order.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    bookId = composite.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    displayStartReadingButton = composite.decodeBooleanElement(descriptor2, 1);
                    seenMask |= 2;
                } else {
                    // Indices beyond 1 are not declared by this descriptor.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor2);
            // The mask comes first in this constructor's parameter list.
            return new Screen$BookScreen(seenMask, bookId, displayStartReadingButton);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Screen$BookScreen screen) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            composite.encodeStringElement(descriptor2, 0, screen.bookId);
            // The flag is always written because it has no default to omit.
            composite.encodeBooleanElement(descriptor2, 1, screen.displayStartReadingButton);
            composite.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; other classes fail the cast.
            serialize(encoder, (Screen$BookScreen) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Screen$BookScreen.$serializer serializer = new Screen$BookScreen.$serializer();
            INSTANCE = serializer;
            // The count of 2 must match the addElement calls below.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.navigation.Screen.BookScreen", serializer, 2);
            pluginDescriptor.addElement("bookId", false);
            // false makes the flag required, consistent with bit 2 in the constructor check.
            pluginDescriptor.addElement("displayStartReadingButton", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }
    }
}
