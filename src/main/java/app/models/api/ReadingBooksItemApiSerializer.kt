/*
 * Converts ReadingBooksItemApi to and from kotlinx.serialization formats using a six-element
 * descriptor. The list serializers come from the data class's lazy serializers array, so that
 * array and this descriptor must keep the same index order. deserialize gathers elements in any
 * order, tracks them in a bitmask, and requires book and bookProgress. It then replaces absent
 * optional elements with the constructor defaults. serialize writes each optional element only
 * when its value differs from that default, unless the format requests defaults.
 */
package app.models.api

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ReadingBooksItemApiSerializer : kotlinx.serialization.internal.GeneratedSerializer<ReadingBooksItemApi> {
    /**
     * Only book and bookProgress are marked non-optional; the other four have constructor
     * defaults.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.ReadingBooksItemApi", this, 6).apply {
        addElement("book", false)
        addElement("bookProgress", false)
        addElement("comments", true)
        addElement("peopleReadingIt", true)
        addElement("userReview", true)
        addElement("allReviews", true)
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // Slots 2, 4 and 5 are taken from the data class array and wrapped with nullable because
        // those properties are nullable. The casts restore the list element types that the array's
        // star projection loses.
        return arrayOf(BookItemApiSerializer, BookProgressItemApiSerializer, (ReadingBooksItemApi.serializers[2]!!.value as kotlinx.serialization.KSerializer<List<CommentItemApi>>).nullable, Int.serializer().nullable, (ReadingBooksItemApi.serializers[4]!!.value as kotlinx.serialization.KSerializer<List<ReviewItemApi>>).nullable, (ReadingBooksItemApi.serializers[5]!!.value as kotlinx.serialization.KSerializer<List<ReviewItemApi>>).nullable)
    }
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ReadingBooksItemApi {
        val localDescriptor = descriptor
        // Read once and reused for slots 2, 4 and 5 below.
        val localSerializers = ReadingBooksItemApi.serializers
        val compositeDecoder = decoder.beginStructure(localDescriptor)
        var isDone = false
        var index = 0
        // one bit per element index that was read
        var seen = 0
        var field0: BookItemApi? = null
        var field1: BookProgressItemApi? = null
        var field2: List<CommentItemApi>? = null
        // Starts as null rather than 0; the default is applied at construction only when bit 8 is
        // unset.
        var field3: Int? = null
        var field4: List<ReviewItemApi>? = null
        var field5: List<ReviewItemApi>? = null
        while (!isDone) {
            index = compositeDecoder.decodeElementIndex(localDescriptor)
            when (index) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    field0 = compositeDecoder.decodeSerializableElement(localDescriptor, 0, BookItemApiSerializer, field0)
                    seen = seen or 1
                }
                1 -> {
                    field1 = compositeDecoder.decodeSerializableElement(localDescriptor, 1, BookProgressItemApiSerializer, field1)
                    seen = seen or 2
                }
                2 -> {
                    // Uses the nullable variant, so an explicit null in the input decodes to null
                    // instead of failing.
                    field2 = compositeDecoder.decodeNullableSerializableElement(localDescriptor, 2, localSerializers[2]!!.value as kotlinx.serialization.DeserializationStrategy<List<CommentItemApi>?>, field2)
                    seen = seen or 4
                }
                3 -> {
                    // An explicit null here sets bit 8, so the result keeps that null instead of
                    // turning it into 0.
                    field3 = compositeDecoder.decodeNullableSerializableElement(localDescriptor, 3, Int.serializer(), field3)
                    seen = seen or 8
                }
                4 -> {
                    field4 = compositeDecoder.decodeNullableSerializableElement(localDescriptor, 4, localSerializers[4]!!.value as kotlinx.serialization.DeserializationStrategy<List<ReviewItemApi>?>, field4)
                    seen = seen or 0x10
                }
                5 -> {
                    field5 = compositeDecoder.decodeNullableSerializableElement(localDescriptor, 5, localSerializers[5]!!.value as kotlinx.serialization.DeserializationStrategy<List<ReviewItemApi>?>, field5)
                    seen = seen or 0x20
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(localDescriptor)
        // book and bookProgress are required
        if ((seen and 3) != 3) kotlinx.serialization.internal.throwMissingFieldException(seen, 3, localDescriptor)
        // An absent peopleReadingIt becomes 0 and an absent allReviews becomes emptyList(),
        // matching the constructor. Values read as explicit null stay null. comments and
        // userReview default to null, which field2 and field4 already hold.
        return ReadingBooksItemApi(field0!!, field1!!, field2, if ((seen and 8) == 0) 0 else field3, field4, if ((seen and 0x20) == 0) emptyList() else field5)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ReadingBooksItemApi) {
        val localDescriptor = descriptor
        val localSerializers = ReadingBooksItemApi.serializers
        val ouput = encoder.beginStructure(localDescriptor)
        ouput.encodeSerializableElement(localDescriptor, 0, BookItemApiSerializer, value.book)
        ouput.encodeSerializableElement(localDescriptor, 1, BookProgressItemApiSerializer, value.bookProgress)
        // comments is omitted when null unless defaults are requested.
        if (ouput.shouldEncodeElementDefault(localDescriptor, 2) || !(value.comments == null)) ouput.encodeNullableSerializableElement(localDescriptor, 2, localSerializers[2]!!.value as kotlinx.serialization.SerializationStrategy<List<CommentItemApi>?>, value.comments)
        // Skipped only when the value is exactly 0; a null is not 0, so it is written out as null.
        if (ouput.shouldEncodeElementDefault(localDescriptor, 3) || !(value.peopleReadingIt == 0)) ouput.encodeNullableSerializableElement(localDescriptor, 3, Int.serializer(), value.peopleReadingIt)
        if (ouput.shouldEncodeElementDefault(localDescriptor, 4) || !(value.userReview == null)) ouput.encodeNullableSerializableElement(localDescriptor, 4, localSerializers[4]!!.value as kotlinx.serialization.SerializationStrategy<List<ReviewItemApi>?>, value.userReview)
        // Compared by list equality, so any empty list is skipped, while a null allReviews is
        // written as null.
        if (ouput.shouldEncodeElementDefault(localDescriptor, 5) || value.allReviews != emptyList<ReviewItemApi>()) ouput.encodeNullableSerializableElement(localDescriptor, 5, localSerializers[5]!!.value as kotlinx.serialization.SerializationStrategy<List<ReviewItemApi>?>, value.allReviews)
        ouput.endStructure(localDescriptor)
    }
}
