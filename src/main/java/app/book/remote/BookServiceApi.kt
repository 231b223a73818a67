/*
 * Sends each book and reading-status operation as a JSON POST to one endpoint, formed by appending
 * main to baseUrl. It decodes each response into the API model type that the method returns. Only
 * the request object differs between operations. The URL is the same for all of them. The lookups
 * for finished, current and given-up books, the streak and text search catch any exception, log it
 * through logger and send the same request once more; a second failure propagates. The other
 * methods make a single attempt with no logging, so their failures reach the caller directly.
 */
package app.book.remote

import app.log.AppLog
import app.models.api.FinishedBookItemApi
import app.models.api.GiveUpBookItemApi
import app.models.api.ReadingBooksItemApi
import app.models.api.SearchBookItemApi
import app.models.api.UserStreakApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Keeps no state beyond the three constructor values. Every method reads them and none changes
 * them.
 */
class BookServiceApi (
    private val logger: AppLog,
    private val httpClient: HttpClient,
    private val baseUrl: String
) : ApiClient {
    override suspend fun saveBook(request: AddBookToDatabaseRequest?): List<SearchBookItemApi> {
        // baseUrl is joined to main with no separator. A baseUrl of host/api/ gives host/api/main,
        // but host/api would give host/apimain.
        return httpClient.post("${baseUrl}main"){
            contentType(ContentType.Application.Json)
            // body() decodes into the declared return type, here List<SearchBookItemApi>.
            setBody(request)
        }.body()
    }

    /**
     * Takes prebuilt multipart content rather than a request model and posts it as given to the
     * same endpoint. It decodes the same list type as saveBook.
     */
    override suspend fun saveBookManually(request: MultiPartFormDataContent?): List<SearchBookItemApi> {
        return httpClient.post("${baseUrl}main"){
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    /**
     * Decodes a single reading-book item from the response, not a list.
     */
    override suspend fun finishBook(request: FinishBookRequest?): ReadingBooksItemApi {
        return httpClient.post("${baseUrl}main"){
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    override suspend fun getUserAlreadyReadBooks(request: UserFinishedBooksRequest?): List<FinishedBookItemApi> {
        try {
            return httpClient.post("${baseUrl}main"){
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body()
        }catch (e: Exception){
            // Logs before retrying, so one failed lookup leaves a log entry even if the retry
            // succeeds.
            logger.logError(
                fromClass = "BookServiceApi",
                text = "Error in getUserAlreadyReadBooks function",
                e = e
            )
            // Sends the identical request a second time. This attempt sits outside the try, so an
            // exception from it is not logged here and reaches the caller.
            return httpClient.post("${baseUrl}main"){
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body()
        }
    }

    /**
     * Uses the same single-retry pattern as getUserAlreadyReadBooks, but decodes a list of
     * reading-book items.
     */
    override suspend fun getUserCurrentReadingBook(request: UserReadingBooksRequest?): List<ReadingBooksItemApi> {
        try {
            return httpClient.post("${baseUrl}main"){
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body()
        }catch (e: Exception){
            logger.logError(
                fromClass = "BookServiceApi",
                text = "Error in getUserCurrentReadingBook function",
                e = e
            )
            return httpClient.post("${baseUrl}main"){
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body()
        }
    }

    /**
     * Uses the same single-retry pattern, decoding a list of given-up book items.
     */
    override suspend fun getUserGiveUpBooks(request: UserGiveUpBooksRequest?): List<GiveUpBookItemApi> {
        try {
            return httpClient.post("${baseUrl}main"){
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body()
        }catch (e: Exception){
            logger.logError(
                fromClass = "BookServiceApi",
                text = "Error in getUserGiveUpBooks function",
                e = e
            )
            return httpClient.post("${baseUrl}main"){
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body()
        }
    }

    /**
     * Uses the same single-retry pattern, but decodes one streak object rather than a list.
     */
    override suspend fun getUserStreak(request: UserTotalStreakRequest?): UserStreakApi {
        try {
            return httpClient.post("${baseUrl}main"){
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body()
        }catch (e: Exception){
            logger.logError(
                fromClass = "BookServiceApi",
                text = "Error in get user streak function",
                e = e
            )
            return httpClient.post("${baseUrl}main"){
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body()
        }
    }

    override suspend fun giveUpBook(request: GiveUpBookRequest?): ReadingBooksItemApi {
        return httpClient.post("${baseUrl}main"){
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    /**
     * With a Unit return type, body() is asked for Unit, so no response content is passed back to
     * the caller.
     */
    override suspend fun reportMissingData(request: ReportMissingInBookDataRequest?) {
        return httpClient.post("${baseUrl}main"){
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    /**
     * Text search uses the single-retry pattern, which doubles the request count when the first
     * attempt fails.
     */
    override suspend fun searchBook(request: SearchBookRequest?): List<SearchBookItemApi> {
        try {
            return httpClient.post("${baseUrl}main"){
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body()
        }catch (e: Exception){
            logger.logError(
                fromClass = "BookServiceApi",
                text = "Error in searchBook function",
                e = e
            )
            return httpClient.post("${baseUrl}main"){
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body()
        }
    }

    /**
     * Unlike searchBook, ISBN search has no retry or logging, so the first failure goes straight
     * to the caller.
     */
    override suspend fun searchBookByIsbn(request: SearchByIsbnRequest?): List<SearchBookItemApi> {
        return httpClient.post("${baseUrl}main"){
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    /**
     * Returns Unit like reportMissingData. The caller only learns whether the call threw.
     */
    override suspend fun startReading(request: StartToReadBookRequest?) {
        return httpClient.post("${baseUrl}main"){
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    /**
     * Returns the updated reading-book item as decoded from the response.
     */
    override suspend fun updateProgress(request: UserBookUpdateProgressRequest?): ReadingBooksItemApi {
        return httpClient.post("${baseUrl}main"){
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

}
