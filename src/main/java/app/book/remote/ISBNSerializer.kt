/*
 * Converts Isbn to and from a structure of a required isbn string and two optional booleans,
 * isDebug and withBackup. Each boolean is written only when it differs from its default or the
 * format asks for defaults. On decoding, an absent boolean takes that same default: false for
 * isDebug and true for withBackup. Deserialize tracks the elements it reads in a bit mask and
 * requires only bit 0.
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
object ISBNSerializer : GeneratedSerializer<Isbn> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.ralnotro.sobuu.features.book.remote.ISBN") {
    element("isbn", String.serializer().descriptor)
    element("isDebug", Boolean.serializer().descriptor, isOptional = true)
    element("withBackup", Boolean.serializer().descriptor, isOptional = true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(), 
      Boolean.serializer(), 
      Boolean.serializer()
  )

  override fun deserialize(decoder: Decoder): Isbn {
    val dec = decoder.beginStructure(descriptor)
    // Bit 0 is isbn, bit 1 is isDebug and bit 2 is withBackup.
    var bitMask0 = 0
    var isbn: String? = null
    // These starting values are not what absent elements get, because the mask test at the end
    // chooses the defaults.
    var isDebug: Boolean = false
    var withBackup: Boolean = false
    var flag = true
    while (flag) {
      // Any index outside 0 to 2 aborts the decode.
      when (val i = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> flag = false
        0-> {
          isbn = dec.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0b1
        }
        1-> {
          isDebug = dec.decodeBooleanElement(descriptor, 1)
          bitMask0 = bitMask0 or 0b10
        }
        2-> {
          withBackup = dec.decodeBooleanElement(descriptor, 2)
          bitMask0 = bitMask0 or 0b100
        }
        else -> throw UnknownFieldException(i)
      }
    }
    dec.endStructure(descriptor)
    // "isbn" is required; the flags fall back to their defaults.
    if ((bitMask0 and 0b1) != 0b1) throwMissingFieldException(bitMask0, 0b1, descriptor)
    // For example, input holding only isbn gives mask 0b001, which produces isDebug false and
    // withBackup true.
    return Isbn(isbn!!, if ((bitMask0 and 0b10) == 0) false else isDebug, if ((bitMask0 and 0b100) == 0) true else withBackup)
  }

  override fun serialize(encoder: Encoder, value: Isbn) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.isbn)
    if (enc.shouldEncodeElementDefault(descriptor, 1) || value.isDebug != false) {
      enc.encodeBooleanElement(descriptor, 1, value.isDebug)
    }
    // withBackup defaults to true here, so false is the value that gets written when defaults are
    // skipped.
    if (enc.shouldEncodeElementDefault(descriptor, 2) || value.withBackup != true) {
      enc.encodeBooleanElement(descriptor, 2, value.withBackup)
    }
    enc.endStructure(descriptor)
  }
}
