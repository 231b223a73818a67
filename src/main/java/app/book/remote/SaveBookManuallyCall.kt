/*
 * Builds a multipart form from manually entered book fields plus a cover image and posts it with
 * api.saveBookManually. List fields are joined into single comma-separated strings, and optional
 * text fields fall back to empty strings. The cover part carries its own PNG content headers.
 */
package app.book.remote

import app.book.model.BookFormat
import app.models.api.CreditsItemApi
import app.util3.toFormatCode
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.util.regex.Pattern

suspend fun BookRemoteDataSource.saveBookManually(
    title: String, authors: MutableList<String>,
    publisher: String, publishedDate: String,
    translators: CreditsItemApi?,
    pages: Int,
    genres: MutableList<String>,
    language: String,
    serieName: String,
    serieNumber: String,
    isbns: Pair<String, String>,
    description: String?,
    bookType: BookFormat?,
    cover: ByteArray,
): ApiOperation<Nothing?> {
    // The cover file name is the title with everything but letters, digits and spaces removed
    val pattern = Pattern.compile("[^A-Za-z0-9 ]")
    val matcher = pattern.matcher(title)

    val formData = MultiPartFormDataContent(
        formData {
            append("type", "SaveBookManually")
            append("title", title)
            append("authors", authors.joinToString(", "))
            append("publisher", publisher)
            append("publishedDate", publishedDate)
            // Only the translators list of the credits object is sent; a null credits object or a
            // null list becomes an empty string.
            append("translators", translators?.translators?.joinToString(", ") ?: "")
            append("pages", pages)
            append("genres", genres.joinToString(", "))
            append("language", language)
            append("serieName", serieName)
            append("serieNumber", serieNumber)
            append("isbn10", isbns.first)
            append("isbn13", isbns.second)
            append("description", description ?: "")
            // When toFormatCode gives null, -1 is sent.
            append("bookType", toFormatCode(bookType) ?: -1)

            val coverHeaders = Headers.build {
                append(HttpHeaders.ContentType, "image/png")
                // Example: the title "Dune: Part 2!" gives the file name "Dune Part 2.png". The
                // PNG content type is declared whatever the cover bytes hold.
                append(HttpHeaders.ContentDisposition, "filename=${matcher.replaceAll("")}.png")
            }
            append("cover", cover, coverHeaders)
        }
    )

    return api.saveBookManually(formData)
}
