/*
 * Describes a comments destination for one book. bookId is required, while page, percentage and
 * canAddComment are optional in encoded form, with defaults of null, null and true. The nested
 * $serializer leaves out any optional element whose value equals its default unless the format
 * asks for defaults. On decoding, the five-argument constructor fills in those same defaults for
 * every bit missing from the mask. The defaults therefore live in two places, serialize and the
 * deserialization constructor, and the two must agree or a round trip will change the value.
 */
package com.ralnotro.sobuu.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class Screen$CommentsScreen extends Screen {
    public static final CommentsScreenCompanion Companion = new CommentsScreenCompanion();

    public final String bookId;

    /**
     * Boxed so that null can stand for "no page given".
     */
    public final Integer page;

    public final Double percentage;
    public final boolean canAddComment;

    // Deserialization constructor; missing optional fields fall back to their defaults.
    public Screen$CommentsScreen(int seen1, String bookId, Integer page, Double percentage, boolean canAddComment) {
        // Only bit 1 (bookId) is required. Bits 2, 4 and 8 flag page, percentage and
        // canAddComment, and each of those falls back to its default when absent.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Screen$CommentsScreen.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bookId = bookId;
        if ((seen1 & 2) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
        if ((seen1 & 4) == 0) {
            this.percentage = null;
        } else {
            this.percentage = percentage;
        }
        // For input carrying bookId and page only, seen1 = 3, so percentage becomes null and
        // canAddComment becomes true, whatever value the canAddComment argument held.
        if ((seen1 & 8) == 0) {
            this.canAddComment = true;
        } else {
            this.canAddComment = canAddComment;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Screen$CommentsScreen)) {
            return false;
        }
        Screen$CommentsScreen commentsScreen = (Screen$CommentsScreen) other;
        if (!Intrinsics.areEqual(this.bookId, commentsScreen.bookId)) {
            return false;
        }
        // areEqual compares the boxed Integer and Double by value, not by identity.
        if (!Intrinsics.areEqual(this.page, commentsScreen.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.percentage, commentsScreen.percentage)) {
            return false;
        }
        return this.canAddComment == commentsScreen.canAddComment;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and null adds 0. For bookId "a", no page, no percentage and
        // canAddComment true: ((97 * 31 + 0) * 31 + 0) * 31 + 1231 = 2889727 + 1231 = 2890958.
        int result = this.bookId.hashCode() * 31;
        Integer pageValue = this.page;
        int result2 = (result + (pageValue == null ? 0 : pageValue.hashCode())) * 31;
        Double percentageValue = this.percentage;
        return ((result2 + (percentageValue != null ? percentageValue.hashCode() : 0)) * 31) + Boolean.hashCode(this.canAddComment);
    }

    @Override
    public String toString() {
        return "CommentsScreen(bookId=" + this.bookId + ", page=" + this.page + ", percentage=" + this.percentage + ", canAddComment=" + this.canAddComment + ')';
    }

    /**
     * Direct constructor that stores exactly what it is given; the defaults apply only on the
     * decoding path.
     */
    public Screen$CommentsScreen(String bookId, Integer page, Double percentage, boolean canAddComment) {
        this.bookId = bookId;
        this.page = page;
        this.percentage = percentage;
        this.canAddComment = canAddComment;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        public static final Screen$CommentsScreen.$serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Nullable wrappers for page and percentage, in descriptor index order 0 to 3.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public Screen$CommentsScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            boolean decoding = true;
            int seenMask = 0;
            // false is only a placeholder; the constructor replaces it with true when bit 8 is
            // clear.
            boolean canAddComment = false;
            String bookId = null;
            Integer page = null;
            Double percentage = null;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    bookId = composite.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // May decode an explicit null. The bit is still set, and the stored page is
                    // then null, the same value the default gives.
                    page = (Integer) composite.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, page);
                    seenMask |= 2;
                } else if (index == 2) {
                    percentage = (Double) composite.decodeNullableSerializableElement(descriptor2, 2, DoubleSerializer.INSTANCE, percentage);
                    seenMask |= 4;
                } else if (index == 3) {
                    canAddComment = composite.decodeBooleanElement(descriptor2, 3);
                    seenMask |= 8;
                } else {
                    // Any index above 3 is undeclared and aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor2);
            // The mask decides, per optional field, whether the decoded local or the default is
            // kept.
            return new Screen$CommentsScreen(seenMask, bookId, page, percentage, canAddComment);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Screen$CommentsScreen screen) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            String bookId = screen.bookId;
            boolean canAddComment = screen.canAddComment;
            Double percentage = screen.percentage;
            Integer page = screen.page;
            composite.encodeStringElement(descriptor2, 0, bookId);
            // page is written when it is non-null or when the format requests defaults; otherwise
            // it is left out, and decoding restores it as null.
            if (composite.shouldEncodeElementDefault(descriptor2, 1) || page != null) {
                composite.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, page);
            }
            if (composite.shouldEncodeElementDefault(descriptor2, 2) || percentage != null) {
                composite.encodeNullableSerializableElement(descriptor2, 2, DoubleSerializer.INSTANCE, percentage);
            }
            // canAddComment is written only when it is false or when the format requests defaults,
            // because true is its default.
            if (composite.shouldEncodeElementDefault(descriptor2, 3) || !canAddComment) {
                composite.encodeBooleanElement(descriptor2, 3, canAddComment);
            }
            composite.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Screen$CommentsScreen) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Screen$CommentsScreen.$serializer serializer = new Screen$CommentsScreen.$serializer();
            INSTANCE = serializer;
            // The count of 4 must equal the four addElement calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.navigation.Screen.CommentsScreen", serializer, 4);
            pluginDescriptor.addElement("bookId", false);
            // true marks page, percentage and canAddComment as optional, matching the bits the
            // constructor treats as defaultable; only bookId is required.
            pluginDescriptor.addElement("page", true);
            pluginDescriptor.addElement("percentage", true);
            pluginDescriptor.addElement("canAddComment", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }
    }
}
