/*
 * Converts CreditsItemApi to and from kotlinx.serialization formats. It takes all four list
 * serializers from the CreditsItemApi companion, so the descriptor's children, decoding and
 * encoding share the same instances. Every method addresses elements by index 0 to 3, matching the
 * descriptor order. Decoding tracks which lists it has seen in a bitmask and fails unless all four
 * arrived; encoding always writes all four.
 */
package app.models.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object CreditsItemApiSerializer : GeneratedSerializer<CreditsItemApi> {
    /**
     * Every element is non-optional, so each key must be present on input and is always written on
     * output, even when its list is empty.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.CommonItemApi.CreditsItemApi", this, 4).apply {
        addElement("translators", false)
        addElement("illustrators", false)
        addElement("contributors", false)
        addElement("others", false)
    }

    /**
     * Reading .value builds any lazy serializer not yet created. The order must match the
     * descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CreditsItemApi.serializers
        return arrayOf(
            serializers[0].value,
            serializers[1].value,
            serializers[2].value,
            serializers[3].value,
        )
    }

    override fun deserialize(decoder: Decoder): CreditsItemApi {
        var descriptor = descriptor; var compositeDecoder = decoder.beginStructure(descriptor)
        var translators: List<String>? = null; var illustrators: List<String>? = null
        var contributors: List<String>? = null; var others: List<String>? = null; var stop = true
        var bitMask = 0
        val serializers = CreditsItemApi.serializers
        // Loops until decodeElementIndex returns -1. Each list found sets bit 1 shl index, and an
        // index above 3 throws UnknownFieldException.
        while (stop) {
            when (val n = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> stop = false
                0 -> {
                    translators =
                        compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0].value, translators)
                    bitMask = bitMask or 1
                }

                1 -> {
                    illustrators =
                        compositeDecoder.decodeSerializableElement(descriptor, 1, serializers[1].value, illustrators)
                    bitMask = bitMask or 2
                }

                2 -> {
                    contributors = compositeDecoder.decodeSerializableElement(descriptor, 2, serializers[2].value, contributors)
                    bitMask = bitMask or 4
                }

                3 -> {
                    others = compositeDecoder.decodeSerializableElement(descriptor, 3, serializers[3].value, others)
                    bitMask = bitMask or 8
                }

                else -> throw UnknownFieldException(n)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All four lists are required
        if (15 != (bitMask and 15)) throwMissingFieldException(bitMask, 15, descriptor)
        // Example: input lacking others leaves bitMask at 7, and 7 and 15 is 7, so the check above
        // throws. The !! casts run only when all four bits are set.
        return CreditsItemApi(translators!!, illustrators!!, contributors!!, others!!)
    }

    /**
     * No element is optional, so there is no shouldEncodeElementDefault check, and empty lists are
     * written as empty lists.
     */
    override fun serialize(encoder: Encoder, value: CreditsItemApi) {
        var descriptor = descriptor; var compositeEncoder = encoder.beginStructure(descriptor)
        var serializers = CreditsItemApi.serializers
        var translatorsSerializer = serializers[0].value; var translators = value.translators
        compositeEncoder.encodeSerializableElement(descriptor, 0, translatorsSerializer, translators)
        compositeEncoder.encodeSerializableElement(descriptor, 1, serializers[1].value, value.illustrators)
        compositeEncoder.encodeSerializableElement(descriptor, 2, serializers[2].value, value.contributors)
        compositeEncoder.encodeSerializableElement(descriptor, 3, serializers[3].value, value.others)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Empty because CreditsItemApi has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
