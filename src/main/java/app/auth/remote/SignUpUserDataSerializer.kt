/*
 * Encodes and decodes SignUpUserData with kotlinx.serialization as a six-string structure in which
 * every element is required. The descriptor's element order (firstName, lastName, username, email,
 * password, language) sets the indices. serialize writes the elements in that sequence, while
 * deserialize matches them in whatever order the format yields. Decoding records each arrival as
 * one bit of a mask and builds the object only once all six bits are set.
 */
package app.auth.remote

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// SignUpUserData (Serializer)

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SignUpUserDataSerializer : GeneratedSerializer<SignUpUserData> {

    /**
     * All six elements are registered as non-optional, so each one must appear in the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.features.authentication.remote.SignUpUserData", this, 6).apply {
        addElement("firstName", false)
        addElement("lastName", false)
        addElement("username", false)
        addElement("email", false)
        addElement("password", false)
        addElement("language", false)
    }

    /**
     * One string serializer for each descriptor index, in the same order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer()
    )

    /**
     * Every field is written unconditionally, since none of them has a default value.
     */
    override fun serialize(encoder: Encoder, value: SignUpUserData) {
        val structure = encoder.beginStructure(descriptor)
        structure.encodeStringElement(descriptor, 0, value.firstName)
        structure.encodeStringElement(descriptor, 1, value.lastName)
        structure.encodeStringElement(descriptor, 2, value.username)
        structure.encodeStringElement(descriptor, 3, value.email)
        structure.encodeStringElement(descriptor, 4, value.password)
        structure.encodeStringElement(descriptor, 5, value.language)
        structure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): SignUpUserData {
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        var email: String? = null
        var password: String? = null
        var language: String? = null
        // Bit n is set once element n has been read
        var seen = 0

        val structure = decoder.beginStructure(descriptor)
        var flag = true
        while (flag) {
            // A repeated index overwrites the earlier value, -1 ends the loop, and unknown indices
            // throw.
            when (val i = structure.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    firstName = structure.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    lastName = structure.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    username = structure.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    email = structure.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    password = structure.decodeStringElement(descriptor, 4)
                    // 0x10 is bit 4 (16), and 0x20 below is bit 5 (32), continuing the powers of
                    // two.
                    seen = seen or 0x10
                }
                5 -> {
                    language = structure.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(i)
            }
        }
        structure.endStructure(descriptor)

        // 63 (0x3f) means all six bits are set; for example, if only email is missing, seen == 55
        // and the exception reports email as the missing field.
        if ((seen and 0x3f) != 63) {
            throwMissingFieldException(seen, 63, descriptor)
        }

        // Every !! is backed by its bit in seen, so none of them can throw after the mask check.
        return SignUpUserData(
            firstName = firstName!!,
            lastName = lastName!!,
            username = username!!,
            email = email!!,
            password = password!!,
            language = language!!
        )
    }
}
