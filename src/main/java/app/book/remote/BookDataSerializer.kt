/*
 * Converts BookData to and from a kotlinx.serialization format through a descriptor of eighteen
 * elements. Their indices must line up with BookData's properties, the lazyChildSerializers slots
 * and the seen1 mask. serialize writes every element in index order, nulls included. deserialize
 * accepts elements in whatever order the decoder reports them, keeps each in a local and sets one
 * flag bit per index. It passes the bits to BookData's seen1 constructor, which throws unless all
 * eighteen were seen.
 */
package app.book.remote

import app.models.api.CreditsItemApi
import app.models.api.CreditsItemApiSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object BookDataSerializer : GeneratedSerializer<BookData> {
  /**
   * Each addElement call takes the next index from 0, so the order of the calls below fixes the
   * indices that serialize, deserialize and childSerializers use.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.ralnotro.sobuu.features.book.remote.BookData", this, 18).apply {
    // The false argument marks an element as not optional, and every element here is marked that
    // way; input lacking any key therefore fails in BookData's seen1 constructor.
    addElement("title", false)
    addElement("authors", false)
    addElement("description", false)
    addElement("picture_url", false)
    addElement("thumbnail_url", false)
    addElement("publisher", false)
    addElement("credits", false)
    addElement("total_pages", false)
    addElement("isbn10", false)
    addElement("isbn13", false)
    addElement("published_date", false)
    addElement("genres", false)
    addElement("serie", false)
    addElement("serie_number", false)
    addElement("language", false)
    addElement("asin", false)
    addElement("bookType", false)
    addElement("returnRequest", false)
  }

  /**
   * Encodes all eighteen elements unconditionally and writes the nullable ones through nullable
   * calls, so the output always carries every key that deserialize requires.
   */
  override fun serialize(encoder: Encoder, `value`: BookData) {
    val output = encoder.beginStructure(descriptor)
    val serialClassDesc = descriptor
    output.encodeStringElement(descriptor, 0, value.title)
    // The unchecked cast relies on slot 1 holding a List<String> serializer; if that slot were
    // null, the !! would throw with the structure already begun.
    output.encodeSerializableElement(serialClassDesc, 1, BookData.lazyChildSerializers[1]!!.value as KSerializer<List<String>>, value.authors)
    output.encodeStringElement(descriptor, 2, value.description)
    output.encodeStringElement(descriptor, 3, value.pictureUrl)
    output.encodeStringElement(descriptor, 4, value.thumbnailUrl)
    output.encodeStringElement(descriptor, 5, value.publisher)
    output.encodeNullableSerializableElement(serialClassDesc, 6, CreditsItemApiSerializer, value.credits)
    output.encodeIntElement(descriptor, 7, value.totalPages)
    output.encodeNullableSerializableElement(serialClassDesc, 8, String.serializer(), value.isbn10)
    output.encodeNullableSerializableElement(serialClassDesc, 9, String.serializer(), value.isbn13)
    output.encodeStringElement(descriptor, 10, value.publishedDate)
    output.encodeSerializableElement(serialClassDesc, 11, BookData.lazyChildSerializers[11]!!.value as KSerializer<List<String>>, value.genres)
    output.encodeStringElement(descriptor, 12, value.serie)
    output.encodeIntElement(descriptor, 13, value.serieNumber)
    output.encodeStringElement(descriptor, 14, value.language)
    output.encodeNullableSerializableElement(serialClassDesc, 15, String.serializer(), value.asin)
    output.encodeNullableSerializableElement(serialClassDesc, 16, Int.serializer(), value.bookType)
    output.encodeBooleanElement(descriptor, 17, value.returnRequest)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): BookData {
    val input = decoder.beginStructure(descriptor)
    val serialClassDesc = descriptor
    // Bit i records that element i was decoded; for example, total_pages at index 7 sets 0x80, and
    // a complete input leaves flags at 0x3ffff.
    var flags = 0
    var local1: String? = null
    var local2: List<String>? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: CreditsItemApi? = null
    // Int and Boolean locals start at 0 and false, but these placeholders never reach a BookData,
    // because the mask check rejects input that left them out.
    var local8: Int = 0
    var local9: String? = null
    var local10: String? = null
    var local11: String? = null
    var local12: List<String>? = null
    var local13: String? = null
    var local14: Int = 0
    var local15: String? = null
    var local16: String? = null
    var local17: Int? = null
    var local18: Boolean = false
    // If a key repeats, the later value replaces the local and the bit is simply set again, so
    // duplicates still pass the mask check.
    loop@ while (true) {
      // Yields indices in the order the format meets them, or DECODE_DONE; any other index outside
      // 0 to 17 falls to the else branch and throws UnknownFieldException.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          local1 = input.decodeStringElement(descriptor, 0)
          flags = flags or 0x1
        }
        1 -> {
          // The current local2 is passed back as the previous value, so a repeated authors element
          // is decoded with the earlier list available to the decoder.
          local2 = input.decodeSerializableElement(serialClassDesc, 1, BookData.lazyChildSerializers[1]!!.value as KSerializer<List<String>>, local2)
          flags = flags or 0x2
        }
        2 -> {
          local3 = input.decodeStringElement(descriptor, 2)
          flags = flags or 0x4
        }
        3 -> {
          local4 = input.decodeStringElement(descriptor, 3)
          flags = flags or 0x8
        }
        4 -> {
          local5 = input.decodeStringElement(descriptor, 4)
          flags = flags or 0x10
        }
        5 -> {
          local6 = input.decodeStringElement(descriptor, 5)
          flags = flags or 0x20
        }
        6 -> {
          // An explicit null for credits still sets bit 0x40, so a null value counts as present,
          // while a missing key does not.
          local7 = input.decodeNullableSerializableElement(serialClassDesc, 6, CreditsItemApiSerializer, local7)
          flags = flags or 0x40
        }
        7 -> {
          local8 = input.decodeIntElement(descriptor, 7)
          flags = flags or 0x80
        }
        8 -> {
          local9 = input.decodeNullableSerializableElement(serialClassDesc, 8, String.serializer(), local9)
          flags = flags or 0x100
        }
        9 -> {
          local10 = input.decodeNullableSerializableElement(serialClassDesc, 9, String.serializer(), local10)
          flags = flags or 0x200
        }
        10 -> {
          local11 = input.decodeStringElement(descriptor, 10)
          flags = flags or 0x400
        }
        11 -> {
          local12 = input.decodeSerializableElement(serialClassDesc, 11, BookData.lazyChildSerializers[11]!!.value as KSerializer<List<String>>, local12)
          flags = flags or 0x800
        }
        12 -> {
          local13 = input.decodeStringElement(descriptor, 12)
          flags = flags or 0x1000
        }
        13 -> {
          local14 = input.decodeIntElement(descriptor, 13)
          flags = flags or 0x2000
        }
        14 -> {
          local15 = input.decodeStringElement(descriptor, 14)
          flags = flags or 0x4000
        }
        15 -> {
          local16 = input.decodeNullableSerializableElement(serialClassDesc, 15, String.serializer(), local16)
          flags = flags or 0x8000
        }
        16 -> {
          local17 = input.decodeNullableSerializableElement(serialClassDesc, 16, Int.serializer(), local17)
          flags = flags or 0x10000
        }
        17 -> {
          local18 = input.decodeBooleanElement(descriptor, 17)
          flags = flags or 0x20000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Arguments follow the seen1 constructor's parameter order. Every local is passed whether or
    // not its bit is set, because that constructor checks the bits before reading any of them.
    return BookData(flags, local1, local2, local3, local4, local5, local6, local7, local8, local9,
        local10, local11, local12, local13, local14, local15, local16, local17, local18)
  }

  /**
   * Lists the element serializers in descriptor index order, wrapping the nullable elements with
   * .nullable, to match those used in serialize and deserialize.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(), 
      BookData.lazyChildSerializers[1]!!.value, 
      String.serializer(), 
      String.serializer(), 
      String.serializer(), 
      String.serializer(), 
      CreditsItemApiSerializer.nullable, 
      Int.serializer(), 
      String.serializer().nullable, 
      String.serializer().nullable, 
      String.serializer(), 
      BookData.lazyChildSerializers[11]!!.value, 
      String.serializer(), 
      Int.serializer(), 
      String.serializer(), 
      String.serializer().nullable, 
      Int.serializer().nullable, 
      Boolean.serializer())

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
