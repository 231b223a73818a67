/*
 * Encodes ResetPasswordRequest as a two-element structure: an optional type string at index 0 and
 * the nested email data at index 1, which ResetPasswordEmailDataSerializer handles. Decoding reads
 * element indices and tracks arrivals in a bit mask, where bit 1 is type and bit 2 is content. It
 * then rebuilds the request, putting in the default type when none was read.
 */
package app.auth.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ResetPasswordRequestSerializer : GeneratedSerializer<ResetPasswordRequest> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), ResetPasswordEmailDataSerializer)

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.features.authentication.remote.ResetPasswordRequest", /* serializer = */
            this, /* elementsCount = */
            2).apply {
            // true marks type as optional, which lets deserialize accept input without it.
            addElement("type", true)
            addElement("content", false)
        }

    override fun serialize(encoder: Encoder, value: ResetPasswordRequest) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        // type is left out only when the encoder does not ask for defaults and the value equals
        // "ResetPassword"; a type such as "Other" is always written.
        if (!compositeOutput.shouldEncodeElementDefault(descriptor, 0) && value.type == "ResetPassword") {
            //default value so skip encoding
        } else {
            compositeOutput.encodeStringElement(descriptor, 0, value.type)
        }
        compositeOutput.encodeSerializableElement(descriptor, 1, ResetPasswordEmailDataSerializer, value.content)
        compositeOutput.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ResetPasswordRequest {
        val compositeInput: CompositeDecoder = decoder.beginStructure(descriptor)
        var type: String? = null
        var content: ResetPasswordEmailData? = null
        var reading: Boolean = true
        // bit mask of the elements read so far
        var seen: Int = 0
        while (reading) {
            val index = compositeInput.decodeElementIndex(descriptor)
            if (index != -1) {
                when (index) {
                    0 -> {
                        type = compositeInput.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }

                    1 -> {
                        // The previously decoded content, or null, is passed as the old value, so
                        // a repeated content key is decoded with the earlier value available to
                        // the decoder.
                        content = compositeInput.decodeSerializableElement(descriptor, 1, ResetPasswordEmailDataSerializer, content)
                        seen = seen or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            } else {
                reading = false
            }
        }
        compositeInput.endStructure(descriptor)
        // only "content" is required, "type" falls back to its default
        if (2 and seen != 2) {
            throwMissingFieldException(seen, 2, descriptor)
        }
        // Worked case: input with only content gives seen = 2, and 1 and 2 is 0, so type becomes
        // "ResetPassword". With both keys, seen = 3 and the decoded type is used.
        var result: ResetPasswordRequest = ResetPasswordRequest(type = if (1 and seen == 0) "ResetPassword" else type!!, content = content!!)
        return result
    }
}
