/*
 * Describes a shelf owner by profile id, user name, avatar id and avatar color, and converts it to
 * and from a kotlinx.serialization format through the nested $serializer. Unlike the book types,
 * every element is optional, so decoding never fails for a missing field. The constructor fills
 * absent strings with "" and absent avatar data with null. Decoding records seen indices in a bit
 * mask for the constructor. Encoding skips any field still equal to its default unless the format
 * asks for defaults.
 */
package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ShelfOwnerApiDto {
    public static final ShelfOwnerApiDtoCompanion Companion = new ShelfOwnerApiDtoCompanion();
    /**
     * Never null after decoding: an absent profileId or username becomes "".
     */
    public final String profileId;
    public final String username;
    /**
     * userAvatarId and userAvatarColor stay null when absent. A null color is not equal to a color
     * of 0L under equals.
     */
    public final String userAvatarId;
    /**
     * A boxed Long so that null can mark an absent color; it is coded with LongSerializer.
     */
    public final Long userAvatarColor;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The count 4 must match the addElement calls below, all of which are marked optional,
            // so no element is required.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.ShelfOwnerApiDto", $serializer, 4);
            serialDesc.addElement("profileId", true);
            serialDesc.addElement("username", true);
            serialDesc.addElement("userAvatarId", true);
            serialDesc.addElement("userAvatarColor", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?> stringSerializer = StringSerializer.INSTANCE;
            // Indices 2 and 3 are wrapped with getNullable, matching the two elements read with
            // decodeNullableSerializableElement. userAvatarColor uses LongSerializer.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ShelfOwnerApiDto deserialize(Decoder decoder) {
            // Called only so that a null decoder fails here with NullPointerException before a
            // structure is opened.
            decoder.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            boolean decodeSequentially = true;
            String profileId = null;
            String username = null;
            String userAvatarId = null;
            Long userAvatarColor = null;
            int bitMask0 = 0;
            while (decodeSequentially) {
                // Loops until the decoder reports -1. Each recognised index n sets bit 1 << n,
                // whatever order the elements arrive in.
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    // The previous color is passed in. An explicit null in the
                                    // input stores null and still sets bit 8, which gives the same
                                    // result as an absent color.
                                    userAvatarColor = (Long) beginStructure.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, userAvatarColor);
                                    bitMask0 |= 8;
                                } else {
                                    // Indices outside 0..3 build no object: UnknownFieldException is thrown.
                                    throw new UnknownFieldException(index);
                                }
                            } else {
                                // The avatar id is decoded as a nullable string, unlike profileId
                                // and username, which use plain string decoding.
                                userAvatarId = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, userAvatarId);
                                bitMask0 |= 4;
                            }
                        } else {
                            username = beginStructure.decodeStringElement(serialDesc, 1);
                            bitMask0 |= 2;
                        }
                    } else {
                        profileId = beginStructure.decodeStringElement(serialDesc, 0);
                        bitMask0 |= 1;
                    }
                } else {
                    decodeSequentially = false;
                }
            }
            beginStructure.endStructure(serialDesc);
            // Example: input with only username gives mask 2, so profileId becomes "" and both
            // avatar fields become null.
            return new ShelfOwnerApiDto(bitMask0, profileId, username, userAvatarId, userAvatarColor);
        }

        /**
         * Every element here is written conditionally. An owner with all defaults therefore
         * encodes as an empty structure unless shouldEncodeElementDefault asks for defaults.
         */
        public void serialize(Encoder encoder, ShelfOwnerApiDto value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // A profileId equal to "", its constructor default, is skipped; decoding restores ""
            // from the clear bit 1.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.profileId, "")) {
                beginStructure.encodeStringElement(serialDesc, 0, value.profileId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.username, "")) {
                beginStructure.encodeStringElement(serialDesc, 1, value.username);
            }
            // Nullable avatar fields are compared with null, their default, and are skipped when
            // null.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || value.userAvatarId != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.userAvatarId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || value.userAvatarColor != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, value.userAvatarColor);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShelfOwnerApiDto) value);
        }
    }

    /**
     * Bits 1, 2, 4 and 8 map to profileId, username, userAvatarId and userAvatarColor. With no
     * required bit, a mask of 0 builds an all-default owner instead of throwing.
     */
    public ShelfOwnerApiDto(int seen, String profileId, String username, String userAvatarId, Long userAvatarColor) {
        if ((seen & 1) == 0) {
            this.profileId = "";
        } else {
            this.profileId = profileId;
        }
        if ((seen & 2) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
        if ((seen & 4) == 0) {
            this.userAvatarId = null;
        } else {
            this.userAvatarId = userAvatarId;
        }
        if ((seen & 8) == 0) {
            this.userAvatarColor = null;
        } else {
            this.userAvatarColor = userAvatarColor;
        }
    }

    /**
     * Compares the four fields in declaration order with the null-safe Intrinsics.areEqual; Long
     * values compare by value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShelfOwnerApiDto)) {
            return false;
        } else {
            ShelfOwnerApiDto that = (ShelfOwnerApiDto) other;
            if (!Intrinsics.areEqual(this.profileId, that.profileId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.username, that.username)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userAvatarId, that.userAvatarId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userAvatarColor, that.userAvatarColor)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes ((profileId * 31 + username) * 31 + avatarId) * 31 + color, where a null avatar
        // id or color adds 0. The variable result is reset to 0 and reused to hold the color hash.
        int result = this.profileId.hashCode();
        int b = (result * 31 + this.username.hashCode()) * 31;
        result = 0;
        String it = this.userAvatarId;
        b = (b + (it != null ? it.hashCode() : 0)) * 31;
        Long l = this.userAvatarColor;
        if (l != null) {
            result = l.hashCode();
        }
        return b + result;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order; a null avatar id or color appears as the text
        // null.
        StringBuilder builder = new StringBuilder();
        builder.append("ShelfOwnerApiDto(profileId=");
        builder.append(this.profileId);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", userAvatarId=");
        builder.append(this.userAvatarId);
        builder.append(", userAvatarColor=");
        builder.append(this.userAvatarColor);
        builder.append(')');
        return builder.toString();
    }
}
