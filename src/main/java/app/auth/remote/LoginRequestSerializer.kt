/*
 * Maps LoginRequest onto a two-element structure, the type tag at index 0 and Credentials at index
 * 1, with Credentials handled by CredentialsSerializer. deserialize collects the elements into
 * nullable locals, then applies the type default and enforces that content is present. serialize
 * writes content unconditionally but may omit type. Descriptor, childSerializers and both methods
 * share the index layout, so they must be edited together. GeneratedSerializer is internal library
 * API, hence the opt-in.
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
import app.auth.remote.LoginRequest
import app.auth.remote.Credentials

object LoginRequestSerializer : GeneratedSerializer<LoginRequest> {
    private val desc: SerialDescriptor = buildClassSerialDescriptor(
        "com.ralnotro.sobuu.features.authentication.remote.LoginRequest"
    ) {
        // type has a default value, so it may be absent from the input.
        element("type", String.serializer().descriptor, isOptional = true)
        element("content", CredentialsSerializer.descriptor, isOptional = false)
    }
    override val descriptor = desc

    override fun childSerializers() = arrayOf<KSerializer<*>>(String.serializer(), CredentialsSerializer)

    override fun deserialize(decoder: Decoder): LoginRequest {
        val d = decoder.beginStructure(desc)
        var type: String? = null
        var content: Credentials? = null
        var index: Int
        while (true) {
            // Index values come from the descriptor's element positions. DECODE_DONE ends the
            // loop, and anything unexpected throws UnknownFieldException.
            when (d.decodeElementIndex(desc).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = d.decodeStringElement(desc, 0)
                1 -> content = d.decodeSerializableElement(desc, 1, CredentialsSerializer, content)
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(desc)
        // An absent type becomes LoginUser. An absent content raises MissingFieldException,
        // because Credentials has no default.
        return LoginRequest(
            type = type ?: "LoginUser",
            content = content ?: throw MissingFieldException("content", desc.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: LoginRequest) {
        val s = encoder.beginStructure(desc)
        // Only write type when defaults are requested or it differs from the default.
        if (s.shouldEncodeElementDefault(desc, 0) || value.type != "LoginUser") {
            // Example: type LoginUser under a Json without encodeDefaults writes only
            // {"content":{...}}. A type value of anything else is always emitted.
            s.encodeStringElement(desc, 0, value.type)
        }
        // Content is always written, since it is required on decode.
        s.encodeSerializableElement(desc, 1, CredentialsSerializer, value.content)
        s.endStructure(desc)
    }
}
