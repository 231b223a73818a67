/*
 * Holds four optional review-scope values and converts them to and from a kotlinx.serialization
 * format. The nested $serializer reads elements in any order and records each one seen as a bit in
 * a mask. It then passes the mask and the values to the mask constructor, which fills every unseen
 * field with its default. Writing goes the other way and skips fields still at their default
 * unless the encoder asks for defaults, so rereading written output restores the same defaults.
 */
package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;

@Serializable
public final class ReviewScopeApi {
    public static final ReviewScopeApiCompanion Companion = new ReviewScopeApiCompanion();
    public final String groupId;
    public final String language;
    public final int editionCount;
    public final boolean isShared;

    /**
     * Bit 1 selects groupId, 2 language, 4 editionCount and 8 isShared. When a bit is clear, the
     * matching argument is ignored and the default (null, null, 0, false) is stored. For example,
     * mask 5 keeps str and i2, so language ends up null and isShared false whatever str2 and z
     * hold.
     */
    public ReviewScopeApi(int i, String str, String str2, int i2, boolean z) {
        if ((i & 1) == 0) {
            this.groupId = null;
        } else {
            this.groupId = str;
        }
        if ((i & 2) == 0) {
            this.language = null;
        } else {
            this.language = str2;
        }
        if ((i & 4) == 0) {
            this.editionCount = 0;
        } else {
            this.editionCount = i2;
        }
        if ((i & 8) == 0) {
            this.isShared = false;
        } else {
            this.isShared = z;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewScopeApi)) {
            return false;
        }
        ReviewScopeApi reviewScopeApi = (ReviewScopeApi) obj;
        if (!Intrinsics.areEqual(this.groupId, reviewScopeApi.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, reviewScopeApi.language)) {
            return false;
        }
        if (this.editionCount != reviewScopeApi.editionCount) {
            return false;
        }
        return this.isShared == reviewScopeApi.isShared;
    }

    @Override
    public final int hashCode() {
        String str = this.groupId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.language;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return Boolean.hashCode(this.isShared) + ((hashCode + i) * 31 + Integer.hashCode(this.editionCount)) * 31;
    }

    @Override
    public final String toString() {
        String str = this.groupId;
        String str2 = this.language;
        int i = this.editionCount;
        boolean z = this.isShared;
        StringBuilder v = new StringBuilder("ReviewScopeApi(groupId=").append(str).append(", language=").append(str2).append(", editionCount=");
        v.append(i);
        v.append(", isShared=");
        v.append(z);
        v.append(")");
        return v.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The four elements get indexes 0 to 3 in the order added, and each index must line up
            // with the branches in deserialize, the constructor mask bits and childSerializers.
            // Marking every element optional lets input leave out any of them.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.ReviewScopeApi", $serializer, 4);
            serialDesc.addElement("groupId", true);
            serialDesc.addElement("language", true);
            serialDesc.addElement("editionCount", true);
            serialDesc.addElement("isShared", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final ReviewScopeApi deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder b = decoder.beginStructure(serialDescriptor);
            int i3 = 0;
            boolean m = true;
            int i4 = 0;
            boolean z2 = false;
            String str3 = null;
            String str4 = null;
            while (m) {
                // decodeElementIndex returns -1 once the structure has no more elements, which
                // ends the loop; every other index decodes one value and ORs its bit into i4.
                int m2 = b.decodeElementIndex(serialDescriptor);
                if (m2 == -1) {
                    m = false;
                } else if (m2 == 0) {
                    str4 = (String) b.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str4);
                    i4 |= 1;
                } else if (m2 == 1) {
                    str3 = (String) b.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str3);
                    i4 |= 2;
                } else if (m2 == 2) {
                    i3 = b.decodeIntElement(serialDescriptor, 2);
                    i4 |= 4;
                } else if (m2 == 3) {
                    z2 = b.decodeBooleanElement(serialDescriptor, 3);
                    i4 |= 8;
                } else {
                    // Any index outside 0 to 3 throws UnknownFieldException instead of returning
                    // a partial object.
                    throw new UnknownFieldException(m2);
                }
            }
            b.endStructure(serialDescriptor);
            // The mask i4 tells the constructor which locals came from input, so unread ones
            // become defaults. For input holding only language, i4 is 2 and groupId stays null.
            return new ReviewScopeApi(i4, str4, str3, i3, z2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each element is written only when shouldEncodeElementDefault returns true or the value
         * differs from its default (null, null, 0, false). If the encoder declines defaults for
         * every index, an all-default object is written as an empty structure.
         */
        public final void serialize(Encoder encoder, ReviewScopeApi reviewScopeApi) {
            boolean z = reviewScopeApi.isShared;
            int i = reviewScopeApi.editionCount;
            String str = reviewScopeApi.language;
            String str2 = reviewScopeApi.groupId;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder b = encoder.beginStructure(serialDescriptor);
            if (b.shouldEncodeElementDefault(serialDescriptor, 0) || str2 != null) {
                b.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str2);
            }
            if (b.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
                b.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
            }
            if (b.shouldEncodeElementDefault(serialDescriptor, 2) || i != 0) {
                b.encodeIntElement(serialDescriptor, 2, i);
            }
            if (b.shouldEncodeElementDefault(serialDescriptor, 3) || z) {
                b.encodeBooleanElement(serialDescriptor, 3, z);
            }
            b.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ReviewScopeApi) obj);
        }
    }
}
