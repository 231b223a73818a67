/*
 * Encodes RefreshTokenContent as a structure with a single required string element named
 * refresh_token, matching the property name. Neither direction applies a default. Decoding fails
 * if the key never appears, and encoding always writes it. GeneratedSerializer is internal
 * kotlinx.serialization API, hence the opt-in.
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
import app.auth.remote.RefreshTokenContent

object RefreshTokenContentSerializer : GeneratedSerializer<RefreshTokenContent> {
    private val desc: SerialDescriptor = buildClassSerialDescriptor(
        "com.ralnotro.sobuu.features.authentication.remote.RefreshTokenContent"
    ) {
        // The element name is the key used on the wire, so renaming it changes the payload even if
        // the property keeps its name.
        element("refresh_token", String.serializer().descriptor, isOptional = false)
    }
    override val descriptor = desc

    override fun childSerializers() = arrayOf<KSerializer<*>>(String.serializer())

    override fun deserialize(decoder: Decoder): RefreshTokenContent {
        val d = decoder.beginStructure(desc)
        var refreshToken: String? = null
        var index: Int
        while (true) {
            // Any index other than 0 throws UnknownFieldException. DECODE_DONE stops the loop.
            when (d.decodeElementIndex(desc).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> refreshToken = d.decodeStringElement(desc, 0)
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(desc)
        // There is no fallback value, so input such as {} throws MissingFieldException naming
        // refresh_token.
        return RefreshTokenContent(
            refresh_token = refreshToken ?: throw MissingFieldException("refresh_token", desc.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: RefreshTokenContent) {
        val s = encoder.beginStructure(desc)
        // Written unconditionally because the element is not optional.
        s.encodeStringElement(desc, 0, value.refresh_token)
        s.endStructure(desc)
    }
}
