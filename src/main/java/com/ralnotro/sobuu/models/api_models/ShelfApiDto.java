/*
 * Represents a shelf record with one required shelfId and thirteen optional fields, and converts
 * it to and from a kotlinx.serialization format. The nested $serializer decodes elements in any
 * order into locals and sets one mask bit per element seen. It passes that mask to the mask
 * constructor, which fails when the shelfId bit is missing and otherwise fills each unseen field
 * with a default. The three list fields get their serializers through the lazily built
 * $childSerializers table, which childSerializers, deserialize and serialize share. Encoding
 * always writes shelfId and skips other fields still at their default unless the encoder asks for
 * defaults.
 */
package com.ralnotro.sobuu.models.api_models;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;

/**
 * Only shelfId is required. name, description, profileId and createdAt default to empty strings.
 * owner, visibleTo and systemType default to null. The flags default to false, bookCount to 0, and
 * languages and previewBooks to EmptyList.INSTANCE.
 */
@Serializable
public final class ShelfApiDto {
    public static final ShelfApiDtoCompanion Companion = new ShelfApiDtoCompanion();
    /**
     * Holds one slot per element index 0 to 13. Only slots 5 (visibleTo), 8 (languages) and 11
     * (previewBooks) hold a serializer; the null slots are not read by the code here. In
     * PUBLICATION mode concurrent first calls may each run the initializer, but all callers see a
     * single published value, and each list serializer is built only on first use.
     */
    public static final Lazy[] $childSerializers = {null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 17)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 18)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 19)), null, null};
    public final String shelfId;
    public final String name;
    public final String description;
    public final String profileId;
    public final ShelfOwnerApiDto owner;
    public final List visibleTo;
    public final boolean allowOthersAdd;
    public final boolean isOfficial;
    public final List languages;
    public final String createdAt;
    public final int bookCount;
    public final List previewBooks;
    public final boolean isSystem;
    /**
     * Boxed Integer so that absence can be stored as null, unlike the primitive bookCount, which
     * falls back to 0.
     */
    public final Integer systemType;

    /**
     * Mask bits follow declaration order: 1 shelfId, 2 name, 4 description, 8 profileId, 16 owner,
     * 32 visibleTo, 64 allowOthersAdd, 128 isOfficial, 256 languages, 512 createdAt, 1024
     * bookCount, 2048 previewBooks, 4096 isSystem, 8192 systemType. A clear bit discards its
     * argument. For example, mask 1025 keeps only str and i2, so bookCount takes i2 while name
     * becomes an empty string.
     */
    public ShelfApiDto(int i, String str, String str2, String str3, String str4, ShelfOwnerApiDto shelfOwnerApiDto, List list, boolean z, boolean z2, List list2, String str5, int i2, List list3, boolean z3, Integer num) {
        // Bit 0 has no default. Without it, construction goes to throwMissingFieldException, and if that returns, throw
        // null still stops it, so no instance exists without a shelfId.
        if (1 != (i & 1)) {
            // Receives the mask of seen elements, the required mask 1 and the descriptor, from
            // which the names of the absent required elements are reported.
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.shelfId = str;
        if ((i & 2) == 0) {
            this.name = "";
        } else {
            this.name = str2;
        }
        if ((i & 4) == 0) {
            this.description = "";
        } else {
            this.description = str3;
        }
        if ((i & 8) == 0) {
            this.profileId = "";
        } else {
            this.profileId = str4;
        }
        if ((i & 16) == 0) {
            this.owner = null;
        } else {
            this.owner = shelfOwnerApiDto;
        }
        if ((i & 32) == 0) {
            this.visibleTo = null;
        } else {
            this.visibleTo = list;
        }
        if ((i & 64) == 0) {
            this.allowOthersAdd = false;
        } else {
            this.allowOthersAdd = z;
        }
        if ((i & 128) == 0) {
            this.isOfficial = false;
        } else {
            this.isOfficial = z2;
        }
        if ((i & 256) == 0) {
            // languages and previewBooks fall back to the shared EmptyList.INSTANCE instead of null, so a
            // missing key never leaves them null. owner, visibleTo and systemType can be null.
            EmptyList emptyList = EmptyList.INSTANCE;
            this.languages = emptyList;
        } else {
            this.languages = list2;
        }
        if ((i & 512) == 0) {
            this.createdAt = "";
        } else {
            this.createdAt = str5;
        }
        if ((i & 1024) == 0) {
            this.bookCount = 0;
        } else {
            this.bookCount = i2;
        }
        if ((i & 2048) == 0) {
            EmptyList emptyList2 = EmptyList.INSTANCE;
            this.previewBooks = emptyList2;
        } else {
            this.previewBooks = list3;
        }
        if ((i & 4096) == 0) {
            this.isSystem = false;
        } else {
            this.isSystem = z3;
        }
        if ((i & 8192) == 0) {
            this.systemType = null;
        } else {
            this.systemType = num;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShelfApiDto)) {
            return false;
        }
        ShelfApiDto shelfApiDto = (ShelfApiDto) obj;
        if (!Intrinsics.areEqual(this.shelfId, shelfApiDto.shelfId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, shelfApiDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, shelfApiDto.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, shelfApiDto.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.owner, shelfApiDto.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visibleTo, shelfApiDto.visibleTo)) {
            return false;
        }
        if (this.allowOthersAdd != shelfApiDto.allowOthersAdd) {
            return false;
        }
        if (this.isOfficial != shelfApiDto.isOfficial) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languages, shelfApiDto.languages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, shelfApiDto.createdAt)) {
            return false;
        }
        if (this.bookCount != shelfApiDto.bookCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewBooks, shelfApiDto.previewBooks)) {
            return false;
        }
        if (this.isSystem != shelfApiDto.isSystem) {
            return false;
        }
        return Intrinsics.areEqual(this.systemType, shelfApiDto.systemType);
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order with multiplier 31, matching the fields equals
        // checks. shelfId, name, description, profileId, languages, createdAt and previewBooks are
        // hashed without a null check, so they must be non-null. owner, visibleTo and systemType
        // contribute 0 when null.
        int b = (((this.shelfId.hashCode() * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31 + this.profileId.hashCode()) * 31;
        ShelfOwnerApiDto shelfOwnerApiDto = this.owner;
        int i = 0;
        int hashCode = (b + (shelfOwnerApiDto == null ? 0 : shelfOwnerApiDto.hashCode())) * 31;
        List list = this.visibleTo;
        int c = (((hashCode + (list == null ? 0 : list.hashCode())) * 31 + Boolean.hashCode(this.allowOthersAdd)) * 31 + Boolean.hashCode(this.isOfficial)) * 31;
        int b1 = ((c + this.languages.hashCode()) * 31 + this.createdAt.hashCode()) * 31;
        int b2 = (b1 + Integer.hashCode(this.bookCount)) * 31;
        int c2 = ((b2 + this.previewBooks.hashCode()) * 31 + Boolean.hashCode(this.isSystem)) * 31;
        Integer num = this.systemType;
        if (num != null) {
            i = num.hashCode();
        }
        return c2 + i;
    }

    @Override
    public final String toString() {
        String str = this.shelfId;
        String str2 = this.name;
        String str3 = this.description;
        String str4 = this.profileId;
        ShelfOwnerApiDto shelfOwnerApiDto = this.owner;
        List list = this.visibleTo;
        boolean z = this.allowOthersAdd;
        boolean z2 = this.isOfficial;
        List list2 = this.languages;
        String str5 = this.createdAt;
        int i = this.bookCount;
        List list3 = this.previewBooks;
        boolean z3 = this.isSystem;
        Integer num = this.systemType;
        StringBuilder v = new StringBuilder("ShelfApiDto(shelfId=").append(str).append(", name=").append(str2).append(", description=");
        v.append(str3).append(", profileId=").append(str4).append(", owner=");
        v.append(shelfOwnerApiDto);
        v.append(", visibleTo=");
        v.append(list);
        v.append(", allowOthersAdd=");
        v.append(z).append(", isOfficial=").append(z2).append(", languages=");
        v.append(list2);
        v.append(", createdAt=");
        v.append(str5);
        v.append(", bookCount=");
        v.append(i);
        v.append(", previewBooks=");
        v.append(list3);
        v.append(", isSystem=");
        v.append(z3);
        v.append(", systemType=");
        v.append(num);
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
            // The fourteen elements get indexes 0 to 13 in this order. That order must line up
            // with the switch cases, the constructor mask bits, childSerializers and
            // $childSerializers. Only shelfId is added with the optional flag false, which marks
            // it as required.
            PluginGeneratedSerialDescriptor zh5 = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.ShelfApiDto", $serializer, 14);
            zh5.addElement("shelfId", false);
            zh5.addElement("name", true);
            zh5.addElement("description", true);
            zh5.addElement("profileId", true);
            zh5.addElement("owner", true);
            zh5.addElement("visibleTo", true);
            zh5.addElement("allowOthersAdd", true);
            zh5.addElement("isOfficial", true);
            zh5.addElement("languages", true);
            zh5.addElement("createdAt", true);
            zh5.addElement("bookCount", true);
            zh5.addElement("previewBooks", true);
            zh5.addElement("isSystem", true);
            zh5.addElement("systemType", true);
            descriptor = zh5;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue on slots 5, 8 and 11 forces their lazy serializers; the returned
            // array order must match the descriptor indexes.
            Lazy[] b64Arr = ShelfApiDto.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable fields (owner, visibleTo and systemType) are the ones wrapped with
            // getNullable. The list serializers come from $childSerializers at the same index.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(ShelfOwnerApiDto.$serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) b64Arr[5].getValue()), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) b64Arr[8].getValue(), stringSerializer, IntSerializer.INSTANCE, (KSerializer) b64Arr[11].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final ShelfApiDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder b = decoder.beginStructure(serialDescriptor);
            // The locals are named out of field order: str9 holds shelfId, str7 name, str5
            // description, str8 profileId, list5 visibleTo, list4 languages, str6 createdAt and
            // list6 previewBooks.
            Lazy[] b64Arr = ShelfApiDto.$childSerializers;
            ShelfOwnerApiDto shelfOwnerApiDto2 = null;
            List list4 = null;
            String str5 = null;
            String str6 = null;
            String str7 = null;
            String str8 = null;
            List list5 = null;
            List list6 = null;
            Integer num = null;
            int i3 = 0;
            int i = 0;
            boolean z = false;
            boolean z2 = false;
            String str9 = null;
            boolean z3 = false;
            boolean z4 = true;
            while (z4) {
                // Returns -1 when no elements remain, which ends the loop; every other case
                // decodes one value and ORs its bit into i3.
                int m = b.decodeElementIndex(serialDescriptor);
                switch (m) {
                    case -1:
                        z4 = false;
                        break;
                    case 0:
                        str9 = b.decodeStringElement(serialDescriptor, 0);
                        i3 |= 1;
                        break;
                    case 1:
                        str7 = b.decodeStringElement(serialDescriptor, 1);
                        i3 |= 2;
                        break;
                    case 2:
                        str5 = b.decodeStringElement(serialDescriptor, 2);
                        i3 |= 4;
                        break;
                    case 3:
                        str8 = b.decodeStringElement(serialDescriptor, 3);
                        i3 |= 8;
                        break;
                    case 4:
                        shelfOwnerApiDto2 = (ShelfOwnerApiDto) b.decodeNullableSerializableElement(serialDescriptor, 4, ShelfOwnerApiDto.$serializer.INSTANCE, shelfOwnerApiDto2);
                        i3 |= 16;
                        break;
                    case 5:
                        list5 = (List) b.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) b64Arr[5].getValue(), list5);
                        i3 |= 32;
                        break;
                    case 6:
                        z = b.decodeBooleanElement(serialDescriptor, 6);
                        i3 |= 64;
                        break;
                    case 7:
                        z2 = b.decodeBooleanElement(serialDescriptor, 7);
                        i3 |= 128;
                        break;
                    case 8:
                        // languages and previewBooks use decodeSerializableElement with the bare
                        // list serializer. visibleTo at index 5 goes through the nullable decode,
                        // which matches which fields may hold null.
                        list4 = (List) b.decodeSerializableElement(serialDescriptor, 8, (KSerializer) b64Arr[8].getValue(), list4);
                        i3 |= 256;
                        break;
                    case 9:
                        str6 = b.decodeStringElement(serialDescriptor, 9);
                        i3 |= 512;
                        break;
                    case 10:
                        i = b.decodeIntElement(serialDescriptor, 10);
                        i3 |= 1024;
                        break;
                    case 11:
                        list6 = (List) b.decodeSerializableElement(serialDescriptor, 11, (KSerializer) b64Arr[11].getValue(), list6);
                        i3 |= 2048;
                        break;
                    case 12:
                        z3 = b.decodeBooleanElement(serialDescriptor, 12);
                        i3 |= 4096;
                        break;
                    case 13:
                        num = (Integer) b.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, num);
                        i3 |= 8192;
                        break;
                    default:
                        // An index outside 0 to 13 throws UnknownFieldException.
                        throw new UnknownFieldException(m);
                }
            }
            b.endStructure(serialDescriptor);
            // The arguments are reordered to fit the constructor's parameter order. If input
            // lacked shelfId, bit 1 of i3 is clear and the constructor throws instead of
            // returning.
            return new ShelfApiDto(i3, str9, str7, str5, str8, shelfOwnerApiDto2, list5, z, z2, list4, str6, i, list6, z3, num);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * shelfId is written unconditionally because it has no default. Each later element is
         * written only when shouldEncodeElementDefault returns true or the value differs from its
         * default. For a shelf with only shelfId and bookCount 3 set, an encoder that declines
         * defaults writes just elements 0 and 10.
         */
        public final void serialize(Encoder encoder, ShelfApiDto shelfApiDto) {
            Integer num = shelfApiDto.systemType;
            boolean z = shelfApiDto.isSystem;
            List list = shelfApiDto.previewBooks;
            int i = shelfApiDto.bookCount;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder b = encoder.beginStructure(serialDescriptor);
            Lazy[] b64Arr = ShelfApiDto.$childSerializers;
            b.encodeStringElement(serialDescriptor, 0, shelfApiDto.shelfId);
            boolean B = b.shouldEncodeElementDefault(serialDescriptor, 1);
            String str = shelfApiDto.name;
            if (B || !Intrinsics.areEqual(str, "")) {
                b.encodeStringElement(serialDescriptor, 1, str);
            }
            boolean B2 = b.shouldEncodeElementDefault(serialDescriptor, 2);
            String str2 = shelfApiDto.description;
            if (B2 || !Intrinsics.areEqual(str2, "")) {
                b.encodeStringElement(serialDescriptor, 2, str2);
            }
            boolean B3 = b.shouldEncodeElementDefault(serialDescriptor, 3);
            String str3 = shelfApiDto.profileId;
            if (B3 || !Intrinsics.areEqual(str3, "")) {
                b.encodeStringElement(serialDescriptor, 3, str3);
            }
            boolean B4 = b.shouldEncodeElementDefault(serialDescriptor, 4);
            ShelfOwnerApiDto shelfOwnerApiDto = shelfApiDto.owner;
            // owner and visibleTo are written only when non-null unless defaults are requested. A
            // skipped null and an absent key both read back as null.
            if (B4 || shelfOwnerApiDto != null) {
                b.encodeNullableSerializableElement(serialDescriptor, 4, ShelfOwnerApiDto.$serializer.INSTANCE, shelfOwnerApiDto);
            }
            boolean B5 = b.shouldEncodeElementDefault(serialDescriptor, 5);
            List list2 = shelfApiDto.visibleTo;
            if (B5 || list2 != null) {
                b.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) b64Arr[5].getValue(), list2);
            }
            boolean B6 = b.shouldEncodeElementDefault(serialDescriptor, 6);
            boolean z2 = shelfApiDto.allowOthersAdd;
            if (B6 || z2) {
                b.encodeBooleanElement(serialDescriptor, 6, z2);
            }
            boolean B7 = b.shouldEncodeElementDefault(serialDescriptor, 7);
            boolean z3 = shelfApiDto.isOfficial;
            if (B7 || z3) {
                b.encodeBooleanElement(serialDescriptor, 7, z3);
            }
            boolean B8 = b.shouldEncodeElementDefault(serialDescriptor, 8);
            List list3 = shelfApiDto.languages;
            // languages and previewBooks are compared against the same EmptyList.INSTANCE used as their
            // default, so a list equal to it is left out.
            EmptyList emptyList = EmptyList.INSTANCE;
            // Intrinsics.areEqual calls list3.equals(emptyList), and under the List.equals
            // contract any empty list matches. An empty languages list of any List type is
            // therefore omitted as well.
            if (B8 || !Intrinsics.areEqual(list3, emptyList)) {
                b.encodeSerializableElement(serialDescriptor, 8, (KSerializer) b64Arr[8].getValue(), list3);
            }
            boolean B9 = b.shouldEncodeElementDefault(serialDescriptor, 9);
            String str4 = shelfApiDto.createdAt;
            if (B9 || !Intrinsics.areEqual(str4, "")) {
                b.encodeStringElement(serialDescriptor, 9, str4);
            }
            if (b.shouldEncodeElementDefault(serialDescriptor, 10) || i != 0) {
                b.encodeIntElement(serialDescriptor, 10, i);
            }
            // previewBooks follows the same rule, reusing the emptyList local from the languages
            // check.
            if (b.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(list, emptyList)) {
                b.encodeSerializableElement(serialDescriptor, 11, (KSerializer) b64Arr[11].getValue(), list);
            }
            if (b.shouldEncodeElementDefault(serialDescriptor, 12) || z) {
                b.encodeBooleanElement(serialDescriptor, 12, z);
            }
            // A null systemType is skipped unless defaults are requested, and it reads back as
            // null either way.
            if (b.shouldEncodeElementDefault(serialDescriptor, 13) || num != null) {
                b.encodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, num);
            }
            b.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ShelfApiDto) obj);
        }
    }
}
