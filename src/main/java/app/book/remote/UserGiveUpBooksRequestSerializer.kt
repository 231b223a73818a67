/*
 * Converts UserGiveUpBooksRequest to and from a one-element structure keyed type. serialize may
 * omit the key when it equals the default. deserialize reports an absent key as flags 0, so the
 * seen1 constructor restores "GetUserGiveUpBooks". The default string appears both here and in the
 * class, and the two must stay identical.
 */
package app.book.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
public object UserGiveUpBooksRequestSerializer : GeneratedSerializer<UserGiveUpBooksRequest> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.ralnotro.sobuu.features.book.remote.UserGiveUpBooksRequest", this, 1).apply {
    // The true argument marks type as optional, so input without it decodes to the default rather
    // than failing.
    addElement("type", true)
  }

  override fun serialize(encoder: Encoder, `value`: UserGiveUpBooksRequest) {
    val output = encoder.beginStructure(descriptor)
    // The type is written only when it differs from its default or defaults are encoded.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.type
        !=
        "GetUserGiveUpBooks")
      output.encodeStringElement(descriptor, 0, value.type)
    output.endStructure(descriptor)
  }

  /**
   * Example: an empty object gives flags 0 and the default type, while a type of "X" gives flags
   * 0x1 and type "X". Any other index from the decoder throws UnknownFieldException.
   */
  override fun deserialize(decoder: Decoder): UserGiveUpBooksRequest {
    val input = decoder.beginStructure(descriptor)
    var flags = 0
    var local0: String? = null
    loop@ while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          local0 = input.decodeStringElement(descriptor, 0)
          flags = flags or 0x1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return UserGiveUpBooksRequest(flags, local0)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
