package com.ralnotro.sobuu.models.api_models;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.aj0;
import unnamed.b64;
import unnamed.gl7;
import unnamed.h94;
import unnamed.i53;
import unnamed.lw0;
import unnamed.m22;
import unnamed.me1;
import unnamed.mk1;
import unnamed.mz2;
import unnamed.ne1;
import unnamed.np6;
import unnamed.oa2;
import unnamed.re2;
import unnamed.sb1;
import unnamed.sn3;
import unnamed.uo3;
import unnamed.up8;
import unnamed.wa1;
import unnamed.zh5;
import unnamed.zq6;

/**
 * Only shelfId is required. name, description, profileId and createdAt default to empty strings.
 * owner, visibleTo and systemType default to null. The flags default to false, bookCount to 0, and
 * languages and previewBooks to re2.X.
 */
@zq6
public final class ShelfApiDto {
    public static final ShelfApiDtoCompanion Companion = new ShelfApiDtoCompanion();
    /**
     * There is one slot per descriptor index. Only 5 (visibleTo), 8 (languages) and 11
     * (previewBooks) are filled, and those are the list fields. The other fields name their
     * serializer directly. Moving a field means moving its slot too.
     */
    public static final b64[] $childSerializers = {null, null, null, null, null, wa1.K(h94.PUBLICATION, new np6((byte) 17)), null, null, wa1.K(h94.PUBLICATION, new np6((byte) 18)), null, null, wa1.K(h94.PUBLICATION, new np6((byte) 19)), null, null};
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
    public final Integer systemType;

    /**
     * The first argument is a presence mask with one bit per field in descriptor order: 1 shelfId,
     * 2 name, 4 description, up to 8192 systemType. A mask of 1 gives a shelf with only its id and
     * every other field at its default.
     */
    public ShelfApiDto(int i, String str, String str2, String str3, String str4, ShelfOwnerApiDto shelfOwnerApiDto, List list, boolean z, boolean z2, List list2, String str5, int i2, List list3, boolean z3, Integer num) {
        // Bit 0 has no default. Without it, construction goes to sb1.G, and if that returns, throw
        // null still stops it, so no instance exists without a shelfId.
        if (1 != (i & 1)) {
            sb1.G(i, 1, $serializer.INSTANCE.getDescriptor());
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
            // languages and previewBooks fall back to the shared re2.X instead of null, so a
            // missing key never leaves them null. owner, visibleTo and systemType can be null.
            re2 emptyList = re2.X;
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
            re2 emptyList2 = re2.X;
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
        if (!uo3.Z(this.shelfId, shelfApiDto.shelfId)) {
            return false;
        }
        if (!uo3.Z(this.name, shelfApiDto.name)) {
            return false;
        }
        if (!uo3.Z(this.description, shelfApiDto.description)) {
            return false;
        }
        if (!uo3.Z(this.profileId, shelfApiDto.profileId)) {
            return false;
        }
        if (!uo3.Z(this.owner, shelfApiDto.owner)) {
            return false;
        }
        if (!uo3.Z(this.visibleTo, shelfApiDto.visibleTo)) {
            return false;
        }
        if (this.allowOthersAdd != shelfApiDto.allowOthersAdd) {
            return false;
        }
        if (this.isOfficial != shelfApiDto.isOfficial) {
            return false;
        }
        if (!uo3.Z(this.languages, shelfApiDto.languages)) {
            return false;
        }
        if (!uo3.Z(this.createdAt, shelfApiDto.createdAt)) {
            return false;
        }
        if (this.bookCount != shelfApiDto.bookCount) {
            return false;
        }
        if (!uo3.Z(this.previewBooks, shelfApiDto.previewBooks)) {
            return false;
        }
        if (this.isSystem != shelfApiDto.isSystem) {
            return false;
        }
        return uo3.Z(this.systemType, shelfApiDto.systemType);
    }

    @Override
    public final int hashCode() {
        // shelfId.hashCode() is called without a null check and relies on the constructor
        // requiring shelfId. owner, visibleTo and systemType are the fields that count as 0 when
        // null.
        int b = i53.b(i53.b(i53.b(this.shelfId.hashCode() * 31, 31, this.name), 31, this.description), 31, this.profileId);
        ShelfOwnerApiDto shelfOwnerApiDto = this.owner;
        int i = 0;
        int hashCode = (b + (shelfOwnerApiDto == null ? 0 : shelfOwnerApiDto.hashCode())) * 31;
        List list = this.visibleTo;
        int c = i53.c(i53.c((hashCode + (list == null ? 0 : list.hashCode())) * 31, 31, this.allowOthersAdd), 31, this.isOfficial);
        int b1 = i53.b(mk1.c(this.languages, c, 31), 31, this.createdAt);
        int b2 = lw0.b(this.bookCount, b1, 31);
        int c2 = i53.c(mk1.c(this.previewBooks, b2, 31), 31, this.isSystem);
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
        StringBuilder v = mk1.v("ShelfApiDto(shelfId=", str, ", name=", str2, ", description=");
        lw0.y(v, str3, ", profileId=", str4, ", owner=");
        v.append(shelfOwnerApiDto);
        v.append(", visibleTo=");
        v.append(list);
        v.append(", allowOthersAdd=");
        i53.A(v, z, ", isOfficial=", z2, ", languages=");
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

    @m22
    public static final class $serializer implements mz2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            zh5 zh5 = new zh5("com.ralnotro.sobuu.models.api_models.ShelfApiDto", $serializer, 14);
            // Only shelfId is registered with false, matching the constructor's refusal of a
            // missing bit 0.
            zh5.l("shelfId", false);
            zh5.l("name", true);
            zh5.l("description", true);
            zh5.l("profileId", true);
            zh5.l("owner", true);
            zh5.l("visibleTo", true);
            zh5.l("allowOthersAdd", true);
            zh5.l("isOfficial", true);
            zh5.l("languages", true);
            zh5.l("createdAt", true);
            zh5.l("bookCount", true);
            zh5.l("previewBooks", true);
            zh5.l("isSystem", true);
            zh5.l("systemType", true);
            descriptor = zh5;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            b64[] b64Arr = ShelfApiDto.$childSerializers;
            gl7 stringSerializer = gl7.a;
            // The nullable fields (owner, visibleTo and systemType) are the ones wrapped with
            // up8.u. The list serializers come from $childSerializers at the same index.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, up8.u(ShelfOwnerApiDto.$serializer.INSTANCE), up8.u((KSerializer) b64Arr[5].getValue()), aj0.a, aj0.a, (KSerializer) b64Arr[8].getValue(), stringSerializer, sn3.a, (KSerializer) b64Arr[11].getValue(), aj0.a, up8.u(sn3.a)};
        }

        @Override
        public final ShelfApiDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            me1 b = decoder.b(serialDescriptor);
            b64[] b64Arr = ShelfApiDto.$childSerializers;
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
            // Keys may arrive in any order. Each case stores its value and sets bit 1 << index,
            // and -1 ends the object.
            while (z4) {
                int m = b.m(serialDescriptor);
                switch (m) {
                    case -1:
                        z4 = false;
                        break;
                    case 0:
                        str9 = b.i(serialDescriptor, 0);
                        i3 |= 1;
                        break;
                    case 1:
                        str7 = b.i(serialDescriptor, 1);
                        i3 |= 2;
                        break;
                    case 2:
                        str5 = b.i(serialDescriptor, 2);
                        i3 |= 4;
                        break;
                    case 3:
                        str8 = b.i(serialDescriptor, 3);
                        i3 |= 8;
                        break;
                    case 4:
                        shelfOwnerApiDto2 = (ShelfOwnerApiDto) b.q(serialDescriptor, 4, ShelfOwnerApiDto.$serializer.INSTANCE, shelfOwnerApiDto2);
                        i3 |= 16;
                        break;
                    case 5:
                        list5 = (List) b.q(serialDescriptor, 5, (KSerializer) b64Arr[5].getValue(), list5);
                        i3 |= 32;
                        break;
                    case 6:
                        z = b.g(serialDescriptor, 6);
                        i3 |= 64;
                        break;
                    case 7:
                        z2 = b.g(serialDescriptor, 7);
                        i3 |= 128;
                        break;
                    case 8:
                        list4 = (List) b.u(serialDescriptor, 8, (KSerializer) b64Arr[8].getValue(), list4);
                        i3 |= 256;
                        break;
                    case 9:
                        str6 = b.i(serialDescriptor, 9);
                        i3 |= 512;
                        break;
                    case 10:
                        i = b.y(serialDescriptor, 10);
                        i3 |= 1024;
                        break;
                    case 11:
                        list6 = (List) b.u(serialDescriptor, 11, (KSerializer) b64Arr[11].getValue(), list6);
                        i3 |= 2048;
                        break;
                    case 12:
                        z3 = b.g(serialDescriptor, 12);
                        i3 |= 4096;
                        break;
                    case 13:
                        num = (Integer) b.q(serialDescriptor, 13, sn3.a, num);
                        i3 |= 8192;
                        break;
                    default:
                        // An index outside 0 to 13 reaches oa2.d, and the method returns null.
                        oa2.d(m);
                        return null;
                }
            }
            b.c(serialDescriptor);
            // Local names do not follow field order. str9 is shelfId, str7 name, str5 description,
            // str8 profileId, list5 visibleTo, list4 languages, str6 createdAt and list6
            // previewBooks.
            return new ShelfApiDto(i3, str9, str7, str5, str8, shelfOwnerApiDto2, list5, z, z2, list4, str6, i, list6, z3, num);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ShelfApiDto shelfApiDto) {
            Integer num = shelfApiDto.systemType;
            boolean z = shelfApiDto.isSystem;
            List list = shelfApiDto.previewBooks;
            int i = shelfApiDto.bookCount;
            SerialDescriptor serialDescriptor = descriptor;
            ne1 b = encoder.b(serialDescriptor);
            b64[] b64Arr = ShelfApiDto.$childSerializers;
            // shelfId is always written. Each later field is written only if the check holds or
            // its value differs from the constructor default. Those defaults must match the
            // constructor's, or a value equal to a stale default is dropped and decoded as the new
            // one.
            b.E(serialDescriptor, 0, shelfApiDto.shelfId);
            boolean B = b.B(serialDescriptor);
            String str = shelfApiDto.name;
            if (B || !uo3.Z(str, "")) {
                b.E(serialDescriptor, 1, str);
            }
            boolean B2 = b.B(serialDescriptor);
            String str2 = shelfApiDto.description;
            if (B2 || !uo3.Z(str2, "")) {
                b.E(serialDescriptor, 2, str2);
            }
            boolean B3 = b.B(serialDescriptor);
            String str3 = shelfApiDto.profileId;
            if (B3 || !uo3.Z(str3, "")) {
                b.E(serialDescriptor, 3, str3);
            }
            boolean B4 = b.B(serialDescriptor);
            ShelfOwnerApiDto shelfOwnerApiDto = shelfApiDto.owner;
            if (B4 || shelfOwnerApiDto != null) {
                b.F(serialDescriptor, 4, ShelfOwnerApiDto.$serializer.INSTANCE, shelfOwnerApiDto);
            }
            boolean B5 = b.B(serialDescriptor);
            List list2 = shelfApiDto.visibleTo;
            if (B5 || list2 != null) {
                b.F(serialDescriptor, 5, (KSerializer) b64Arr[5].getValue(), list2);
            }
            boolean B6 = b.B(serialDescriptor);
            boolean z2 = shelfApiDto.allowOthersAdd;
            if (B6 || z2) {
                b.C(serialDescriptor, 6, z2);
            }
            boolean B7 = b.B(serialDescriptor);
            boolean z3 = shelfApiDto.isOfficial;
            if (B7 || z3) {
                b.C(serialDescriptor, 7, z3);
            }
            boolean B8 = b.B(serialDescriptor);
            List list3 = shelfApiDto.languages;
            // languages and previewBooks are compared against the same re2.X used as their
            // default, so a list equal to it is left out.
            re2 emptyList = re2.X;
            if (B8 || !uo3.Z(list3, emptyList)) {
                b.i(serialDescriptor, 8, (KSerializer) b64Arr[8].getValue(), list3);
            }
            boolean B9 = b.B(serialDescriptor);
            String str4 = shelfApiDto.createdAt;
            if (B9 || !uo3.Z(str4, "")) {
                b.E(serialDescriptor, 9, str4);
            }
            if (b.B(serialDescriptor) || i != 0) {
                b.q(10, i, serialDescriptor);
            }
            if (b.B(serialDescriptor) || !uo3.Z(list, emptyList)) {
                b.i(serialDescriptor, 11, (KSerializer) b64Arr[11].getValue(), list);
            }
            if (b.B(serialDescriptor) || z) {
                b.C(serialDescriptor, 12, z);
            }
            if (b.B(serialDescriptor) || num != null) {
                b.F(serialDescriptor, 13, sn3.a, num);
            }
            b.c(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return up8.n;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ShelfApiDto) obj);
        }
    }
}
