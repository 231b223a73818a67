/*
 * Holds the arguments of one navigation destination, a manually flag and an isbn string, as an
 * immutable value with field-wise equality, and converts it to and from any kotlinx.serialization
 * format through the nested $serializer. Encoding writes manually at element index 0 and isbn at
 * index 1. Decoding accepts the elements in whatever order the decoder reports them and records
 * each one in a bit mask. The three-argument constructor checks that mask and rejects input that
 * lacks either field. The descriptor built in the static block of $serializer fixes the element
 * names and indices that both directions depend on.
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
public final class Screen$AddBookScreen extends Screen {
    public static final AddBookScreenCompanion Companion = new AddBookScreenCompanion();

    public final boolean manually;

    public final String isbn;

    public Screen$AddBookScreen(String isbn, boolean manually) {
        this.manually = manually;
        this.isbn = isbn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Screen$AddBookScreen)) {
            return false;
        }
        Screen$AddBookScreen addBookScreen = (Screen$AddBookScreen) other;
        if (this.manually != addBookScreen.manually) {
            return false;
        }
        // Intrinsics.areEqual compares the isbn strings and handles null, so two screens are equal
        // only when both the flag and the isbn match.
        return Intrinsics.areEqual(this.isbn, addBookScreen.isbn);
    }

    @Override
    public int hashCode() {
        // Combines the fields as hash(manually) * 31 + hash(isbn); for manually = true and isbn
        // "a" this gives 1231 * 31 + 97 = 38258. The isbn is dereferenced here, so hashing needs a
        // non-null isbn.
        return (Boolean.hashCode(this.manually) * 31) + this.isbn.hashCode();
    }

    @Override
    public String toString() {
        return "AddBookScreen(manually=" + this.manually + ", isbn=" + this.isbn + ')';
    }

    // Deserialization constructor; each bit of seen1 marks a field that was read.
    public Screen$AddBookScreen(int seen1, String isbn, boolean manually) {
        // Bit 1 records that manually was read and bit 2 that isbn was read, and both fields are
        // required, so seen1 must contain 3. If only manually arrived, seen1 = 1, the masked value
        // 1 differs from 3, and the call reports the missing element using the descriptor.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Screen$AddBookScreen.$serializer.INSTANCE.getDescriptor());
            // The call above throws, so this line is not reached; it only ends the branch.
            throw null;
        }
        this.manually = manually;
        this.isbn = isbn;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        public static final Screen$AddBookScreen.$serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in descriptor index order: boolean for manually at 0, string for
            // isbn at 1. The order must stay aligned with the addElement calls in the static
            // block.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Screen$AddBookScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            boolean decoding = true;
            int seenMask = 0;
            boolean manually = false;
            String isbn = null;
            while (decoding) {
                // Returns the index of the next element the format found, or -1 once the structure
                // has no more elements. Elements may come in any order, which is why the mask, not
                // the position, tracks progress.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    manually = composite.decodeBooleanElement(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    isbn = composite.decodeStringElement(descriptor2, 1);
                    seenMask |= 2;
                } else {
                    // Any index other than 0 or 1 names an element this descriptor does not
                    // declare, so decoding stops with an error.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor2);
            // The structure is closed before the mask is checked, so a missing field fails in the
            // constructor, not inside the loop.
            return new Screen$AddBookScreen(seenMask, isbn, manually);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Screen$AddBookScreen screen) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            // Both elements are written every time, in index order, because neither one has a
            // default that could be skipped.
            composite.encodeBooleanElement(descriptor2, 0, screen.manually);
            composite.encodeStringElement(descriptor2, 1, screen.isbn);
            composite.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other class fails the cast
            // with ClassCastException.
            serialize(encoder, (Screen$AddBookScreen) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Screen$AddBookScreen.$serializer serializer = new Screen$AddBookScreen.$serializer();
            INSTANCE = serializer;
            // The descriptor takes the serial name, this serializer and an element count of 2, and
            // that count must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.navigation.Screen.AddBookScreen", serializer, 2);
            // false marks the element as not optional, which matches the constructor's demand that
            // both mask bits be set.
            pluginDescriptor.addElement("manually", false);
            pluginDescriptor.addElement("isbn", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }
    }
}
