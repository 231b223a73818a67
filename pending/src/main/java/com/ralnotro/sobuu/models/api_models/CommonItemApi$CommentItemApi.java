/*
 * Stores one comment record and converts it to and from a structured format through the nested
 * $serializer, which runs beginStructure, one call per element and endStructure. deserialize
 * collects each element it reads into a local and sets that element's bit in a presence mask. It
 * then passes both to the mask constructor, which rejects input lacking any required element and
 * gives absent optional elements their defaults. serialize always writes the required elements and
 * leaves out optional ones that still hold those defaults. equals, hashCode and toString each
 * cover all eleven fields.
 */
package com.ralnotro.sobuu.models.api_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanTypeSerializer;
import unnamed.DataClassHelpers;
import unnamed.DataClassSupport;
import unnamed.DoubleTypeSerializer;
import unnamed.EmptyArrays;
import unnamed.Equality;
import unnamed.GeneratedDescriptor;
import unnamed.IntTypeSerializer;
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
public final class CommonItemApi$CommentItemApi {
    public static final CommentItemApiCompanion Companion = new CommentItemApiCompanion();

    /**
     * Element 0 and required, as are hasSpoilers, isPublic, commentText, createdAt, votes and
     * bookId; each one's presence bit is part of the 319 test in the mask constructor.
     */
    public final String id;
    public final boolean hasSpoilers;
    public final boolean isPublic;
    public final String commentText;
    public final String createdAt;
    public final long votes;
    /**
     * Optional. It is -1.0 when the input leaves the element out, but null when the input gives an
     * explicit null, because the decoder sets the presence bit in that case too.
     */
    public final Double percentage;
    /**
     * Follows the same rule as percentage, with -1 as the default for an absent element; the
     * constructor boxes the int into an Integer.
     */
    public final Integer pageNumber;
    /**
     * Its serial name is bookID, so input keys and toString both use that spelling, not the field
     * name.
     */
    public final String bookId;
    /**
     * Serial name parentCommentID. It is null both when the element is absent and when it is given
     * as null, so the two cases cannot be told apart afterwards.
     */
    public final String parentCommentId;
    /**
     * Nested profile, null when absent; the profile type's own $serializer reads and writes it.
     */
    public final CommonItemApi$ProfileItemApi profile;

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public CommonItemApi$CommentItemApi(int mask, String id, boolean hasSpoilers, boolean isPublic, String commentText, String createdAt, long votes, Double percentage, Integer pageNumber, String bookId, String parentCommentId, CommonItemApi$ProfileItemApi profile) {
        // 319 is the sum of bits 1+2+4+8+16+32 (id through votes) and 256 (bookId), using bit = 1
        // << element index. Example: input without percentage and profile gives mask 319+128+512 =
        // 959, and 959 & 319 == 319, so construction goes on. Input without id gives 318, and 318
        // & 319 != 319, so it fails.
        if (319 != (mask & 319)) {
            MissingFieldErrors.throwMissingFields(mask, 319, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns instead of throwing, throw null still ends
            // construction with a NullPointerException, so no instance is built without its
            // required fields.
            throw null;
        }
        this.id = id;
        this.hasSpoilers = hasSpoilers;
        this.isPublic = isPublic;
        this.commentText = commentText;
        this.createdAt = createdAt;
        this.votes = votes;
        // When bit 64 is clear, deserialize has never assigned its percentage local, so the null
        // passed in is replaced by -1.0.
        if ((mask & 64) == 0) {
            this.percentage = Double.valueOf(-1.0d);
        } else {
            this.percentage = percentage;
        }
        if ((mask & 128) == 0) {
            this.pageNumber = -1;
        } else {
            this.pageNumber = pageNumber;
        }
        this.bookId = bookId;
        // Both parentCommentId and profile default to null, so an omitted element and an explicit
        // null give the same result.
        if ((mask & 512) == 0) {
            this.parentCommentId = null;
        } else {
            this.parentCommentId = parentCommentId;
        }
        if ((mask & 1024) == 0) {
            this.profile = null;
        } else {
            this.profile = profile;
        }
    }

    /**
     * Single instance with no state. Its descriptor fixes the element index order 0..10, which
     * childSerializers, the switch in deserialize, the encode calls in serialize and the mask bits
     * all depend on. Reordering elements in one place requires the same change in all of them.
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
            // The boolean passed to addElement marks an element optional. The four true entries
            // are exactly the four fields that the mask constructor can fill with a default.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.ralnotro.sobuu.models.api_models.CommonItemApi.CommentItemApi", serializer, 11);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("hasSpoilers", false);
            generatedDescriptor.addElement("isPublic", false);
            generatedDescriptor.addElement("commentText", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("votes", false);
            generatedDescriptor.addElement("percentage", true);
            generatedDescriptor.addElement("pageNumber", true);
            generatedDescriptor.addElement("bookID", false);
            generatedDescriptor.addElement("parentCommentID", true);
            generatedDescriptor.addElement("profile", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element, in descriptor index order. The four optional
         * elements are wrapped by NullableSerializers.of, which matches their nullable Java types.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BooleanTypeSerializer.INSTANCE, BooleanTypeSerializer.INSTANCE, stringSerializer, stringSerializer, LongTypeSerializer.INSTANCE, NullableSerializers.of(DoubleTypeSerializer.INSTANCE), NullableSerializers.of(IntTypeSerializer.INSTANCE), stringSerializer, NullableSerializers.of(stringSerializer), NullableSerializers.of(CommonItemApi$ProfileItemApi.$serializer.INSTANCE)};
        }

        @Override
        public final CommonItemApi$CommentItemApi deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureDecoder composite = decoder.beginStructure(serialDescriptor);
            // These locals are only placeholders. A value reaches the instance as read only when
            // its mask bit is set; for an optional element the constructor otherwise substitutes
            // the default.
            CommonItemApi$ProfileItemApi profile = null;
            String id = null;
            String commentText = null;
            String createdAt = null;
            String bookId = null;
            Double percentage = null;
            Integer pageNumber = null;
            String parentCommentId = null;
            boolean hasSpoilers = false;
            boolean isPublic = false;
            long votes = 0;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order, and -1 marks the end of the structure. If an
                // element repeats, its bit is ORed in again, which leaves the mask unchanged; for
                // the string, boolean and long elements the later value replaces the earlier one.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        hasSpoilers = composite.decodeBooleanElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        isPublic = composite.decodeBooleanElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        commentText = composite.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        createdAt = composite.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        votes = composite.decodeLongElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        percentage = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 6, DoubleTypeSerializer.INSTANCE, percentage);
                        mask |= 64;
                        break;
                    case 7:
                        pageNumber = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 7, IntTypeSerializer.INSTANCE, pageNumber);
                        mask |= 128;
                        break;
                    case 8:
                        bookId = composite.decodeStringElement(serialDescriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        parentCommentId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringTypeSerializer.INSTANCE, parentCommentId);
                        mask |= 512;
                        break;
                    case 10:
                        profile = (CommonItemApi$ProfileItemApi) composite.decodeNullableSerializableElement(serialDescriptor, 10, CommonItemApi$ProfileItemApi.$serializer.INSTANCE, profile);
                        mask |= 1024;
                        break;
                    default:
                        // Any index outside 0..10 goes to UnknownElementErrors.fail. The return
                        // null after it is reached only if fail returns.
                        UnknownElementErrors.fail(index);
                        return null;
                }
            }
            // The presence check runs in the constructor after endStructure. A missing required
            // element is therefore reported only once the whole structure has been read.
            composite.endStructure(serialDescriptor);
            return new CommonItemApi$CommentItemApi(mask, id, hasSpoilers, isPublic, commentText, createdAt, votes, percentage, pageNumber, bookId, parentCommentId, profile);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the elements in index order 0..10. The six leading required elements and bookId
         * are always written; the four optional fields are read into locals first because each one
         * is tested before it is written.
         */
        public final void serialize(Encoder encoder, CommonItemApi$CommentItemApi value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            StructureEncoder composite = encoder.beginStructure(serialDescriptor);
            CommonItemApi$ProfileItemApi profile = value.profile;
            String parentCommentId = value.parentCommentId;
            Integer pageNumber = value.pageNumber;
            Double percentage = value.percentage;
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeBooleanElement(serialDescriptor, 1, value.hasSpoilers);
            composite.encodeBooleanElement(serialDescriptor, 2, value.isPublic);
            composite.encodeStringElement(serialDescriptor, 3, value.commentText);
            composite.encodeStringElement(serialDescriptor, 4, value.createdAt);
            composite.encodeLongElement(serialDescriptor, 5, value.votes);
            // Optional fields are written only when they differ from their defaults, unless defaults are requested.
            if (composite.shouldEncodeDefaults(serialDescriptor) || !Equality.areEqual(percentage, -1.0)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, DoubleTypeSerializer.INSTANCE, percentage);
            }
            // Example: a pageNumber of -1 is skipped unless defaults are requested, while 12 or
            // null is written. A written null decodes back to null rather than -1, because the
            // element is then present.
            if (composite.shouldEncodeDefaults(serialDescriptor) || pageNumber == null || pageNumber.intValue() != -1) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, IntTypeSerializer.INSTANCE, pageNumber);
            }
            composite.encodeStringElement(serialDescriptor, 8, value.bookId);
            // These two fields default to null, so they are dropped exactly when they are null,
            // and decoding the output restores null either way.
            if (composite.shouldEncodeDefaults(serialDescriptor) || parentCommentId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, StringTypeSerializer.INSTANCE, parentCommentId);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor) || profile != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 10, CommonItemApi$ProfileItemApi.$serializer.INSTANCE, profile);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CommonItemApi$CommentItemApi) value);
        }
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. The
     * boolean and long fields use != directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonItemApi$CommentItemApi)) {
            return false;
        }
        CommonItemApi$CommentItemApi other = (CommonItemApi$CommentItemApi) obj;
        if (!Equality.areEqual(this.id, other.id)) {
            return false;
        }
        if (this.hasSpoilers != other.hasSpoilers) {
            return false;
        }
        if (this.isPublic != other.isPublic) {
            return false;
        }
        if (!Equality.areEqual(this.commentText, other.commentText)) {
            return false;
        }
        if (!Equality.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (this.votes != other.votes) {
            return false;
        }
        if (!Equality.areEqual(this.percentage, other.percentage)) {
            return false;
        }
        if (!Equality.areEqual(this.pageNumber, other.pageNumber)) {
            return false;
        }
        if (!Equality.areEqual(this.bookId, other.bookId)) {
            return false;
        }
        if (!Equality.areEqual(this.parentCommentId, other.parentCommentId)) {
            return false;
        }
        if (!Equality.areEqual(this.profile, other.profile)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, the same set of fields that equals
     * compares. The nullable fields from percentage onward add 0 when null.
     */
    @Override
    public final int hashCode() {
        // id is dereferenced directly, so hashCode needs a non-null id; deserialize supplies one
        // through decodeStringElement.
        int votesHash = DataClassSupport.hashLong(DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(this.id.hashCode() * 31, 31, this.hasSpoilers), 31, this.isPublic), 31, this.commentText), 31, this.createdAt), 31, this.votes);
        Double percentage = this.percentage;
        int profileHash = 0;
        int percentageHash = (votesHash + (percentage == null ? 0 : percentage.hashCode())) * 31;
        Integer pageNumber = this.pageNumber;
        int bookIdHash = DataClassHelpers.hashString((percentageHash + (pageNumber == null ? 0 : pageNumber.hashCode())) * 31, 31, this.bookId);
        String parentCommentId = this.parentCommentId;
        int parentCommentIdHash = (bookIdHash + (parentCommentId == null ? 0 : parentCommentId.hashCode())) * 31;
        CommonItemApi$ProfileItemApi profile = this.profile;
        if (profile != null) {
            profileHash = profile.hashCode();
        }
        return parentCommentIdHash + profileHash;
    }

    /**
     * Prints every field in declaration order. The labels bookID and parentCommentID follow the
     * serial names rather than the field names.
     */
    @Override
    public final String toString() {
        String id = this.id;
        boolean hasSpoilers = this.hasSpoilers;
        boolean isPublic = this.isPublic;
        String commentText = this.commentText;
        String createdAt = this.createdAt;
        long votes = this.votes;
        Double percentage = this.percentage;
        Integer pageNumber = this.pageNumber;
        String bookId = this.bookId;
        String parentCommentId = this.parentCommentId;
        CommonItemApi$ProfileItemApi profile = this.profile;
        StringBuilder sb = new StringBuilder("CommentItemApi(id=");
        sb.append(id);
        sb.append(", hasSpoilers=");
        sb.append(hasSpoilers);
        sb.append(", isPublic=");
        sb.append(isPublic);
        sb.append(", commentText=");
        sb.append(commentText);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", votes=");
        sb.append(votes);
        sb.append(", percentage=");
        sb.append(percentage);
        sb.append(", pageNumber=");
        sb.append(pageNumber);
        sb.append(", bookID=");
        DataClassHelpers.appendAll(sb, bookId, ", parentCommentID=", parentCommentId, ", profile=");
        sb.append(profile);
        sb.append(")");
        return sb.toString();
    }
}
