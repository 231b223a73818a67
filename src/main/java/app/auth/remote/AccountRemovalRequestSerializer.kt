/*
 * Converts AccountRemovalRequest to and from a two-element structure, type then content, by
 * calling the kotlinx.serialization encoder and decoder API directly. The descriptor fixes the
 * element order. childSerializers, deserialize and serialize all address elements by the same
 * indices, 0 for type and 1 for content, so all three must change together. The nested password
 * object is handed to RemoveAccountDataSerializer. GeneratedSerializer is internal library API,
 * which is why the file opts in.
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
import app.auth.remote.AccountRemovalRequest
import app.auth.remote.RemoveAccountData

object AccountRemovalRequestSerializer : GeneratedSerializer<AccountRemovalRequest> {
    /**
     * The serial name is a literal string, so it does not follow the class if the class is moved,
     * and it is the name reported in MissingFieldException.
     */
    private val desc: SerialDescriptor = buildClassSerialDescriptor(
        "com.ralnotro.sobuu.features.authentication.remote.AccountRemovalRequest"
    ) {
        // type has a default value, so it may be absent from the input.
        element("type", String.serializer().descriptor, isOptional = true)
        element("content", RemoveAccountDataSerializer.descriptor, isOptional = false)
    }
    override val descriptor = desc

    override fun childSerializers() = arrayOf<KSerializer<*>>(String.serializer(), RemoveAccountDataSerializer)

    override fun deserialize(decoder: Decoder): AccountRemovalRequest {
        val d = decoder.beginStructure(desc)
        var type: String? = null
        var content: RemoveAccountData? = null
        var index: Int
        // Elements are taken in whatever order the decoder reports them until DECODE_DONE. An
        // index other than 0 or 1 raises UnknownFieldException.
        while (true) {
            when (d.decodeElementIndex(desc).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = d.decodeStringElement(desc, 0)
                1 -> content = d.decodeSerializableElement(desc, 1, RemoveAccountDataSerializer, content)
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(desc)
        // A missing type falls back to RemoveAccount, but a missing content throws. So
        // {"content":{...}} decodes, while {"type":"RemoveAccount"} alone fails.
        return AccountRemovalRequest(
            type = type ?: "RemoveAccount",
            content = content ?: throw MissingFieldException("content", desc.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: AccountRemovalRequest) {
        val s = encoder.beginStructure(desc)
        // With a Json that does not encode defaults, a RemoveAccount request is written as just
        // {"content":{...}}. A type with any other value is always written.
        if (s.shouldEncodeElementDefault(desc, 0) || value.type != "RemoveAccount") {
            s.encodeStringElement(desc, 0, value.type)
        }
        s.encodeSerializableElement(desc, 1, RemoveAccountDataSerializer, value.content)
        s.endStructure(desc)
    }
}
