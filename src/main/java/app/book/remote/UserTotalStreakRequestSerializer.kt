/*
 * Converts UserTotalStreakRequest to and from a structure whose only element, type, is optional
 * with the default "GetTotalStreak". No element is required, so there is no missing-field check,
 * and an empty structure decodes to the default type.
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
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object UserTotalStreakRequestSerializer : GeneratedSerializer<UserTotalStreakRequest> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.ralnotro.sobuu.features.book.remote.UserTotalStreakRequest") {
    element("type", String.serializer().descriptor, isOptional = true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer()
  )

  override fun deserialize(decoder: Decoder): UserTotalStreakRequest {
    val dec = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var type: String? = null
    var flag = true
    while (flag) {
      // Index 0 is the only element, and any other index throws UnknownFieldException.
      when (val i = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> flag = false
        0-> {
          type = dec.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 0b1
        }
        else -> throw UnknownFieldException(i)
      }
    }
    dec.endStructure(descriptor)
    // Mask 0 means type was never read, so the default string is used instead of the null
    // variable.
    return UserTotalStreakRequest(type = if ((bitMask0 and 0b1) == 0) "GetTotalStreak" else type!!)
  }

  override fun serialize(encoder: Encoder, value: UserTotalStreakRequest) {
    val enc = encoder.beginStructure(descriptor)
    // With a format that skips defaults and the default type, the encoded structure has no
    // elements at all.
    if (enc.shouldEncodeElementDefault(descriptor, 0) || value.type != "GetTotalStreak") {
      enc.encodeStringElement(descriptor, 0, value.type)
    }
    enc.endStructure(descriptor)
  }
}
