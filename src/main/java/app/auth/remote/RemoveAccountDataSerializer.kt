/*
 * Encodes RemoveAccountData as a structure with one required string element, password. It serves
 * as the content serializer for AccountRemovalRequestSerializer. Decoding requires the key to be
 * present, and encoding always writes it. The opt-in is needed for the internal
 * GeneratedSerializer interface.
 */
@file:OptIn(InternalSerializationApi::class)

package app.auth.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.auth.remote.RemoveAccountData

object RemoveAccountDataSerializer : GeneratedSerializer<RemoveAccountData> {
    private val desc: SerialDescriptor = buildClassSerialDescriptor(
        "com.ralnotro.sobuu.features.authentication.remote.RemoveAccountData"
    ) {
        // Required because RemoveAccountData declares no default for password.
        element("password", String.serializer().descriptor, isOptional = false)
    }
    override val descriptor = desc

    override fun childSerializers() = arrayOf<KSerializer<*>>(String.serializer())

    override fun deserialize(decoder: Decoder): RemoveAccountData {
        val d = decoder.beginStructure(desc)
        var password: String? = null
        var index: Int
        while (true) {
            // Reads until DECODE_DONE. Any index other than 0 throws UnknownFieldException.
            when (d.decodeElementIndex(desc).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> password = d.decodeStringElement(desc, 0)
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(desc)
        // Input without a password key, such as {}, throws MissingFieldException.
        return RemoveAccountData(
            password = password ?: throw MissingFieldException("password", desc.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: RemoveAccountData) {
        val s = encoder.beginStructure(desc)
        // Always emitted, unlike the optional type tags of the request wrappers.
        s.encodeStringElement(desc, 0, value.password)
        s.endStructure(desc)
    }
}
