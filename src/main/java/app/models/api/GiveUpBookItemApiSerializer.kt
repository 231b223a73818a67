/*
 * Converts GiveUpBookItemApi to and from any kotlinx.serialization format, in the same shape the
 * serialization plugin generates. The descriptor fixes five element indices and marks which ones
 * are optional. deserialize reads elements in whatever order the decoder reports them and records
 * each index in a bitmask. It then checks that the required ones were seen before it builds the
 * object. serialize always writes the required elements, and writes the two numeric ones only when
 * they differ from -1 or the format asks for defaults.
 */
package app.models.api

import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object GiveUpBookItemApiSerializer : kotlinx.serialization.internal.GeneratedSerializer<GiveUpBookItemApi> {
    /**
     * The order of addElement calls defines indices 0 to 4, which childSerializers, deserialize
     * and serialize all rely on. The true flag marks pageNumber and percentage as optional,
     * matching their constructor defaults.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.GiveUpBookItemApi", this, 5).apply {
        addElement("book", false)
        addElement("pageNumber", true)
        addElement("percentage", true)
        addElement("createdAt", false)
        addElement("updatedAt", false)
    }

    /**
     * Must list one serializer per descriptor index, in the same order.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(BookItemApiSerializer, Int.serializer(), Double.serializer(), String.serializer(), String.serializer())
    }
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): GiveUpBookItemApi {
        val localDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(localDescriptor)
        var isDone = false
        var index = 0
        // one bit per element index that was read
        var seen = 0
        var field0: BookItemApi? = null
        // Starts at the constructor defaults, so an absent pageNumber or percentage still yields
        // -1 without a later mask check.
        var field1 = -1
        var field2 = -1.0
        var field3: String? = null
        var field4: String? = null
        // Runs until the decoder returns DECODE_DONE; if an index repeats, its later value
        // overwrites the earlier one.
        while (!isDone) {
            index = compositeDecoder.decodeElementIndex(localDescriptor)
            when (index) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    field0 = compositeDecoder.decodeSerializableElement(localDescriptor, 0, BookItemApiSerializer, field0)
                    seen = seen or 1
                }
                1 -> {
                    field1 = compositeDecoder.decodeIntElement(localDescriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    field2 = compositeDecoder.decodeDoubleElement(localDescriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    field3 = compositeDecoder.decodeStringElement(localDescriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    field4 = compositeDecoder.decodeStringElement(localDescriptor, 4)
                    seen = seen or 0x10
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(localDescriptor)
        // book, createdAt and updatedAt are required
        if ((seen and 25) != 25) kotlinx.serialization.internal.throwMissingFieldException(seen, 25, localDescriptor)
        // The !! assertions hold once the mask check passes, because each required bit is set only
        // right after its field is assigned.
        return GiveUpBookItemApi(field0!!, field1, field2, field3!!, field4!!)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: GiveUpBookItemApi) {
        val localDescriptor = descriptor
        val ouput = encoder.beginStructure(localDescriptor)
        ouput.encodeSerializableElement(localDescriptor, 0, BookItemApiSerializer, value.book)
        // A value of -1 is skipped unless shouldEncodeElementDefault requests defaults; for
        // example, pageNumber 0 is written but -1 is not.
        if (ouput.shouldEncodeElementDefault(localDescriptor, 1) || (value.pageNumber != -1)) ouput.encodeIntElement(localDescriptor, 1, value.pageNumber)
        if (ouput.shouldEncodeElementDefault(localDescriptor, 2) || (value.percentage != -1.0)) ouput.encodeDoubleElement(localDescriptor, 2, value.percentage)
        // createdAt and updatedAt are required, so they are written unconditionally.
        ouput.encodeStringElement(localDescriptor, 3, value.createdAt)
        ouput.encodeStringElement(localDescriptor, 4, value.updatedAt)
        ouput.endStructure(localDescriptor)
    }
}
