package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.aj0;
import unnamed.gl7;
import unnamed.lw0;
import unnamed.m22;
import unnamed.me1;
import unnamed.mk1;
import unnamed.mz2;
import unnamed.ne1;
import unnamed.oa2;
import unnamed.sn3;
import unnamed.uo3;
import unnamed.up8;
import unnamed.zh5;
import unnamed.zq6;

/**
 * Every field is optional. A missing key yields null, 0 or false, and serialize leaves such values
 * out, so an empty object and an all-default instance map to each other.
 */
@zq6
public final class ReviewScopeApi {
    public static final ReviewScopeApiCompanion Companion = new ReviewScopeApiCompanion();
    public final String groupId;
    public final String language;
    public final int editionCount;
    public final boolean isShared;

    /**
     * The first argument is a presence mask: 1 groupId, 2 language, 4 editionCount, 8 isShared. A
     * clear bit keeps the default and ignores the matching argument, so mask 0 gives null, null,
     * 0, false.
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
        if (!uo3.Z(this.groupId, reviewScopeApi.groupId)) {
            return false;
        }
        if (!uo3.Z(this.language, reviewScopeApi.language)) {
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
        // Folds the fields in declaration order with 31 as the multiplier, and a null string
        // counts as 0. equals compares the same four fields, so a new field belongs in both.
        return Boolean.hashCode(this.isShared) + lw0.b(this.editionCount, (hashCode + i) * 31, 31);
    }

    @Override
    public final String toString() {
        String str = this.groupId;
        String str2 = this.language;
        int i = this.editionCount;
        boolean z = this.isShared;
        StringBuilder v = mk1.v("ReviewScopeApi(groupId=", str, ", language=", str2, ", editionCount=");
        v.append(i);
        v.append(", isShared=");
        v.append(z);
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
            // Indices 0 to 3 follow this registration order. deserialize, serialize and
            // childSerializers all rely on these positions.
            zh5 zh5 = new zh5("com.ralnotro.sobuu.models.api_models.ReviewScopeApi", $serializer, 4);
            zh5.l("groupId", true);
            zh5.l("language", true);
            zh5.l("editionCount", true);
            zh5.l("isShared", true);
            descriptor = zh5;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            gl7 stringSerializer = gl7.a;
            return new KSerializer[]{up8.u(stringSerializer), up8.u(stringSerializer), sn3.a, aj0.a};
        }

        @Override
        public final ReviewScopeApi deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            me1 b = decoder.b(serialDescriptor);
            int i3 = 0;
            boolean m = true;
            int i4 = 0;
            boolean z2 = false;
            String str3 = null;
            String str4 = null;
            while (m) {
                int m2 = b.m(serialDescriptor);
                // -1 ends the object. A repeated key overwrites the earlier value and sets the
                // same bit again.
                if (m2 == -1) {
                    m = false;
                } else if (m2 == 0) {
                    str4 = (String) b.q(serialDescriptor, 0, gl7.a, str4);
                    i4 |= 1;
                } else if (m2 == 1) {
                    str3 = (String) b.q(serialDescriptor, 1, gl7.a, str3);
                    i4 |= 2;
                } else if (m2 == 2) {
                    i3 = b.y(serialDescriptor, 2);
                    i4 |= 4;
                } else if (m2 == 3) {
                    z2 = b.g(serialDescriptor, 3);
                    i4 |= 8;
                } else {
                    // Any index outside 0 to 3 reaches oa2.d, and the method returns null instead
                    // of a partial object.
                    oa2.d(m2);
                    return null;
                }
            }
            b.c(serialDescriptor);
            // str4 holds groupId and str3 holds language, in the constructor's parameter order.
            return new ReviewScopeApi(i4, str4, str3, i3, z2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReviewScopeApi reviewScopeApi) {
            boolean z = reviewScopeApi.isShared;
            int i = reviewScopeApi.editionCount;
            String str = reviewScopeApi.language;
            String str2 = reviewScopeApi.groupId;
            SerialDescriptor serialDescriptor = descriptor;
            ne1 b = encoder.b(serialDescriptor);
            // A field is written only if the check holds or it differs from the constructor's
            // default. Keep the two in step, or a skipped value decodes as something else.
            if (b.B(serialDescriptor) || str2 != null) {
                b.F(serialDescriptor, 0, gl7.a, str2);
            }
            if (b.B(serialDescriptor) || str != null) {
                b.F(serialDescriptor, 1, gl7.a, str);
            }
            if (b.B(serialDescriptor) || i != 0) {
                b.q(2, i, serialDescriptor);
            }
            if (b.B(serialDescriptor) || z) {
                b.C(serialDescriptor, 3, z);
            }
            b.c(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return up8.n;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ReviewScopeApi) obj);
        }
    }
}
