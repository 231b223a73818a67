/*
 * Converts CommentItemApi to and from any kotlinx.serialization format by reading and writing each
 * element by index. The descriptor fixes eleven element names and their indices. childSerializers,
 * deserialize and serialize all use those same indices, so reordering one list without the others
 * puts values in the wrong elements. deserialize records each element it sees as a bit in a mask
 * and rejects input that lacks a required element. It fills absent optional elements with the same
 * defaults that serialize leaves out, so an object holding those defaults round-trips through a
 * form without those keys.
 */
package app.models.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object CommentItemApiSerializer : GeneratedSerializer<CommentItemApi> {
    /**
     * The true flag marks an element optional: percentage, pageNumber and parentCommentID may be
     * missing from input, and every other key must appear. Element i here corresponds to bit 1 shl
     * i in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.CommonItemApi.CommentItemApi", this, 11).apply {
        addElement("id", false)
        addElement("hasSpoilers", false)
        addElement("isPublic", false)
        addElement("commentText", false)
        addElement("createdAt", false)
        addElement("votes", false)
        addElement("percentage", true)
        addElement("pageNumber", true)
        addElement("bookID", false)
        addElement("parentCommentID", true)
        addElement("profile", false)
    }

    /**
     * Element serializers in descriptor index order, which the descriptor indexes by position.
     * Each type must match its property, with nullable wrappers for the three nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer, Boolean.serializer(), Boolean.serializer(), stringSerializer, stringSerializer, Long.serializer(),
            Double.serializer().nullable, Int.serializer().nullable, stringSerializer,
            stringSerializer.nullable, ProfileItemApiSerializer
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them until it returns -1, which ends
     * the structure. An index outside 0..10 throws UnknownFieldException, and a repeated key
     * overwrites the earlier value.
     */
    override fun deserialize(decoder: Decoder): CommentItemApi {
        var descriptor = descriptor; var compositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null; var hasSpoilers = false; var isPublic = false; var commentText: String? = null
        var createdAt: String? = null; var votes = 0L; var percentage: Double? = null; var pageNumber: Int? = null
        var bookID: String? = null; var parentCommentID: String? = null; var profile: ProfileItemApi? = null
        // bitMask gets bit 1 shl i set when element i is read. This is how a missing key is told
        // apart from one holding a default-looking value such as false or 0.
        var stop = true; var bitMask = 0
        while (stop) {
            when (val n = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> stop = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }

                1 -> {
                    hasSpoilers = compositeDecoder.decodeBooleanElement(descriptor, 1)
                    bitMask = bitMask or 2
                }

                2 -> {
                    isPublic = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    bitMask = bitMask or 4
                }

                3 -> {
                    commentText = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 8
                }

                4 -> {
                    createdAt = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 16
                }

                5 -> {
                    votes = compositeDecoder.decodeLongElement(descriptor, 5)
                    bitMask = bitMask or 32
                }

                6 -> {
                    // An explicit null in the input yields null here and still sets bit 64, so it
                    // stays null rather than being replaced by -1.0 below.
                    percentage = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Double.serializer(), percentage)
                    bitMask = bitMask or 64
                }

                7 -> {
                    pageNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), pageNumber)
                    bitMask = bitMask or 128
                }

                8 -> {
                    bookID = compositeDecoder.decodeStringElement(descriptor, 8)
                    bitMask = bitMask or 256
                }

                9 -> {
                    parentCommentID = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), parentCommentID)
                    bitMask = bitMask or 512
                }

                10 -> {
                    profile = compositeDecoder.decodeSerializableElement(descriptor, 10, ProfileItemApiSerializer, profile)
                    bitMask = bitMask or 1024
                }

                else -> throw UnknownFieldException(n)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All fields except percentage, pageNumber and parentCommentID are required
        if (1343 != (bitMask and 1343)) throwMissingFieldException(bitMask, 1343, descriptor)
        // 1343 is the sum of bits 0 to 5, 8 and 10, the required elements. Example: with profile
        // missing, bitMask is at most 319, and 319 and 1343 is 319, so the check throws before any
        // !! runs. An absent percentage leaves bit 64 clear and gives -1.0.
        return CommentItemApi(
            id!!,
            hasSpoilers,
            isPublic,
            commentText!!,
            createdAt!!,
            votes,
            if ((bitMask and 64) == 0) -1.0 else percentage,
            if ((bitMask and 128) == 0) -1 else pageNumber,
            bookID!!,
            if ((bitMask and 512) == 0) null else parentCommentID,
            profile!!,
        )
    }

    /**
     * Writes elements in index order. An optional element is skipped when it equals its default
     * (-1.0, -1 or null), unless shouldEncodeElementDefault asks for defaults. For example,
     * pageNumber 12 is written, while pageNumber -1 is omitted and decoding restores -1. A null
     * percentage or pageNumber differs from -1, so it is written as an explicit null.
     */
    override fun serialize(encoder: Encoder, value: CommentItemApi) {
        var descriptor = descriptor; var compositeEncoder = encoder.beginStructure(descriptor)
        var id = value.id; var parentCommentID = value.parentCommentID; var pageNumber = value.pageNumber
        var percentage = value.percentage
        compositeEncoder.encodeStringElement(descriptor, 0, id)
        compositeEncoder.encodeBooleanElement(descriptor, 1, value.hasSpoilers)
        compositeEncoder.encodeBooleanElement(descriptor, 2, value.isPublic)
        compositeEncoder.encodeStringElement(descriptor, 3, value.commentText)
        compositeEncoder.encodeStringElement(descriptor, 4, value.createdAt)
        compositeEncoder.encodeLongElement(descriptor, 5, value.votes)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || percentage != -1.0) compositeEncoder.encodeNullableSerializableElement(
            descriptor, 6, Double.serializer(), percentage
        )
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || pageNumber != -1) compositeEncoder.encodeNullableSerializableElement(
            descriptor, 7, Int.serializer(), pageNumber
        )
        compositeEncoder.encodeStringElement(descriptor, 8, value.bookID)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || parentCommentID != null) compositeEncoder.encodeNullableSerializableElement(
            descriptor, 9, String.serializer(), parentCommentID
        )
        compositeEncoder.encodeSerializableElement(descriptor, 10, ProfileItemApiSerializer, value.profile)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Empty because CommentItemApi has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
