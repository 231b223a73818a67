/*
 * Represents a finish-book destination holding a required bookId and a displayOnlyStatistics flag
 * that defaults to false when absent from encoded input. The nested $serializer omits the flag
 * when it is false, unless the format asks for defaults. On decoding, the (seen1, bookId,
 * displayOnlyStatistics) constructor substitutes false whenever bit 2 is missing. Keeping those
 * two defaults identical lets a false flag survive a round trip, and bookId must always be
 * present.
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
public final class Screen$FinishBookScreen extends Screen {
    public static final FinishBookScreenCompanion Companion = new FinishBookScreenCompanion();

    public final String bookId;
    public final boolean displayOnlyStatistics;

    public Screen$FinishBookScreen(String bookId, boolean displayOnlyStatistics) {
        this.bookId = bookId;
        this.displayOnlyStatistics = displayOnlyStatistics;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Screen$FinishBookScreen)) {
            return false;
        }
        Screen$FinishBookScreen finishBookScreen = (Screen$FinishBookScreen) other;
        if (!Intrinsics.areEqual(this.bookId, finishBookScreen.bookId)) {
            return false;
        }
        // Booleans compare directly after the null-aware bookId comparison has passed.
        return this.displayOnlyStatistics == finishBookScreen.displayOnlyStatistics;
    }

    @Override
    public int hashCode() {
        // bookId "a" with the flag true gives 97 * 31 + 1231 = 4238; with false the result is
        // 4244.
        return (this.bookId.hashCode() * 31) + Boolean.hashCode(this.displayOnlyStatistics);
    }

    @Override
    public String toString() {
        return "FinishBookScreen(bookId=" + this.bookId + ", displayOnlyStatistics=" + this.displayOnlyStatistics + ')';
    }

    // Deserialization constructor; a missing displayOnlyStatistics defaults to false.
    public Screen$FinishBookScreen(int seen1, String bookId, boolean displayOnlyStatistics) {
        // Only bit 1 is required; bit 2 for the flag may be absent.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Screen$FinishBookScreen.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bookId = bookId;
        // When the flag was not read, false is stored even though deserialize also passes false,
        // so the default is decided here rather than by the caller.
        if ((seen1 & 2) == 0) {
            this.displayOnlyStatistics = false;
        } else {
            this.displayOnlyStatistics = displayOnlyStatistics;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        public static final Screen$FinishBookScreen.$serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            // String then boolean, in descriptor index order.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public Screen$FinishBookScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            String bookId = null;
            // Placeholder value that the constructor ignores when bit 2 is clear.
            boolean displayOnlyStatistics = false;
            boolean decoding = true;
            int seenMask = 0;
            while (decoding) {
                // -1 ends the loop, and elements may come in any order.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    bookId = composite.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    displayOnlyStatistics = composite.decodeBooleanElement(descriptor2, 1);
                    seenMask |= 2;
                } else {
                    // Indices other than 0 and 1 are undeclared.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor2);
            // The mask comes first in the constructor call.
            return new Screen$FinishBookScreen(seenMask, bookId, displayOnlyStatistics);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Screen$FinishBookScreen screen) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            String bookId = screen.bookId;
            boolean displayOnlyStatistics = screen.displayOnlyStatistics;
            // bookId is required and always written.
            composite.encodeStringElement(descriptor2, 0, bookId);
            // A false flag equals the default and is left out unless the format encodes defaults;
            // a true flag is always written.
            if (composite.shouldEncodeElementDefault(descriptor2, 1) || displayOnlyStatistics) {
                composite.encodeBooleanElement(descriptor2, 1, displayOnlyStatistics);
            }
            composite.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; other classes fail the cast.
            serialize(encoder, (Screen$FinishBookScreen) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Screen$FinishBookScreen.$serializer serializer = new Screen$FinishBookScreen.$serializer();
            INSTANCE = serializer;
            // The count of 2 must match the addElement calls below.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.navigation.Screen.FinishBookScreen", serializer, 2);
            pluginDescriptor.addElement("bookId", false);
            // true marks the flag as optional, the counterpart of the false default applied in the
            // constructor.
            pluginDescriptor.addElement("displayOnlyStatistics", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }
    }
}
