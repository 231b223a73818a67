/*
 * Handles RefreshSessionRequest as two indexed elements: type at 0, which may be absent, and
 * RefreshTokenContent at 1, which must be present and is delegated to
 * RefreshTokenContentSerializer. Decoding gathers elements in any order into nullable locals and
 * only builds the object after the structure is closed. The descriptor, childSerializers,
 * deserialize and serialize all share the same index layout, so changing one requires changing the
 * others. The opt-in covers the internal GeneratedSerializer interface.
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
import app.auth.remote.RefreshSessionRequest
import app.auth.remote.RefreshTokenContent

object RefreshSessionRequestSerializer : GeneratedSerializer<RefreshSessionRequest> {
    private val desc: SerialDescriptor = buildClassSerialDescriptor(
        "com.ralnotro.sobuu.features.authentication.remote.RefreshSessionRequest"
    ) {
        // type has a default value, so it may be absent from the input.
        element("type", String.serializer().descriptor, isOptional = true)
        // Marked non-optional because RefreshSessionRequest gives content no default value.
        element("content", RefreshTokenContentSerializer.descriptor, isOptional = false)
    }
    override val descriptor = desc

    override fun childSerializers() = arrayOf<KSerializer<*>>(String.serializer(), RefreshTokenContentSerializer)

    override fun deserialize(decoder: Decoder): RefreshSessionRequest {
        val d = decoder.beginStructure(desc)
        var type: String? = null
        var content: RefreshTokenContent? = null
        var index: Int
        while (true) {
            // Decoding ends when DECODE_DONE is returned. An index the descriptor lacks throws
            // UnknownFieldException.
            when (d.decodeElementIndex(desc).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = d.decodeStringElement(desc, 0)
                1 -> content = d.decodeSerializableElement(desc, 1, RefreshTokenContentSerializer, content)
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(desc)
        // Example: {"content":{"refresh_token":"…"}} yields type RefreshToken, while
        // {"type":"RefreshToken"} throws MissingFieldException for content.
        return RefreshSessionRequest(
            type = type ?: "RefreshToken",
            content = content ?: throw MissingFieldException("content", desc.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: RefreshSessionRequest) {
        val s = encoder.beginStructure(desc)
        // Type is skipped only when the format declines to encode defaults and the value is
        // exactly RefreshToken.
        if (s.shouldEncodeElementDefault(desc, 0) || value.type != "RefreshToken") {
            s.encodeStringElement(desc, 0, value.type)
        }
        s.encodeSerializableElement(desc, 1, RefreshTokenContentSerializer, value.content)
        s.endStructure(desc)
    }
}
