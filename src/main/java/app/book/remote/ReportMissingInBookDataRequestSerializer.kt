/*
 * Custom kotlinx.serialization serializer for ReportMissingInBookDataRequest with two elements,
 * type and content. deserialize loops over element indices in input order, records which elements
 * arrived in a bit mask, then demands content and fills a missing type with its default. serialize
 * writes type only when it differs from the default or the format asks for defaults, then always
 * writes content through ReportMissingInBookDataSerializer. Both directions rely on the index
 * order fixed by the descriptor.
 */
package app.book.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ReportMissingInBookDataRequestSerializer :
    GeneratedSerializer<ReportMissingInBookDataRequest> {

    /**
     * The order of the addElement calls fixes indices 0 and 1, which the when branches and the
     * encode calls below use directly.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ralnotro.sobuu.features.book.remote.ReportMissingInBookDataRequest", this, 2
    ).apply {
        // The true flag marks type optional, so input without it is not an error.
        addElement("type", true)
        // content is not optional; its absence ends in throwMissingFieldException.
        addElement("content", false)
    }

    /**
     * Order must match the descriptor: a string for index 0, the nested report serializer for
     * index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            ReportMissingInBookDataSerializer
        )

    override fun deserialize(decoder: Decoder): ReportMissingInBookDataRequest {
        val desc = descriptor
        // beginStructure is paired with the endStructure call after the loop, which must run
        // before the result is built.
        val dec = decoder.beginStructure(desc)

        var done = false
        // bit mask of the elements read so far
        var i = 0
        var type: String? = null
        var content: ReportMissingInBookData? = null

        while (!done) {
            // Indices come in whatever order the input holds them, or DECODE_DONE at the object's
            // end; any other index throws UnknownFieldException.
            val idx = dec.decodeElementIndex(desc)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    type = dec.decodeStringElement(desc, 0)
                    i = i or 1
                }
                1 -> {
                    // Any earlier content is passed as the previous value, so a repeated content
                    // key is handed back to the decoder instead of being ignored.
                    content = dec.decodeSerializableElement(desc, 1, ReportMissingInBookDataSerializer, content)
                    i = i or 2
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        dec.endStructure(desc)
        // "content" is required, "type" falls back to its default
        if ((i and 2) != 2) throwMissingFieldException(i, 2, desc)
        // Example: input with only content gives mask 2, passes the check, and type becomes
        // "MissingDataInBook"; input with only type gives mask 1, 1 and 2 is 0, so it throws
        // before content!! is reached.
        return ReportMissingInBookDataRequest(type ?: "MissingDataInBook", content!!)
    }

    override fun serialize(encoder: Encoder, value: ReportMissingInBookDataRequest) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)

        // With default Json settings shouldEncodeElementDefault is false, so type is left out when
        // it equals "MissingDataInBook"; any other type value is always written.
        if (enc.shouldEncodeElementDefault(desc, 0) || value.type != "MissingDataInBook")
            enc.encodeStringElement(desc, 0, value.type)
        // content has no default, so it is written every time, nested as an object.
        enc.encodeSerializableElement(desc, 1, ReportMissingInBookDataSerializer, value.content)
        enc.endStructure(desc)
    }
}
