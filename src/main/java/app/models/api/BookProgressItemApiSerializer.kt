/*
 * Reads and writes BookProgressItemApi by hand with kotlinx.serialization, using six elements at
 * fixed indices 0 to 5 that serialize, deserialize and the bits of a seen mask all share. Every
 * element is written on encode. Decode accepts the keys in any order but fails unless all six
 * appeared. Numbers and booleans use the primitive element calls, so no nested serializers are
 * involved.
 */
package app.models.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object BookProgressItemApiSerializer : KSerializer<BookProgressItemApi> {
    /**
     * No element is optional, so the order here alone sets the indices. Moving one means changing
     * both methods and the bit values.
     */
    override val descriptor = buildClassSerialDescriptor("com.ralnotro.sobuu.models.api_models.BookProgressItemApi") {
        element<String>("id")
        element<Int>("pageNumber")
        element<Double>("percentage")
        element<Boolean>("gaveup")
        element<Boolean>("finished")
        element<String>("createdAt")
    }

    override fun serialize(encoder: Encoder, value: BookProgressItemApi) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeIntElement(descriptor, 1, value.pageNumber)
            encodeDoubleElement(descriptor, 2, value.percentage)
            encodeBooleanElement(descriptor, 3, value.gaveup)
            encodeBooleanElement(descriptor, 4, value.finished)
            encodeStringElement(descriptor, 5, value.createdAt)
        }
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): BookProgressItemApi {
        return decoder.decodeStructure(descriptor) {
            // These starting values are never returned as defaults. The all-required check below
            // raises before construction whenever any element is missing, so they only satisfy the
            // compiler.
            var id = ""
            var pageNumber = 0
            var percentage = 0.0
            var gaveup = false
            var finished = false
            var createdAt = ""
            // Bit set of the element indices that were decoded
            var seen = 0

            // A repeated key overwrites the earlier value. Any index other than 0 to 5 or
            // DECODE_DONE throws UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {

                    // These indices are fixed because their position at descriptor remains the same
                    0 -> { id = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { pageNumber = decodeIntElement(descriptor, 1); seen = seen or 0x2 }
                    2 -> { percentage = decodeDoubleElement(descriptor, 2); seen = seen or 0x4 }
                    3 -> { gaveup = decodeBooleanElement(descriptor, 3); seen = seen or 0x8 }
                    4 -> { finished = decodeBooleanElement(descriptor, 4); seen = seen or 0x10 }
                    5 -> { createdAt = decodeStringElement(descriptor, 5); seen = seen or 0x20 }

                    // The end of the object was reached
                    CompositeDecoder.DECODE_DONE -> break

                    else -> throw UnknownFieldException(index)
                }
            }
            // Every element is required
            if ((seen and 0x3f) != 0x3f) {
                // 0x3f covers bits 0x1 through 0x20, one for each of the six elements. If
                // createdAt is absent, seen and 0x3f is 0x1f, and the missing names are reported.
                throwMissingFieldException(seen, 0x3f, descriptor)
            }
            BookProgressItemApi(id, pageNumber, percentage, gaveup, finished, createdAt)
        }
    }
}
