/*
 * Reads and writes AuthenticateRequest as a structure of a type tag at index 0 and a
 * SessionTokenContent at index 1, with the nested content delegated to
 * SessionTokenContentSerializer. Element order is set once in the descriptor, and
 * childSerializers, deserialize and serialize rely on those same positions. Adding or reordering a
 * field therefore means editing all four places. The opt-in is needed because GeneratedSerializer
 * is internal kotlinx.serialization API.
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
import app.auth.remote.AuthenticateRequest
import app.auth.remote.SessionTokenContent

object AuthenticateRequestSerializer : GeneratedSerializer<AuthenticateRequest> {
    private val desc: SerialDescriptor = buildClassSerialDescriptor(
        "com.ralnotro.sobuu.features.authentication.remote.AuthenticateRequest"
    ) {
        // type has a default value, so it may be absent from the input.
        element("type", String.serializer().descriptor, isOptional = true)
        // content is declared required, which matches the exception thrown in deserialize when it
        // never arrives.
        element("content", SessionTokenContentSerializer.descriptor, isOptional = false)
    }
    override val descriptor = desc

    override fun childSerializers() = arrayOf<KSerializer<*>>(String.serializer(), SessionTokenContentSerializer)

    override fun deserialize(decoder: Decoder): AuthenticateRequest {
        val d = decoder.beginStructure(desc)
        var type: String? = null
        var content: SessionTokenContent? = null
        var index: Int
        while (true) {
            // Loops until the decoder signals DECODE_DONE, so keys may arrive in any order. Any
            // index the descriptor does not define aborts decoding with UnknownFieldException.
            when (d.decodeElementIndex(desc).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = d.decodeStringElement(desc, 0)
                // Any content already decoded is passed along as the previous value.
                1 -> content = d.decodeSerializableElement(desc, 1, SessionTokenContentSerializer, content)
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(desc)
        // Example: input holding only content yields type Authenticate. Input holding only type
        // throws MissingFieldException naming content and the descriptor's serial name.
        return AuthenticateRequest(
            type = type ?: "Authenticate",
            content = content ?: throw MissingFieldException("content", desc.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: AuthenticateRequest) {
        val s = encoder.beginStructure(desc)
        // shouldEncodeElementDefault reflects the format's setting, so under Json without
        // encodeDefaults an Authenticate request carries no type key at all.
        if (s.shouldEncodeElementDefault(desc, 0) || value.type != "Authenticate") {
            s.encodeStringElement(desc, 0, value.type)
        }
        s.encodeSerializableElement(desc, 1, SessionTokenContentSerializer, value.content)
        s.endStructure(desc)
    }
}
