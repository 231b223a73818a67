/*
 * Stores one user profile and converts it to and from a structured format through the nested
 * $serializer; the comment type's serializer uses this one for its profile element. Only id and
 * username have to be present. deserialize records which of the nine elements it saw in a bitmask.
 * The mask constructor then gives each absent optional element an empty string, or a fixed number
 * for userAvatarColor. serialize does the reverse by leaving out optional elements that equal
 * those same defaults, and equals, hashCode and toString cover all nine fields.
 */
package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DataClassHelpers;
import unnamed.DataClassSupport;
import unnamed.EmptyArrays;
import unnamed.Equality;
import unnamed.GeneratedDescriptor;
import unnamed.LongTypeSerializer;
import unnamed.MissingFieldErrors;
import unnamed.NullableSerializers;
import unnamed.PluginGeneratedSerializer;
import unnamed.SerializableModel;
import unnamed.StringTypeSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.SynthesizedSerializer;
import unnamed.UnknownElementErrors;

@SerializableModel
public final class CommonItemApi$ProfileItemApi {
    public static final ProfileItemApiCompanion Companion = new ProfileItemApiCompanion();

    /**
     * Required element 0; username is required element 1. These are the only two elements the mask
     * constructor insists on.
     */
    public final String id;
    public final String username;
    /**
     * The empty string when the element is absent. It is null only when the input gives an
     * explicit null, because the presence bit is set then. The same rule holds for lastname,
     * email, createdAt, userId and userAvatarId.
     */
    public final String firstname;
    public final String lastname;
    public final String email;
    public final String createdAt;
    public final String userId;
    public final String userAvatarId;
    /**
     * Boxed so that an explicit null from the input can be kept. When the element is absent it
     * takes the fixed default assigned in the mask constructor.
     */
    public final Long userAvatarColor;

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public CommonItemApi$ProfileItemApi(int mask, String id, String username, String firstname, String lastname, String email, String createdAt, String userId, String userAvatarId, Long userAvatarColor) {
        // 3 covers bit 1 (id) and bit 2 (username). Example: input with id, username and email
        // gives mask 1|2|16 = 19, and 19 & 3 == 3, so every other optional field takes its
        // default. Input without username gives 17 & 3 == 1, which fails.
        if (3 != (mask & 3)) {
            MissingFieldErrors.throwMissingFields(mask, 3, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns, throw null still aborts the constructor with a
            // NullPointerException before any field is assigned.
            throw null;
        }
        this.id = id;
        this.username = username;
        // Bits 4 through 256 belong to the optional elements at indices 2 through 8, with bit = 1
        // << index. A clear bit means the argument is the unread null from deserialize, so the
        // default is used instead.
        if ((mask & 4) == 0) {
            this.firstname = "";
        } else {
            this.firstname = firstname;
        }
        if ((mask & 8) == 0) {
            this.lastname = "";
        } else {
            this.lastname = lastname;
        }
        if ((mask & 16) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((mask & 32) == 0) {
            this.createdAt = "";
        } else {
            this.createdAt = createdAt;
        }
        if ((mask & 64) == 0) {
            this.userId = "";
        } else {
            this.userId = userId;
        }
        if ((mask & 128) == 0) {
            this.userAvatarId = "";
        } else {
            this.userAvatarId = userAvatarId;
        }
        if ((mask & 256) == 0) {
            // serialize compares against this same constant at element 8. The two must stay equal
            // so that a color left out on write decodes back to the value it had.
            this.userAvatarColor = 4282924082L;
        } else {
            this.userAvatarColor = userAvatarColor;
        }
    }

    /**
     * Checks all nine fields in declaration order. The final userAvatarColor comparison decides
     * the result once the others have matched.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonItemApi$ProfileItemApi)) {
            return false;
        }
        CommonItemApi$ProfileItemApi other = (CommonItemApi$ProfileItemApi) obj;
        if (!Equality.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Equality.areEqual(this.username, other.username)) {
            return false;
        }
        if (!Equality.areEqual(this.firstname, other.firstname)) {
            return false;
        }
        if (!Equality.areEqual(this.lastname, other.lastname)) {
            return false;
        }
        if (!Equality.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Equality.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Equality.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Equality.areEqual(this.userAvatarId, other.userAvatarId)) {
            return false;
        }
        if (Equality.areEqual(this.userAvatarColor, other.userAvatarColor)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the fields in declaration order with multiplier 31. Every field after username is
     * null-checked and adds 0 when null, while id is dereferenced directly and so must be
     * non-null.
     */
    @Override
    public final int hashCode() {
        int usernameHash = DataClassHelpers.hashString(this.id.hashCode() * 31, 31, this.username);
        String firstname = this.firstname;
        int firstnameHash = (usernameHash + (firstname == null ? 0 : firstname.hashCode())) * 31;
        String lastname = this.lastname;
        int lastnameHash = (firstnameHash + (lastname == null ? 0 : lastname.hashCode())) * 31;
        String email = this.email;
        int emailHash = (lastnameHash + (email == null ? 0 : email.hashCode())) * 31;
        String createdAt = this.createdAt;
        int createdAtHash = (emailHash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String userId = this.userId;
        int userIdHash = (createdAtHash + (userId == null ? 0 : userId.hashCode())) * 31;
        String userAvatarId = this.userAvatarId;
        int userAvatarIdHash = (userIdHash + (userAvatarId == null ? 0 : userAvatarId.hashCode())) * 31;
        Long userAvatarColor = this.userAvatarColor;
        return userAvatarIdHash + (userAvatarColor != null ? userAvatarColor.hashCode() : 0);
    }

    /**
     * Builds "ProfileItemApi(...)" with each field labelled by its own name, in declaration order.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String username = this.username;
        String firstname = this.firstname;
        String lastname = this.lastname;
        String email = this.email;
        String createdAt = this.createdAt;
        String userId = this.userId;
        String userAvatarId = this.userAvatarId;
        Long userAvatarColor = this.userAvatarColor;
        StringBuilder builder = DataClassSupport.startBuilder("ProfileItemApi(id=", id, ", username=", username, ", firstname=");
        DataClassHelpers.appendAll(builder, firstname, ", lastname=", lastname, ", email=");
        DataClassHelpers.appendAll(builder, email, ", createdAt=", createdAt, ", userId=");
        DataClassHelpers.appendAll(builder, userId, ", userAvatarId=", userAvatarId, ", userAvatarColor=");
        builder.append(userAvatarColor);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Single instance with no state. The descriptor's element order sets the indices shared by
     * childSerializers, deserialize, serialize and the mask bits, and only id and username are
     * marked required, with false.
     */
    @SynthesizedSerializer
    public static final class $serializer implements PluginGeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.ralnotro.sobuu.models.api_models.CommonItemApi.ProfileItemApi", serializer, 9);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("username", false);
            generatedDescriptor.addElement("firstname", true);
            generatedDescriptor.addElement("lastname", true);
            generatedDescriptor.addElement("email", true);
            generatedDescriptor.addElement("createdAt", true);
            generatedDescriptor.addElement("userId", true);
            generatedDescriptor.addElement("userAvatarId", true);
            generatedDescriptor.addElement("userAvatarColor", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * Gives id and username the plain string serializer and wraps all seven optional elements
         * as nullable, matching the constructor's acceptance of null for them.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, NullableSerializers.of(stringSerializer), NullableSerializers.of(stringSerializer), NullableSerializers.of(stringSerializer), NullableSerializers.of(stringSerializer), NullableSerializers.of(stringSerializer), NullableSerializers.of(stringSerializer), NullableSerializers.of(LongTypeSerializer.INSTANCE)};
        }

        @Override
        public final CommonItemApi$ProfileItemApi deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureDecoder composite = decoder.beginStructure(serialDescriptor);
            String id = null;
            String username = null;
            String firstname = null;
            String lastname = null;
            String email = null;
            String createdAt = null;
            String userId = null;
            String userAvatarId = null;
            Long userAvatarColor = null;
            int mask = 0;
            boolean reading = true;
            // Reads elements in whatever order the input gives until -1. A repeated element
            // overwrites its local and leaves its mask bit set.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // Cases -1, 0 and 1 use continue and the rest use break. With nothing after the
                // switch, both simply return to the loop test.
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        username = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        // A present element sets its bit even when its value is null, so the
                        // constructor then keeps the null instead of substituting the empty
                        // string.
                        firstname = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringTypeSerializer.INSTANCE, firstname);
                        mask |= 4;
                        break;
                    case 3:
                        lastname = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringTypeSerializer.INSTANCE, lastname);
                        mask |= 8;
                        break;
                    case 4:
                        email = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringTypeSerializer.INSTANCE, email);
                        mask |= 16;
                        break;
                    case 5:
                        createdAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringTypeSerializer.INSTANCE, createdAt);
                        mask |= 32;
                        break;
                    case 6:
                        userId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringTypeSerializer.INSTANCE, userId);
                        mask |= 64;
                        break;
                    case 7:
                        userAvatarId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringTypeSerializer.INSTANCE, userAvatarId);
                        mask |= 128;
                        break;
                    case 8:
                        userAvatarColor = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 8, LongTypeSerializer.INSTANCE, userAvatarColor);
                        mask |= 256;
                        break;
                    default:
                        // Indices outside 0..8 go to UnknownElementErrors.fail; return null is
                        // reached only if fail returns.
                        UnknownElementErrors.fail(index);
                        return null;
                }
            }
            // Presence of id and username is checked in the constructor, after the structure has
            // been fully consumed.
            composite.endStructure(serialDescriptor);
            return new CommonItemApi$ProfileItemApi(mask, id, username, firstname, lastname, email, createdAt, userId, userAvatarId, userAvatarColor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes id and username unconditionally and then tests each optional field, in index
         * order, against its default.
         */
        public final void serialize(Encoder encoder, CommonItemApi$ProfileItemApi value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder composite = encoder.beginStructure(serialDescriptor);
            Long userAvatarColor = value.userAvatarColor;
            String userAvatarId = value.userAvatarId;
            String userId = value.userId;
            String createdAt = value.createdAt;
            String email = value.email;
            String lastname = value.lastname;
            String firstname = value.firstname;
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.username);
            // Optional fields are written only when they differ from their defaults, unless defaults are requested.
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Equality.areEqual(firstname, "")) {
                // Example: an empty firstname is omitted when defaults are not requested, while a
                // non-empty name such as Ana is written. The same test repeats for the next five
                // string elements.
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringTypeSerializer.INSTANCE, firstname);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Equality.areEqual(lastname, "")) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringTypeSerializer.INSTANCE, lastname);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Equality.areEqual(email, "")) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringTypeSerializer.INSTANCE, email);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Equality.areEqual(createdAt, "")) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, StringTypeSerializer.INSTANCE, createdAt);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Equality.areEqual(userId, "")) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, StringTypeSerializer.INSTANCE, userId);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Equality.areEqual(userAvatarId, "")) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, StringTypeSerializer.INSTANCE, userAvatarId);
            }
            // A null color is always written, as is any value other than the default. A written
            // null decodes back to null, not to the default.
            if (composite.shouldEncodeDefaults(serialDescriptor) || userAvatarColor == null || userAvatarColor.longValue() != 4282924082L) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, LongTypeSerializer.INSTANCE, userAvatarColor);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * The type has no type parameters, so this returns the shared empty array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        /**
         * Bridge for callers that hold an Object. Passing anything other than a profile throws
         * ClassCastException at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CommonItemApi$ProfileItemApi) value);
        }
    }
}
