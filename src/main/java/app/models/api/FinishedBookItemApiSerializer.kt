/*
 * Converts FinishedBookItemApi to and from kotlinx.serialization formats by addressing elements by
 * index. It nests BookItemApiSerializer for book and ReviewItemApiSerializer for a nullable
 * rating. The descriptor declares six elements, and childSerializers, deserialize and serialize
 * use the same indices. Decoding marks each element it sees in a bitmask and demands book,
 * createdAt, updatedAt and rating. It substitutes -1 and -1.0 for a missing pageNumber or
 * percentage, and encoding omits exactly those values, so they round-trip as absent keys.
 */
package app.models.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object FinishedBookItemApiSerializer : GeneratedSerializer<FinishedBookItemApi> {
    /**
     * rating is non-optional even though its value may be null: the key has to appear, possibly
     * holding null, or decoding fails.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.FinishedBookItemApi", this, 6).apply {
        addElement("book", false)
        addElement("pageNumber", true)
        addElement("percentage", true)
        addElement("createdAt", false)
        addElement("updatedAt", false)
        addElement("rating", false)
    }

    /**
     * Unlike in CommentItemApiSerializer, pageNumber and percentage use non-null Int and Double
     * serializers; only rating is wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BookItemApiSerializer, Int.serializer(), Double.serializer(), String.serializer(), String.serializer(),
        ReviewItemApiSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): FinishedBookItemApi {
        var descriptor = descriptor; var compositeDecoder = decoder.beginStructure(descriptor)
        // The starting values 0 and 0.0 are never returned: when their bit stays unset, -1 or -1.0
        // is chosen below instead.
        var book: BookItemApi? = null; var pageNumber = 0; var percentage = 0.0
        var createdAt: String? = null; var updatedAt: String? = null
        var rating: ReviewItemApi? = null; var stop = true; var bitMask = 0
        while (stop) {
            when (val n = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> stop = false
                0 -> {
                    book = compositeDecoder.decodeSerializableElement(descriptor, 0, BookItemApiSerializer, book)
                    bitMask = bitMask or 1
                }

                1 -> {
                    pageNumber = compositeDecoder.decodeIntElement(descriptor, 1)
                    bitMask = bitMask or 2
                }

                2 -> {
                    percentage = compositeDecoder.decodeDoubleElement(descriptor, 2)
                    bitMask = bitMask or 4
                }

                3 -> {
                    createdAt = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 8
                }

                4 -> {
                    updatedAt = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 16
                }

                5 -> {
                    // A null rating is stored as null and still sets bit 32, which satisfies the
                    // required-rating check.
                    rating =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 5, ReviewItemApiSerializer, rating)
                    bitMask = bitMask or 32
                }

                else -> throw UnknownFieldException(n)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // book, createdAt, updatedAt and rating are required; an absent pageNumber or percentage
        // takes the constructor default.
        if ((bitMask and 57) != 57) kotlinx.serialization.internal.throwMissingFieldException(bitMask, 57, descriptor)
        // 57 is bits 0, 3, 4 and 5. Example: input with book, createdAt, updatedAt and rating but
        // no pageNumber gives bitMask 57 and passes the check; the 2 bit is clear, so pageNumber
        // becomes -1.
        return FinishedBookItemApi(book!!, if ((bitMask and 2) == 0) -1 else pageNumber,
            if ((bitMask and 4) == 0) -1.0 else percentage, createdAt!!, updatedAt!!, rating)
    }

    override fun serialize(encoder: Encoder, value: FinishedBookItemApi) {
        var descriptor = descriptor; var compositeEncoder = encoder.beginStructure(descriptor)
        var bookSerializer = BookItemApiSerializer; var book = value.book; var pageNumber = value.pageNumber
        var percentage = value.percentage
        compositeEncoder.encodeSerializableElement(descriptor, 0, bookSerializer, book)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || pageNumber != -1) compositeEncoder.encodeIntElement(
            descriptor, 1, pageNumber
        )
        // compareTo against -1.0 skips only a stored -1.0. For example, percentage 42.5 is always
        // written, while -1.0 is written only if shouldEncodeElementDefault asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || percentage.compareTo(-1.0) != 0) compositeEncoder.encodeDoubleElement(
            descriptor, 2, percentage
        )
        compositeEncoder.encodeStringElement(descriptor, 3, value.createdAt)
        compositeEncoder.encodeStringElement(descriptor, 4, value.updatedAt)
        // rating is written even when null, because decoding requires its key.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, ReviewItemApiSerializer, value.rating)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
