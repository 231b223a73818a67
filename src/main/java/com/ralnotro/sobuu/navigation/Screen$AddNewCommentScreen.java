/*
 * Represents a comment-writing destination that carries a required bookId and a parentCommentId
 * that may be null. It has value equality and a kotlinx.serialization serializer nested as
 * $serializer. Both elements are declared non-optional, so parentCommentId has to be present in
 * encoded input even when its value is null. It is written and read through the nullable string
 * path. Decoding collects the values plus a seen-bit mask, and then the constructor taking
 * (bookId, seen1, parentCommentId) checks the mask before it stores anything.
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
public final class Screen$AddNewCommentScreen extends Screen {
    public static final AddNewCommentScreenCompanion Companion = new AddNewCommentScreenCompanion();

    public final String bookId;

    public final String parentCommentId;

    public Screen$AddNewCommentScreen(String bookId, String parentCommentId) {
        this.bookId = bookId;
        this.parentCommentId = parentCommentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Screen$AddNewCommentScreen)) {
            return false;
        }
        Screen$AddNewCommentScreen addNewCommentScreen = (Screen$AddNewCommentScreen) other;
        if (!Intrinsics.areEqual(this.bookId, addNewCommentScreen.bookId)) {
            return false;
        }
        // areEqual treats two null parentCommentId values as equal, so screens with the same
        // bookId and no parent compare equal.
        return Intrinsics.areEqual(this.parentCommentId, addNewCommentScreen.parentCommentId);
    }

    @Override
    public int hashCode() {
        // bookId is dereferenced and must be non-null for hashing. A null parentCommentId adds 0,
        // so bookId "a" with no parent hashes to 97 * 31 = 3007.
        int result = this.bookId.hashCode() * 31;
        String str = this.parentCommentId;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        // A null parentCommentId appears in the text as null.
        return "AddNewCommentScreen(bookId=" + this.bookId + ", parentCommentId=" + ((Object) this.parentCommentId) + ')';
    }

    // Deserialization constructor; each bit of seen1 marks a field that was read.
    public Screen$AddNewCommentScreen(String bookId, int seen1, String parentCommentId) {
        // In this constructor seen1 sits between the two values, and deserialize passes its
        // arguments in that same order. Both bits (mask 3) are required; input that carries only
        // bookId yields seen1 = 1 and is rejected.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Screen$AddNewCommentScreen.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bookId = bookId;
        this.parentCommentId = parentCommentId;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        public static final Screen$AddNewCommentScreen.$serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // getNullable wraps the string serializer for parentCommentId, so element 1 is
            // described as nullable while bookId at element 0 is not.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public Screen$AddNewCommentScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            String bookId = null;
            boolean decoding = true;
            int seenMask = 0;
            String parentCommentId = null;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    bookId = composite.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // An explicit null in the input decodes to null, and the current local is
                    // passed as the previous value.
                    parentCommentId = (String) composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, parentCommentId);
                    // The bit is set even when the decoded value is null, because null is a
                    // present value for this non-optional element.
                    seenMask |= 2;
                } else {
                    // Only indices 0 and 1 are declared, so any other index ends decoding with an
                    // error.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor2);
            // Arguments follow this class's constructor order: bookId first, then the mask, then
            // parentCommentId.
            return new Screen$AddNewCommentScreen(bookId, seenMask, parentCommentId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Screen$AddNewCommentScreen screen) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            composite.encodeStringElement(descriptor2, 0, screen.bookId);
            // Written even when null, with no default check, because the element is required and
            // has no default to omit.
            composite.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, screen.parentCommentId);
            composite.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; the cast fails for any other class.
            serialize(encoder, (Screen$AddNewCommentScreen) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Screen$AddNewCommentScreen.$serializer serializer = new Screen$AddNewCommentScreen.$serializer();
            INSTANCE = serializer;
            // The element count of 1 + 1 = 2 must match the addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.navigation.Screen.AddNewCommentScreen", serializer, 2);
            pluginDescriptor.addElement("bookId", false);
            // Declared non-optional even though the value is nullable, so the input must contain
            // it for bit 2 to be set.
            pluginDescriptor.addElement("parentCommentId", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }
    }
}
