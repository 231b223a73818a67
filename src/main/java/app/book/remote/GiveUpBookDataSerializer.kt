/*
 * Converts GiveUpBookData to and from a one-element structure that holds bookId at index 0.
 * Decoding loops over the elements the input supplies, sets bit 0 when bookId is read, and fails
 * with a missing-field error if that bit is still unset at the end.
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
object GiveUpBookDataSerializer : GeneratedSerializer<GiveUpBookData> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.ralnotro.sobuu.features.book.remote.GiveUpBookData") {
    // Not marked optional, so decoding requires it.
    element("bookId", String.serializer().descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer()
  )

  override fun deserialize(decoder: Decoder): GiveUpBookData {
    val dec = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var bookId: String? = null
    var flag = true
    while (flag) {
      // Any index other than 0 or DECODE_DONE aborts with UnknownFieldException.
      when (val i = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> flag = false
        0-> {
          bookId = dec.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0b1
        }
        else -> throw UnknownFieldException(i)
      }
    }
    dec.endStructure(descriptor)
    // An empty structure leaves the mask at 0 and throws here, so the assertion below runs only
    // after bookId was assigned.
    if ((bitMask0 and 0b1) != 0b1) throwMissingFieldException(bitMask0, 0b1, descriptor)
    return GiveUpBookData(bookId!!)
  }

  /**
   * Always writes bookId, since it has no default to skip.
   */
  override fun serialize(encoder: Encoder, value: GiveUpBookData) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.bookId)
    enc.endStructure(descriptor)
  }
}
