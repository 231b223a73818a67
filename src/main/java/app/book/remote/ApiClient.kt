/*
 * Declares the book requests the server answers, as suspend calls that each take a nullable
 * request object and return the decoded reply, or Unit where nothing comes back. Extensions on
 * BookRemoteDataSource cast their api to BookServiceApi and call these methods with a freshly
 * built request, so any other implementation breaks those call paths at the cast.
 */
package app.book.remote

import app.models.api.FinishedBookItemApi
import app.models.api.GiveUpBookItemApi
import app.models.api.ReadingBooksItemApi
import app.models.api.SearchBookItemApi
import app.models.api.UserStreakApi
import io.ktor.client.request.forms.MultiPartFormDataContent

/** The book operations of the API server, one request each (BookServiceApi). */
interface ApiClient {
    suspend fun saveBook(request: AddBookToDatabaseRequest?): List<SearchBookItemApi>
    /**
     * Sends the book as multipart form content rather than a JSON request, and gives the same
     * search items back as saveBook.
     */
    suspend fun saveBookManually(request: MultiPartFormDataContent?): List<SearchBookItemApi>
    suspend fun finishBook(request: FinishBookRequest?): ReadingBooksItemApi
    suspend fun getUserAlreadyReadBooks(request: UserFinishedBooksRequest?): List<FinishedBookItemApi>
    suspend fun getUserCurrentReadingBook(request: UserReadingBooksRequest?): List<ReadingBooksItemApi>
    suspend fun getUserGiveUpBooks(request: UserGiveUpBooksRequest?): List<GiveUpBookItemApi>
    suspend fun getUserStreak(request: UserTotalStreakRequest?): UserStreakApi
    suspend fun giveUpBook(request: GiveUpBookRequest?): ReadingBooksItemApi
    /**
     * Returns Unit, so a caller learns of success only by the call not throwing.
     */
    suspend fun reportMissingData(request: ReportMissingInBookDataRequest?)
    suspend fun searchBook(request: SearchBookRequest?): List<SearchBookItemApi>
    suspend fun searchBookByIsbn(request: SearchByIsbnRequest?): List<SearchBookItemApi>
    suspend fun startReading(request: StartToReadBookRequest?)
    suspend fun updateProgress(request: UserBookUpdateProgressRequest?): ReadingBooksItemApi
}
