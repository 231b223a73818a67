/*
 * Encodes ResetPasswordEmailData as a structure with one required string element, email, at index
 * 0. It decodes the structure by reading element indices until the decoder reports the end. A bit
 * mask records which elements arrived, and decoding fails with a missing-field error when email
 * never appeared.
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
object ResetPasswordEmailDataSerializer : GeneratedSerializer<ResetPasswordEmailData> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.features.authentication.remote.ResetPasswordEmailData", /* serializer = */
            this, /* elementsCount = */
            1).apply {
            // The false flag marks email as not optional, which matches the required check in
            // deserialize.
            addElement("email", false)
        }

    override fun serialize(encoder: Encoder, value: ResetPasswordEmailData) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.email)
        compositeOutput.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ResetPasswordEmailData {
        val compositeInput: CompositeDecoder = decoder.beginStructure(descriptor)
        var email: String? = null
        var reading: Boolean = true
        // bit mask of the elements read so far
        var seen: Int = 0
        while (reading) {
            val index = compositeInput.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements remain.
            if (index != -1) {
                when (index) {
                    0 -> {
                        // If email appears twice, the later value replaces the earlier one.
                        email = compositeInput.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            } else {
                reading = false
            }
        }
        compositeInput.endStructure(descriptor)
        // Infix and binds tighter than !=, so this reads (1 and seen) != 1. With no email, seen is
        // 0, 0 != 1 holds, and the missing-field error is thrown.
        if (1 and seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The !! cannot fail here because the mask check above proved that email was assigned.
        var result: ResetPasswordEmailData = ResetPasswordEmailData(email = email!!)
        return result
    }
}
