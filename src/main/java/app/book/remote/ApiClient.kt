package app.book.remote

import app.models.api.FinishedBookItemApi
import app.models.api.GiveUpBookItemApi
import app.models.api.ReadingBooksItemApi
import app.models.api.SearchBookItemApi
import app.models.api.UserStreakApi
import io.ktor.client.request.forms.MultiPartFormDataContent

/** The book operations of the API server, one request each (BookServiceApi). */
interface ApiClient {
    suspend fun searchBookItems(request: AddBookToDatabaseRequest?): List<SearchBookItemApi>
    suspend fun searchBookItemsByImage(request: MultiPartFormDataContent?): List<SearchBookItemApi>
    suspend fun getReadingBookByRequest(request: FinishBookRequest?): ReadingBooksItemApi
    suspend fun getUserAlreadyReadBooks(request: UserFinishedBooksRequest?): List<FinishedBookItemApi>
    suspend fun getUserCurrentReadingBook(request: UserReadingBooksRequest?): List<ReadingBooksItemApi>
    suspend fun getUserGiveUpBooks(request: UserGiveUpBooksRequest?): List<GiveUpBookItemApi>
    suspend fun getUserStreak(request: UserTotalStreakRequest?): UserStreakApi
    suspend fun getReadingBookByQuery(request: GiveUpBookRequest?): ReadingBooksItemApi
    suspend fun addReadingBook(request: ReportMissingInBookDataRequest?)
    suspend fun searchBook(request: SearchBookRequest?): List<SearchBookItemApi>
    suspend fun searchBookByIsbn(request: SearchByIsbnRequest?): List<SearchBookItemApi>
    suspend fun updateReadingStatus(request: StartToReadBookRequest?)
    suspend fun getReadingBookDetail(request: UserBookUpdateProgressRequest?): ReadingBooksItemApi
}
