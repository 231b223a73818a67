/*
 * Converts FinishBookData to and from any kotlinx.serialization format as a three-element
 * structure. The descriptor fixes the element indexes, and deserialize, serialize and
 * childSerializers all address elements by those same indexes, so they must change together.
 * Decoding records each field it has seen as a bit and rejects input that lacks any of them.
 */
package app.book.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object FinishBookDataSerializer : GeneratedSerializer<FinishBookData> {
  /**
   * Element order sets the indexes: bookId is 0, rateNumber is 1, rateText is 2.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.ralnotro.sobuu.features.book.remote.FinishBookData") {
    element("bookId", String.serializer().descriptor)
    element("rateNumber", Float.serializer().descriptor)
    element("rateText", String.serializer().descriptor)
  }

  /**
   * These serializers are listed in descriptor index order, and each must match its element's
   * type.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(), 
      Float.serializer(), 
      String.serializer()
  )

  override fun deserialize(decoder: Decoder): FinishBookData {
    val dec = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read, so bookId and rateText alone give 0b101, which
    // fails the check below.
    var bitMask0 = 0
    var bookId: String? = null
    var rateNumber: Float = 0.0f
    var rateText: String? = null
    var flag = true
    // Reads elements in whatever order the input supplies until the decoder reports DECODE_DONE;
    // an index outside 0 to 2 aborts with UnknownFieldException.
    while (flag) {
      when (val i = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> flag = false
        0-> {
          bookId = dec.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0b1
        }
        1-> {
          rateNumber = dec.decodeFloatElement(descriptor, 1)
          bitMask0 = bitMask0 or 0b10
        }
        2-> {
          rateText = dec.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 0b100
        }
        else -> throw UnknownFieldException(i)
      }
    }
    dec.endStructure(descriptor)
    // All three fields are required.
    if ((bitMask0 and 0b111) != 0b111) throwMissingFieldException(bitMask0, 0b111, descriptor)
    return FinishBookData(bookId!!, rateNumber, rateText!!)
  }

  override fun serialize(encoder: Encoder, value: FinishBookData) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.bookId)
    enc.encodeFloatElement(descriptor, 1, value.rateNumber)
    enc.encodeStringElement(descriptor, 2, value.rateText)
    enc.endStructure(descriptor)
  }
}
