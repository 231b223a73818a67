/*
 * Converts ReviewItemApi to and from kotlinx.serialization formats using a fixed five-element
 * descriptor. deserialize collects elements in any order and marks each one in a bitmask. It
 * rejects input that lacks rating, createdAt or user, and fills an absent id or ratingText with an
 * empty string. serialize omits id and ratingText when they equal the empty string, unless
 * defaults are requested. It always writes the other three, whether or not they are null.
 */
package app.models.api

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ReviewItemApiSerializer : kotlinx.serialization.internal.GeneratedSerializer<ReviewItemApi> {
    /**
     * Index 0 has the serial name id but maps to the reviewId property. Indices 2 to 4 are marked
     * required even though their values may be null.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.ReviewItemApi", this, 5).apply {
        addElement("id", true)
        addElement("ratingText", true)
        addElement("rating", false)
        addElement("createdAt", false)
        addElement("user", false)
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // The nullable serializers for indices 1 to 4 mean that a required element may carry null;
        // it only has to be present.
        return arrayOf(String.serializer(), String.serializer().nullable, Double.serializer().nullable, String.serializer().nullable, ProfileItemApiSerializer.nullable)
    }
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ReviewItemApi {
        val localDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(localDescriptor)
        var isDone = false
        var index = 0
        // one bit per element index that was read
        var seen = 0
        // Initialised to the constructor default, so an absent id yields "" with no mask check.
        var field0: String = ""
        var field1: String? = null
        var field2: Double? = null
        var field3: String? = null
        var field4: ProfileItemApi? = null
        while (!isDone) {
            index = compositeDecoder.decodeElementIndex(localDescriptor)
            when (index) {
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    // id is read with a non-null string decoder, so a null here fails instead of
                    // producing null.
                    field0 = compositeDecoder.decodeStringElement(localDescriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    field1 = compositeDecoder.decodeNullableSerializableElement(localDescriptor, 1, String.serializer(), field1)
                    seen = seen or 2
                }
                2 -> {
                    field2 = compositeDecoder.decodeNullableSerializableElement(localDescriptor, 2, Double.serializer(), field2)
                    seen = seen or 4
                }
                3 -> {
                    field3 = compositeDecoder.decodeNullableSerializableElement(localDescriptor, 3, String.serializer(), field3)
                    seen = seen or 8
                }
                4 -> {
                    field4 = compositeDecoder.decodeNullableSerializableElement(localDescriptor, 4, ProfileItemApiSerializer, field4)
                    seen = seen or 0x10
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(localDescriptor)
        // rating, createdAt and user are required
        if ((seen and 28) != 28) kotlinx.serialization.internal.throwMissingFieldException(seen, 28, localDescriptor)
        // An absent ratingText becomes "" rather than the null held in field1, while a ratingText
        // read as an explicit null stays null.
        return ReviewItemApi(field0, if ((seen and 2) == 0) "" else field1, field2, field3, field4)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ReviewItemApi) {
        val localDescriptor = descriptor
        val ouput = encoder.beginStructure(localDescriptor)
        // Skipped only when reviewId equals "", unless shouldEncodeElementDefault asks for
        // defaults.
        if (ouput.shouldEncodeElementDefault(localDescriptor, 0) || !(value.reviewId == "")) ouput.encodeStringElement(localDescriptor, 0, value.reviewId)
        // A null ratingText is not equal to "", so it is written explicitly as null.
        if (ouput.shouldEncodeElementDefault(localDescriptor, 1) || !(value.ratingText == "")) ouput.encodeNullableSerializableElement(localDescriptor, 1, String.serializer(), value.ratingText)
        // rating, createdAt and user are required elements, so they are written every time, even
        // when null, which lets deserialize accept the output.
        ouput.encodeNullableSerializableElement(localDescriptor, 2, Double.serializer(), value.rating)
        ouput.encodeNullableSerializableElement(localDescriptor, 3, String.serializer(), value.createdAt)
        ouput.encodeNullableSerializableElement(localDescriptor, 4, ProfileItemApiSerializer, value.user)
        ouput.endStructure(localDescriptor)
    }
}
