/*
 * Converts ProfileItemApi to and from kotlinx.serialization formats, and CommentItemApiSerializer
 * nests it for a comment's profile element. childSerializers, deserialize and serialize share the
 * six descriptor indices. Decoding requires id and username and turns each missing optional string
 * into "", while keeping an explicit null as null. Encoding drops an optional string exactly when
 * it equals "", so both "" and null round-trip.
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
internal object ProfileItemApiSerializer : GeneratedSerializer<ProfileItemApi> {
    /**
     * Index i here maps to bit 1 shl i in deserialize; only indices 0 and 1 are non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.CommonItemApi.ProfileItemApi", this, 6).apply {
        addElement("id", false)
        addElement("username", false)
        addElement("firstname", true)
        addElement("lastname", true)
        addElement("email", true)
        addElement("createdAt", true)
    }

    /**
     * The four optional strings use nullable serializers because those properties accept null as
     * well as "".
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer, stringSerializer,
            stringSerializer.nullable, stringSerializer.nullable,
            stringSerializer.nullable, stringSerializer.nullable
        )
    }

    /**
     * Reads elements in any order until decodeElementIndex returns -1. Indices above 5 throw
     * UnknownFieldException, and a repeated key replaces the earlier value.
     */
    override fun deserialize(decoder: Decoder): ProfileItemApi {
        var descriptor = descriptor; var compositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null; var username: String? = null; var firstname: String? = null
        var lastname: String? = null; var email: String? = null; var createdAt: String? = null
        var stop = true; var bitMask = 0
        while (stop) {
            when (val n = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> stop = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }

                1 -> {
                    username = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }

                2 -> {
                    // A null in the input is kept as null and still sets bit 4, so it is not
                    // turned into "" below.
                    firstname = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), firstname)
                    bitMask = bitMask or 4
                }

                3 -> {
                    lastname = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), lastname)
                    bitMask = bitMask or 8
                }

                4 -> {
                    email = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), email)
                    bitMask = bitMask or 16
                }

                5 -> {
                    createdAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), createdAt)
                    bitMask = bitMask or 32
                }

                else -> throw UnknownFieldException(n)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // id and username are required; absent optional fields fall back to ""
        if (3 != (bitMask and 3)) throwMissingFieldException(bitMask, 3, descriptor)
        // Example: input with only id and username gives bitMask 3 and passes the check; all four
        // optional bits are clear, so each optional field becomes "". If username is missing,
        // bitMask is 1 and the check throws.
        return ProfileItemApi(
            id!!,
            username!!,
            if ((bitMask and 4) == 0) "" else firstname,
            if ((bitMask and 8) == 0) "" else lastname,
            if ((bitMask and 16) == 0) "" else email,
            if ((bitMask and 32) == 0) "" else createdAt,
        )
    }

    /**
     * An optional string is skipped only when it equals "" and the encoder does not ask for
     * defaults. A null compares unequal to "" and is written as an explicit null, so decoding
     * restores null rather than "".
     */
    override fun serialize(encoder: Encoder, value: ProfileItemApi) {
        var descriptor = descriptor; var compositeEncoder = encoder.beginStructure(descriptor)
        var id = value.id; var createdAt = value.createdAt; var email = value.email
        var lastname = value.lastname; var firstname = value.firstname
        compositeEncoder.encodeStringElement(descriptor, 0, id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.username)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || firstname != "") compositeEncoder.encodeNullableSerializableElement(
            descriptor, 2, String.serializer(), firstname
        )
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || lastname != "") compositeEncoder.encodeNullableSerializableElement(
            descriptor, 3, String.serializer(), lastname
        )
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || email != "") compositeEncoder.encodeNullableSerializableElement(
            descriptor, 4, String.serializer(), email
        )
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || createdAt != "") compositeEncoder.encodeNullableSerializableElement(
            descriptor, 5, String.serializer(), createdAt
        )
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Empty because ProfileItemApi has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
