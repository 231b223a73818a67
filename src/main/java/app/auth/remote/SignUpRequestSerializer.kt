/*
 * Serializes SignUpRequest with kotlinx.serialization as a two-element structure: a string type
 * that defaults to "RegisterUser", and a SignUpUserData content handled by
 * SignUpUserDataSerializer. The descriptor fixes the element indices and which elements are
 * optional. serialize always writes content but writes type only when needed. deserialize accepts
 * elements in whatever order the format reports them, records each arrival in a bitmask, and then
 * builds the object.
 */
package app.auth.remote

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// SignUpRequest (Serializer)

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SignUpRequestSerializer : GeneratedSerializer<SignUpRequest> {

    /**
     * Element 0 (type) is marked optional, so it may be absent when decoding; element 1 (content)
     * is required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.features.authentication.remote.SignUpRequest", this, 2).apply {
        addElement("type", true)
        addElement("content", false)
    }

    /**
     * The order matches the descriptor indices: index 0 is a string and index 1 is SignUpUserData.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), SignUpUserDataSerializer)

    override fun serialize(encoder: Encoder, value: SignUpRequest) {
        val structure = encoder.beginStructure(descriptor)
        // The type is only written when it differs from its default or the format asks for defaults
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.type != "RegisterUser") {
            structure.encodeStringElement(descriptor, 0, value.type)
        }
        structure.encodeSerializableElement(descriptor, 1, SignUpUserDataSerializer, value.content)
        structure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): SignUpRequest {

        var type: String? = null
        var content: SignUpUserData? = null
        // Bit n is set once element n has been read
        var seen = 0

        val structure = decoder.beginStructure(descriptor)

        var flag: Boolean
        var i: Int
        flag = true
        i = 0
        // decodeElementIndex returns -1 at the end of the structure, and any index other than 0 or
        // 1 is rejected.
        while (flag) {
            i = structure.decodeElementIndex(descriptor)
            when (i) {
                -1 -> flag = false
                0 -> {
                    type = structure.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    content = structure.decodeSerializableElement(descriptor, 1, SignUpUserDataSerializer, content)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }

        structure.endStructure(descriptor)

        // Content is required, so if bit 2 is clear (for example seen == 1, meaning only type
        // arrived), a missing-field exception is thrown that names content.
        if ((seen and 2) != 2) {
            throwMissingFieldException(seen, 2, descriptor)
        }

        // When no type was decoded, the constructor default "RegisterUser" applies; the !! calls
        // cannot fail here because the bits guard each value.
        return if ((seen and 1) == 0) {
            SignUpRequest(content = content!!)
        } else {
            SignUpRequest(type!!, content!!)
        }
    }
}
