/*
 * Converts BookItemApi to and from a structured format by hand through kotlinx.serialization,
 * using a descriptor whose element order fixes the indices 0 to 18 used in both directions.
 * Encoding always writes the required elements and skips nullable optional ones that hold their
 * default, unless the format asks for defaults. Decoding collects elements in any order into
 * nullable temporaries and records each one in a bit set. It then rejects input that lacks a
 * required element and builds the object, giving type -1 when its key was absent.
 */
package app.models.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object BookItemApiSerializer : KSerializer<BookItemApi> {
    /**
     * Each element's position is its index. serialize, the when branches in deserialize and the
     * bit values in seen all assume this order, so adding or moving an element means updating all
     * three and the required mask. Elements marked optional may be absent from input, and the rest
     * are required.
     */
    override val descriptor = buildClassSerialDescriptor("com.ralnotro.sobuu.models.api_models.CommonItemApi.BookItemApi") {
        element<String>("id")
        element<String>("title")
        element<List<String>>("authors")
        element<String?>("picture_url", isOptional = true)
        element<String?>("thumbnail_url", isOptional = true)
        element<List<String>>("genres")
        element<String?>("picture", isOptional = true)
        element<String?>("publisher", isOptional = true)
        element<String?>("published_date", isOptional = true)
        element<String>("description")
        element<Int>("total_pages")
        element<String?>("isbn10", isOptional = true)
        element<String?>("isbn13", isOptional = true)
        element<String?>("asin", isOptional = true)
        element<String?>("serie", isOptional = true)
        element<Int>("serie_number")
        element<Int?>("type", isOptional = true)
        element<String>("lang")
        element<CreditsItemApi?>("credits", isOptional = true)
    }

    /**
     * Elements are written in descriptor order. Strings and ints use the primitive element calls,
     * lists go through ListSerializer, and nullable values go through a nullable wrapper so that a
     * null can be written.
     */
    override fun serialize(encoder: Encoder, value: BookItemApi) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.title)
            encodeSerializableElement(descriptor, 2, ListSerializer(String.serializer()), value.authors)
            // A null optional string equals its constructor default, so it is left out of the
            // output unless shouldEncodeElementDefault asks for defaults. When read back, the
            // missing key leaves the temporary null, so the round trip gives the same value. The
            // same test guards indices 4, 6 to 8, 11 to 14 and 18.
            if (shouldEncodeElementDefault(descriptor, 3) || value.picture_url != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.picture_url)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.thumbnail_url != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.thumbnail_url)
            }
            encodeSerializableElement(descriptor, 5, ListSerializer(String.serializer()), value.genres)
            if (shouldEncodeElementDefault(descriptor, 6) || value.picture != null) {
                encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, value.picture)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.publisher != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, value.publisher)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.published_date != null) {
                encodeNullableSerializableElement(descriptor, 8, String.serializer().nullable, value.published_date)
            }
            encodeStringElement(descriptor, 9, value.description)
            encodeIntElement(descriptor, 10, value.total_pages)
            if (shouldEncodeElementDefault(descriptor, 11) || value.isbn10 != null) {
                encodeNullableSerializableElement(descriptor, 11, String.serializer().nullable, value.isbn10)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.isbn13 != null) {
                encodeNullableSerializableElement(descriptor, 12, String.serializer().nullable, value.isbn13)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.asin != null) {
                encodeNullableSerializableElement(descriptor, 13, String.serializer().nullable, value.asin)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.serie != null) {
                encodeNullableSerializableElement(descriptor, 14, String.serializer().nullable, value.serie)
            }
            encodeIntElement(descriptor, 15, value.serie_number)
            // Here the default is -1, not null, so the element is omitted only when type is -1. A
            // null type is written as an explicit null, because decoding an absent key would give
            // -1 instead of null. For example, type 3 and type null are both encoded, while type
            // -1 is not.
            if (shouldEncodeElementDefault(descriptor, 16) || value.type == null || value.type != -1) {
                encodeNullableSerializableElement(descriptor, 16, Int.serializer().nullable, value.type)
            }
            encodeStringElement(descriptor, 17, value.lang)
            if (shouldEncodeElementDefault(descriptor, 18) || value.credits != null) {
                // credits goes through CreditsItemApiSerializer made nullable, under the same
                // omit-when-null rule as the strings.
                encodeNullableSerializableElement(descriptor, 18, CreditsItemApiSerializer.nullable, value.credits)
            }
        }
    }

    /**
     * The opt-in is needed because throwMissingFieldException comes from the library's internal
     * package.
     */
    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): BookItemApi {
        return decoder.decodeStructure(descriptor) {
            // Define temporary vars to help initialize the final object
            var id: String? = null
            var title: String? = null
            var authors: List<String>? = null
            var pictureUrl: String? = null
            var thumbnailUrl: String? = null
            var genres: List<String>? = null
            var picture: String? = null
            var publisher: String? = null
            var publishedDate: String? = null
            var description: String? = null
            var totalPages: Int? = null
            var isbn10: String? = null
            var isbn13: String? = null
            var asin: String? = null
            var serie: String? = null
            var serieNumber: Int? = null
            var type: Int? = null
            var lang: String? = null
            var credits: CreditsItemApi? = null
            // Bit set of the element indices that were decoded
            var seen = 0

            // decodeElementIndex yields indices in the order the input holds them, so keys may
            // arrive in any order. A key given twice overwrites the earlier value and sets the
            // same bit again. The loop ends on DECODE_DONE, and any index outside 0 to 18 raises
            // UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {

                    // These indices are fixed because their position at descriptor remains the same
                    0 -> { id = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { title = decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                    2 -> { authors = decodeSerializableElement(descriptor, 2, ListSerializer(String.serializer()), authors); seen = seen or 0x4 }
                    // For the nullable elements, an explicit null and an absent key both leave the
                    // temporary null. Only the bit in seen tells them apart, and only type makes
                    // use of that difference.
                    3 -> { pictureUrl = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, pictureUrl); seen = seen or 0x8 }
                    4 -> { thumbnailUrl = decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, thumbnailUrl); seen = seen or 0x10 }
                    5 -> { genres = decodeSerializableElement(descriptor, 5, ListSerializer(String.serializer()), genres); seen = seen or 0x20 }
                    6 -> { picture = decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, picture); seen = seen or 0x40 }
                    7 -> { publisher = decodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, publisher); seen = seen or 0x80 }
                    8 -> { publishedDate = decodeNullableSerializableElement(descriptor, 8, String.serializer().nullable, publishedDate); seen = seen or 0x100 }
                    9 -> { description = decodeStringElement(descriptor, 9); seen = seen or 0x200 }
                    10 -> { totalPages = decodeIntElement(descriptor, 10); seen = seen or 0x400 }
                    11 -> { isbn10 = decodeNullableSerializableElement(descriptor, 11, String.serializer().nullable, isbn10); seen = seen or 0x800 }
                    12 -> { isbn13 = decodeNullableSerializableElement(descriptor, 12, String.serializer().nullable, isbn13); seen = seen or 0x1000 }
                    13 -> { asin = decodeNullableSerializableElement(descriptor, 13, String.serializer().nullable, asin); seen = seen or 0x2000 }
                    14 -> { serie = decodeNullableSerializableElement(descriptor, 14, String.serializer().nullable, serie); seen = seen or 0x4000 }
                    15 -> { serieNumber = decodeIntElement(descriptor, 15); seen = seen or 0x8000 }
                    16 -> { type = decodeNullableSerializableElement(descriptor, 16, Int.serializer().nullable, type); seen = seen or 0x10000 }
                    17 -> { lang = decodeStringElement(descriptor, 17); seen = seen or 0x20000 }
                    18 -> { credits = decodeNullableSerializableElement(descriptor, 18, CreditsItemApiSerializer.nullable, credits); seen = seen or 0x40000 }

                    // The end of the object was reached
                    CompositeDecoder.DECODE_DONE -> break

                    else -> throw UnknownFieldException(index)
                }
            }

            // Mask of the required (non-optional) elements
            if ((seen and 0x28627) != 0x28627) {
                // The required elements are indices 0, 1, 2, 5, 9, 10, 15 and 17, whose bits 0x1,
                // 0x2, 0x4, 0x20, 0x200, 0x400, 0x8000 and 0x20000 sum to 0x28627. If lang is
                // absent, seen and 0x28627 is 0x8627, and this call reports the missing element
                // names from the descriptor instead of returning.
                throwMissingFieldException(seen, 0x28627, descriptor)
            }

            // The !! on required values cannot fail once the mask check has passed. type gets -1
            // when bit 0x10000 is clear, matching the constructor default, and otherwise gets the
            // decoded value, which may be null. The other optional elements pass their temporaries
            // straight through and are null when absent.
            BookItemApi(
                id!!,
                title!!,
                authors!!,
                pictureUrl,
                thumbnailUrl,
                genres!!,
                picture,
                publisher,
                publishedDate,
                description!!,
                totalPages!!,
                isbn10,
                isbn13,
                asin,
                serie,
                serieNumber!!,
                if ((seen and 0x10000) == 0) -1 else type,
                lang!!,
                credits
            )
        }
    }
}
