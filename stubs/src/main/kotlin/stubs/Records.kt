// The API stand-in's records (catalogue, users' lists, reviews, comments, reports, statements), its date formats and its multipart reader.
package stubs

import kotlinx.serialization.json.JsonObject
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * A catalogue book; [credits] is `{translators, illustrators, contributors, others}` or null. An [external]
 * book (found in an outside book database, not saved here yet) is answered without an id.
 */
class Book(val id: String, val title: String, val authors: List<String>, val isbn10: String?, val isbn13: String?,
           val totalPages: Int, val pictureUrl: String?, val description: String = "", val genres: List<String> = emptyList(),
           val publisher: String? = null, val publishedDate: String? = null, val language: String = "en",
           val serie: String? = null, val serieNumber: Int = 0, val type: Int? = null, val asin: String? = null,
           val credits: JsonObject? = null, val thumbnailUrl: String? = pictureUrl, val external: Boolean = false)

/** The user's lists; [code] is the readStatus the app reads (0 = in no list). */
enum class ReadList(val code: Int) { READING(1), READ(2), GIVEN_UP(3) }

/** A book in a user's list with its progress: page or percentage, -1 when not given. */
class Shelf(val userId: String, val bookId: String, var list: ReadList, var page: Int = -1, var percentage: Double = -1.0,
            var startedAt: Instant = Instant.now(), var updatedAt: Instant = startedAt)

/** A user's rating of a book, given when finishing it. */
class Review(val id: String, val userId: String, val bookId: String, val rating: Double, val text: String,
             val createdAt: Instant = Instant.now())

/** A comment (or, with [parentId], a reply) on a book at a page or percentage. */
class Comment(val id: String, val bookId: String, val userId: String, val text: String, val page: Int?,
              val percentage: Double?, val hasSpoilers: Boolean, val isPublic: Boolean, val parentId: String?,
              val createdAt: Instant = Instant.now(), var votes: Long = 0)

/** A news statement; [language] "" is for every language. */
class Statement(val id: Int, val title: String, val text: String, val priority: Int, val language: String,
                val createdAt: Instant)

data class MissingDataReport(val userId: String, val bookId: String, val title: String, val isbn: String)
data class CommentReport(val userId: String, val commentId: String, val reason: String)

/** A book received by SaveBook ([manual] false, the JSON content) or SaveBookManually (the form's text fields). */
class SavedBook(val bookId: String, val manual: Boolean, val fields: JsonObject, val cover: ByteArray?,
                val coverFileName: String?, val coverType: String?)

/** One part of a multipart body. */
class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
    val isFile get() = fileName != null || (contentType != null && !contentType.startsWith("text/"))
}

/** Times as the app parses them: an instant (`...Z`) or a local date-time of the system zone (no offset). */
fun instantText(t: Instant): String = t.truncatedTo(ChronoUnit.SECONDS).toString()
fun localText(t: Instant): String =
    LocalDateTime.ofInstant(t.truncatedTo(ChronoUnit.SECONDS), ZoneId.systemDefault()).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

/** The parts of a multipart body with [boundary] (from its Content-Type); null when the body is not such a form. */
fun readMultipart(body: ByteArray, boundary: String): List<Part>? {
    val text = String(body, Charsets.ISO_8859_1) // one char per byte, so indices are byte offsets
    val delimiter = "--$boundary"
    if (!text.startsWith(delimiter) && !text.contains("\r\n$delimiter")) return null
    return text.split(delimiter).drop(1).takeWhile { !it.startsWith("--") }.mapNotNull { segment ->
        val headEnd = segment.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
        val headers = segment.substring(0, headEnd).split("\r\n").filter { ':' in it }
            .map { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val disposition = headers.filter { it.first == "content-disposition" }.joinToString(";") { it.second }
        fun param(key: String) = Regex("""(?:^|[;\s])$key=("[^"]*"|[^;]*)""", RegexOption.IGNORE_CASE)
            .find(disposition)?.groupValues?.get(1)?.trim()?.removeSurrounding("\"")
        val data = segment.substring(headEnd + 4).removeSuffix("\r\n")
        Part(param("name") ?: return@mapNotNull null, param("filename"),
            headers.lastOrNull { it.first == "content-type" }?.second, data.toByteArray(Charsets.ISO_8859_1))
    }
}
