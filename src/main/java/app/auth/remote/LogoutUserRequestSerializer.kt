/*
 * Serializes LogoutUserRequest as a structure with one optional element, its type tag. The default
 * is taken by building a fresh LogoutUserRequest and reading its type. Decoding and encoding
 * therefore both follow the data class default instead of repeating the literal.
 * GeneratedSerializer is internal kotlinx.serialization API, hence the opt-in.
 */
@file:OptIn(InternalSerializationApi::class)

package app.auth.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.auth.remote.LogoutUserRequest

object LogoutUserRequestSerializer : GeneratedSerializer<LogoutUserRequest> {
    private val desc: SerialDescriptor = buildClassSerialDescriptor(
        "com.ralnotro.sobuu.features.authentication.remote.LogoutUserRequest"
    ) {
        // type has a default value, so it may be absent from the input.
        element("type", String.serializer().descriptor, isOptional = true)
    }
    override val descriptor = desc
    /**
     * Only one child serializer, matching the single descriptor element.
     */
    override fun childSerializers() = arrayOf<KSerializer<*>>(String.serializer())
    override fun deserialize(decoder: Decoder): LogoutUserRequest {
        val d = decoder.beginStructure(desc)
        var type: String? = null
        var index: Int
        while (true) {
            // Only index 0 exists, so any other reported index throws UnknownFieldException.
            when (d.decodeElementIndex(desc).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = d.decodeStringElement(desc, 0)
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(desc)
        // An empty object {} decodes to a request carrying the data class default type.
        return LogoutUserRequest(type ?: LogoutUserRequest().type)
    }
    override fun serialize(encoder: Encoder, value: LogoutUserRequest) {
        val s = encoder.beginStructure(desc)
        // When defaults are not encoded and the type equals the default, nothing is written inside
        // the structure, producing an empty object such as {}.
        if (s.shouldEncodeElementDefault(desc, 0) || value.type != LogoutUserRequest().type) {
            s.encodeStringElement(desc, 0, value.type)
        }
        s.endStructure(desc)
    }
}
