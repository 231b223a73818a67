/*
 * Represents a home destination holding a searchQuery that may be null and an exitSearchMode flag
 * that defaults to false. searchQuery is declared required even though it is nullable, so encoded
 * input must include it, possibly as an explicit null. exitSearchMode may be omitted. The nested
 * $serializer writes the query every time and the flag only when it is true or defaults are
 * requested. The (seen1, searchQuery, exitSearchMode) constructor applies the false default when
 * bit 2 is missing.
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
public final class Screen$HomeScreen extends Screen {
    public static final HomeScreenCompanion Companion = new HomeScreenCompanion();

    public final String searchQuery;
    public final boolean exitSearchMode;

    public Screen$HomeScreen(String searchQuery, boolean exitSearchMode) {
        this.searchQuery = searchQuery;
        this.exitSearchMode = exitSearchMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Screen$HomeScreen)) {
            return false;
        }
        Screen$HomeScreen homeScreen = (Screen$HomeScreen) other;
        if (!Intrinsics.areEqual(this.searchQuery, homeScreen.searchQuery)) {
            return false;
        }
        // The flags compare directly after a null-aware comparison of the queries.
        return this.exitSearchMode == homeScreen.exitSearchMode;
    }

    @Override
    public int hashCode() {
        String str = this.searchQuery;
        // A null query adds 0, so a null query with the flag false hashes to 0 * 31 + 1237 = 1237,
        // and query "a" with false hashes to 97 * 31 + 1237 = 4244.
        return ((str == null ? 0 : str.hashCode()) * 31) + Boolean.hashCode(this.exitSearchMode);
    }

    @Override
    public String toString() {
        // A null searchQuery appears in the text as null.
        return "HomeScreen(searchQuery=" + ((Object) this.searchQuery) + ", exitSearchMode=" + this.exitSearchMode + ')';
    }

    // Deserialization constructor; a missing exitSearchMode defaults to false.
    public Screen$HomeScreen(int seen1, String searchQuery, boolean exitSearchMode) {
        // Bit 1 is required even when the query's value is null, so input that omits the query
        // element entirely is rejected.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Screen$HomeScreen.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.searchQuery = searchQuery;
        // An absent flag becomes false, the same value that serialize leaves out.
        if ((seen1 & 2) == 0) {
            this.exitSearchMode = false;
        } else {
            this.exitSearchMode = exitSearchMode;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        public static final Screen$HomeScreen.$serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            // getNullable lets element 0 carry null, and the flag follows at index 1.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public Screen$HomeScreen deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            String searchQuery = null;
            boolean decoding = true;
            // Placeholder value, replaced by the constructor's default when bit 2 is clear.
            boolean exitSearchMode = false;
            int seenMask = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // An explicit null still counts as present, so bit 1 is set below either way.
                    searchQuery = (String) composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, searchQuery);
                    seenMask |= 1;
                } else if (index == 1) {
                    exitSearchMode = composite.decodeBooleanElement(descriptor2, 1);
                    seenMask |= 2;
                } else {
                    // Only indices 0 and 1 exist in the descriptor.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor2);
            // The mask is the first argument, followed by the values in field order.
            return new Screen$HomeScreen(seenMask, searchQuery, exitSearchMode);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Screen$HomeScreen screen) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String searchQuery = screen.searchQuery;
            boolean exitSearchMode = screen.exitSearchMode;
            // The query is always written, including null, because the element is required.
            composite.encodeNullableSerializableElement(descriptor2, 0, stringSerializer, searchQuery);
            // A false flag is skipped unless the format encodes defaults; a true flag is always
            // written.
            if (composite.shouldEncodeElementDefault(descriptor2, 1) || exitSearchMode) {
                composite.encodeBooleanElement(descriptor2, 1, exitSearchMode);
            }
            composite.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; other classes fail the cast.
            serialize(encoder, (Screen$HomeScreen) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            Screen$HomeScreen.$serializer serializer = new Screen$HomeScreen.$serializer();
            INSTANCE = serializer;
            // The element count of 2 must equal the addElement calls.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.navigation.Screen.HomeScreen", serializer, 2);
            // false keeps the nullable query required, while true on the next line makes the flag
            // optional.
            pluginDescriptor.addElement("searchQuery", false);
            pluginDescriptor.addElement("exitSearchMode", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }
    }
}
