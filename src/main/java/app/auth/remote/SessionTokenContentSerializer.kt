/*
 * Encodes SessionTokenContent as a structure with one required string element, access_token, and
 * decodes it by reading element indices until the decoder signals the end. Any index other than 0
 * raises UnknownFieldException. A missing access_token raises a missing-field error built from the
 * seen mask.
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
object SessionTokenContentSerializer : GeneratedSerializer<SessionTokenContent> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.features.authentication.remote.SessionTokenContent", /* serializer = */
            this, /* elementsCount = */
            1).apply {
            // access_token is the key the format uses, taken from this string; renaming the Kotlin
            // property alone would not change it.
            addElement("access_token", false)
        }

    override fun serialize(encoder: Encoder, value: SessionTokenContent) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.access_token)
        compositeOutput.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): SessionTokenContent {
        val compositeInput: CompositeDecoder = decoder.beginStructure(descriptor)
        var accessToken: String? = null
        var reading: Boolean = true
        // bit mask of the elements read so far
        var seen: Int = 0
        while (reading) {
            val index = compositeInput.decodeElementIndex(descriptor)
            // The loop ends on -1 (DECODE_DONE), and a token sent twice keeps the last value.
            if (index != -1) {
                when (index) {
                    0 -> {
                        accessToken = compositeInput.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            } else {
                reading = false
            }
        }
        compositeInput.endStructure(descriptor)
        // This reads (1 and seen) != 1: seen stays 0 when access_token is absent, so the error
        // fires, while seen = 1 passes.
        if (1 and seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // accessToken is non-null here because bit 1 of seen is set only right after it is
        // assigned.
        var result: SessionTokenContent = SessionTokenContent(access_token = accessToken!!)
        return result
    }
}
