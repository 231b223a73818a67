/*
 * Custom kotlinx.serialization serializer for ReportMissingInBookData as an object of three
 * required strings: bookId, title and isbn at indices 0 to 2. deserialize reads elements in any
 * order, sets bits 1, 2 and 4 in a mask, and fails unless all three arrived. serialize writes all
 * three in index order. ReportMissingInBookDataRequestSerializer uses this object for its content
 * element, so changes here alter that request's wire form too.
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
object ReportMissingInBookDataSerializer :
    GeneratedSerializer<ReportMissingInBookData> {

    /**
     * The addElement order defines indices 0, 1 and 2; all three are non-optional, which matches
     * the mask value 7 checked after decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ralnotro.sobuu.features.book.remote.ReportMissingInBookData", this, 3
    ).apply {
        addElement("bookId", false)
        addElement("title", false)
        addElement("isbn", false)
    }

    /**
     * One string serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): ReportMissingInBookData {
        val desc = descriptor
        // This structure is closed by endStructure only after DECODE_DONE ends the loop.
        val dec = decoder.beginStructure(desc)

        var done = false
        // bit mask of the elements read so far
        var i = 0
        var bookId: String? = null
        var title: String? = null
        var isbn: String? = null

        while (!done) {
            // A repeated key simply overwrites the earlier string, since each branch only assigns
            // and sets its bit again.
            val idx = dec.decodeElementIndex(desc)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    bookId = dec.decodeStringElement(desc, 0)
                    i = i or 1
                }
                1 -> {
                    title = dec.decodeStringElement(desc, 1)
                    i = i or 2
                }
                2 -> {
                    isbn = dec.decodeStringElement(desc, 2)
                    i = i or 4
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        dec.endStructure(desc)
        // all three elements are required
        if ((i and 7) != 7) throwMissingFieldException(i, 7, desc)
        // Example: input with bookId and isbn but no title gives mask 1 or 4 = 5, and 5 and 7 = 5,
        // so throwMissingFieldException reports title; with all three the mask is 7 and every !!
        // sees an assigned value.
        return ReportMissingInBookData(bookId!!, title!!, isbn!!)
    }

    override fun serialize(encoder: Encoder, value: ReportMissingInBookData) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)

        // No field has a default, so all three are written unconditionally, in descriptor order.
        enc.encodeStringElement(desc, 0, value.bookId)
        enc.encodeStringElement(desc, 1, value.title)
        enc.encodeStringElement(desc, 2, value.isbn)
        enc.endStructure(desc)
    }
}
