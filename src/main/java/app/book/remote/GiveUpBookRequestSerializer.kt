/*
 * Converts GiveUpBookRequest to and from a structure of an optional type string and a required
 * content element, handing content to GiveUpBookDataSerializer. The default "GiveUpBook" appears
 * in both deserialize and serialize. Decoding substitutes it when type is absent, and encoding
 * drops type when it matches and the format does not ask for defaults, so a round trip keeps the
 * value.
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
object GiveUpBookRequestSerializer : GeneratedSerializer<GiveUpBookRequest> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.ralnotro.sobuu.features.book.remote.GiveUpBookRequest") {
    element("type", String.serializer().descriptor, isOptional = true)
    // Uses the nested serializer's descriptor, so formats see content as a structure of its own.
    element("content", GiveUpBookDataSerializer.descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(), 
      GiveUpBookDataSerializer
  )

  override fun deserialize(decoder: Decoder): GiveUpBookRequest {
    val dec = decoder.beginStructure(descriptor)
    // Bit 0 tracks type and bit 1 tracks content.
    var bitMask0 = 0
    var type: String? = null
    var content: GiveUpBookData? = null
    var flag = true
    while (flag) {
      when (val i = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> flag = false
        0-> {
          type = dec.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0b1
        }
        1-> {
          // If the element repeats, the earlier content is passed to the decoder as previousValue.
          content = dec.decodeSerializableElement(descriptor, 1, GiveUpBookDataSerializer, content)
          bitMask0 = bitMask0 or 0b10
        }
        else -> throw UnknownFieldException(i)
      }
    }
    dec.endStructure(descriptor)
    // "content" is required, "type" falls back to its default.
    if ((bitMask0 and 0b10) != 0b10) throwMissingFieldException(bitMask0, 0b10, descriptor)
    // Mask 0b11 keeps the decoded type, while 0b10 means type was absent and the default is used.
    return GiveUpBookRequest(type = if ((bitMask0 and 0b1) == 0) "GiveUpBook" else type!!, content = content!!)
  }

  override fun serialize(encoder: Encoder, value: GiveUpBookRequest) {
    val enc = encoder.beginStructure(descriptor)
    // A type other than "GiveUpBook" is always encoded.
    if (enc.shouldEncodeElementDefault(descriptor, 0) || value.type != "GiveUpBook") {
      enc.encodeStringElement(descriptor, 0, value.type)
    }
    enc.encodeSerializableElement(descriptor, 1, GiveUpBookDataSerializer, value.content)
    enc.endStructure(descriptor)
  }
}
