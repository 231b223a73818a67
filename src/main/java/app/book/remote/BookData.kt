/*
 * Holds one book's details as an immutable value of eighteen properties. BookDataSerializer reads
 * and writes it under its descriptor's element names and indices. Decoding enters through the
 * seen1 constructor, which rejects input unless all eighteen elements were present. Code that
 * builds a value directly uses the second constructor, which fixes returnRequest to true. The
 * companion's lazyChildSerializers array is shared with the serializer, which reads only slots 1
 * and 11.
 */
package app.book.remote

import app.models.api.CreditsItemApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serialization goes through BookDataSerializer, so adding, removing or reordering a property also
 * means changing its descriptor, its encode and decode branches, the seen1 mask and
 * childSerializers.
 */
@Serializable(with = BookDataSerializer::class)
public class BookData {
  public val title: String

  public val authors: List<String>

  public val description: String

  public val pictureUrl: String

  public val thumbnailUrl: String

  public val publisher: String

  /**
   * credits, isbn10, isbn13, asin and bookType accept null, but the descriptor still marks their
   * keys as required: input must carry each key, and null is allowed as its value.
   */
  public val credits: CreditsItemApi?

  public val totalPages: Int

  public val isbn10: String?

  public val isbn13: String?

  public val publishedDate: String

  public val genres: List<String>

  public val serie: String

  public val serieNumber: Int

  public val language: String

  public val asin: String?

  public val bookType: Int?

  public val returnRequest: Boolean

  // Constructor used by the serializer; seen1 has one bit per decoded element and all are required.
  @OptIn(InternalSerializationApi::class)
  public constructor(
    seen1: Int,
    title: String?,
    authors: List<String>?,
    description: String?,
    pictureUrl: String?,
    thumbnailUrl: String?,
    publisher: String?,
    credits: CreditsItemApi?,
    totalPages: Int,
    isbn10: String?,
    isbn13: String?,
    publishedDate: String?,
    genres: List<String>?,
    serie: String?,
    serieNumber: Int,
    language: String?,
    asin: String?,
    bookType: Int?,
    returnRequest: Boolean,
  ) {
    // 0x3ffff is the eighteen low bits, one per element index 0 to 17. Example: if only asin
    // (index 15, bit 0x8000) is absent, seen1 is 0x37fff, the masked compare fails and the
    // exception is thrown before any field is set.
    if (0x3ffff != (seen1 and 0x3ffff)) {
      throwMissingFieldException(seen1, 0x3ffff, BookDataSerializer.descriptor)
    }
    // After the mask check passes, each of these parameters was assigned by its decode branch, so
    // no !! here meets an absent element.
    this.title = title!!
    this.authors = authors!!
    this.description = description!!
    this.pictureUrl = pictureUrl!!
    this.thumbnailUrl = thumbnailUrl!!
    this.publisher = publisher!!
    this.credits = credits
    this.totalPages = totalPages
    this.isbn10 = isbn10
    this.isbn13 = isbn13
    this.publishedDate = publishedDate!!
    this.genres = genres!!
    this.serie = serie!!
    this.serieNumber = serieNumber
    this.language = language!!
    this.asin = asin
    this.bookType = bookType
    this.returnRequest = returnRequest
  }

  /**
   * Constructor for code that builds a value; it takes seventeen properties and no returnRequest.
   */
  public constructor(
    title: String,
    authors: List<String>,
    description: String,
    pictureUrl: String,
    thumbnailUrl: String,
    publisher: String,
    credits: CreditsItemApi?,
    totalPages: Int,
    isbn10: String?,
    isbn13: String?,
    publishedDate: String,
    genres: List<String>,
    serie: String,
    serieNumber: Int,
    language: String,
    asin: String?,
    bookType: Int?,
  ) {
    this.title = title
    this.authors = authors
    this.description = description
    this.pictureUrl = pictureUrl
    this.thumbnailUrl = thumbnailUrl
    this.publisher = publisher
    this.credits = credits
    this.totalPages = totalPages
    this.isbn10 = isbn10
    this.isbn13 = isbn13
    this.publishedDate = publishedDate
    this.genres = genres
    this.serie = serie
    this.serieNumber = serieNumber
    this.language = language
    this.asin = asin
    this.bookType = bookType
    // Every value made here carries returnRequest true and writes true when serialized; only the
    // seen1 constructor can produce false.
    this.returnRequest = true
  }

  /**
   * Checks all eighteen properties in declaration order and returns false at the first difference;
   * lists compare element by element, and credits compares by its own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BookData) return false
    val otherIt = other as BookData
    if (title != otherIt.title) return false
    if (authors != otherIt.authors) return false
    if (description != otherIt.description) return false
    if (pictureUrl != otherIt.pictureUrl) return false
    if (thumbnailUrl != otherIt.thumbnailUrl) return false
    if (publisher != otherIt.publisher) return false
    if (credits != otherIt.credits) return false
    if (totalPages != otherIt.totalPages) return false
    if (isbn10 != otherIt.isbn10) return false
    if (isbn13 != otherIt.isbn13) return false
    if (publishedDate != otherIt.publishedDate) return false
    if (genres != otherIt.genres) return false
    if (serie != otherIt.serie) return false
    if (serieNumber != otherIt.serieNumber) return false
    if (language != otherIt.language) return false
    if (asin != otherIt.asin) return false
    if (bookType != otherIt.bookType) return false
    if (returnRequest != otherIt.returnRequest) return false
    return true
  }

  /**
   * Folds each property into a multiply-by-31 chain in the same order that equals checks them, so
   * equal values hash alike. Null properties add 0 and Int properties add their raw value; for
   * example, totalPages 300 adds 300 after the running result is multiplied by 31, with overflow
   * wrapping.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + authors.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + pictureUrl.hashCode()
    result = 31 * result + thumbnailUrl.hashCode()
    result = 31 * result + publisher.hashCode()
    result = 31 * result + (credits?.hashCode() ?: 0)
    result = 31 * result + totalPages
    result = 31 * result + (isbn10?.hashCode() ?: 0)
    result = 31 * result + (isbn13?.hashCode() ?: 0)
    result = 31 * result + publishedDate.hashCode()
    result = 31 * result + genres.hashCode()
    result = 31 * result + serie.hashCode()
    result = 31 * result + serieNumber
    result = 31 * result + language.hashCode()
    result = 31 * result + (asin?.hashCode() ?: 0)
    result = 31 * result + (bookType?.hashCode() ?: 0)
    result = 31 * result + returnRequest.hashCode()
    return result
  }

  /**
   * Several labels use the serialized names, such as picture_url and total_pages, rather than the
   * property names.
   */
  override fun toString(): String = "BookData(title=$title, authors=$authors, description=$description, picture_url=$pictureUrl, thumbnail_url=$thumbnailUrl, publisher=$publisher, credits=$credits, total_pages=$totalPages, isbn10=$isbn10, isbn13=$isbn13, published_date=$publishedDate, genres=$genres, serie=$serie, serie_number=$serieNumber, language=$language, asin=$asin, bookType=$bookType, returnRequest=$returnRequest)"

  public companion object {
    // Serializers of the list properties, by element index, created on first use.
    public val lazyChildSerializers: Array<Lazy<KSerializer<*>>?> = arrayOfNulls<Lazy<KSerializer<*>>?>(18
      ).apply {
      // Slot 1 matches the authors element index and slot 11 below matches genres; every other
      // slot stays null, so reading another slot with !! would throw.
      this[1] = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) }

      this[11] = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) }
    }
  }
}
