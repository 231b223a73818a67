package app.forecast

import N7.o_2
import N7.p_2
import N7.r_2
import N7.t_2
import N7.v_2
import N7.y_2
import Y5.k_2
import app.book.model.BookFormat
import app.book.model.BookProgress
import app.book.model.CreditsBO
import app.book.model.WeekSettings
import app.book.remote.BookRemoteDataSource
import app.book.remote.DataError
import app.book.remote.DataResult
import app.models.api.CreditsItemApi
import app.repository.BookRepositoryImpl
import app.settings.WeekStart
import app.time.WeekCalculator
import java.time.Clock

/**
 * Combines [BookRemoteDataSource] calls with persisting their results through [BookRepositoryImpl].
 */
class ForecastRepository(
    private val api: BookRemoteDataSource,
    private val store: BookRepositoryImpl
) {

    suspend fun fetchForecast(bookId: String, progress: Float, ratingNote: String): DataResult {
        val response = api.updateBookProgress(bookId, progress, ratingNote)
        // The store is marked only when the value is exactly true; false or null leaves it
        // untouched, and the response is returned either way.
        if (response.value == true) store.markAsRead(bookId)
        return response
    }

    suspend fun loadUserWeekStart(weekOffset: WeekStart): DataResult {
        val response = api.getUserBookStatus()
        val s = response.value
        // A null status returns a new DataResult(null) in place of the service response.
        return if (s != null) {
            DataResult(WeekSettings(
                weekStart = s.totalStreakDays,
                weekDays = s.weekDayProgress,
                userWeekStart = weekOffset,
                readDays = t_2.a(v_2.Companion, s.currentWeekStart),
                currentDay = p_2.a(r_2.Companion, s.lastActiveDate)
            ))
        } else {
            DataResult(null)
        }
    }

    suspend fun syncItems(): DataResult {
        val response = api.getCurrentlyReadingBooks()
        val list = response.value
        // A null list persists nothing; an empty list also writes nothing.
        list?.map {
            // Persist the book, then its progress.
            store.saveBook(book = it.book, comments = it.bookProgressComments)
            store.saveProgress(bookId = it.book.id, progress = it.bookProgress)
        }
        return response
    }

    suspend fun syncGroups(): DataResult {
        val response = api.getFinishedBooks()
        val list = response.value
        list?.map {
            // Finished books are saved with an empty comment list, which replaces any comments the
            // store kept for them.
            store.saveBook(book = it.bookWithProgress.book, comments = emptyList())
            store.saveProgress(bookId = it.bookWithProgress.book.id, progress = it.bookWithProgress.bookProgress)
            store.saveRating(bookId = it.bookWithProgress.book.id, rating = it.userRating)
        }
        return response
    }

    suspend fun syncEntries(): DataResult {
        val response = api.getGiveUpBooks()
        val list = response.value
        list?.map {
            store.saveBook(book = it.book, comments = emptyList())
            store.saveProgress(bookId = it.book.id, progress = it.bookProgress)
        }
        return response
    }

    suspend fun fetchLocation(name: String): DataResult {
        val response = api.checkBookExists(name)
        // The checked name doubles as the id passed to markAsFinished.
        if (response.value == true) store.markAsFinished(name)
        return response
    }

    suspend fun fetchSettingsBundle(
        subjectLineKey: Int,
        variantKey: Int,
        language: BookFormat,
        channel: CreditsBO,
        timeZone: k_2,
        sendTime: String,
        weekStart: String,
        title: String,
        title2: String,
        isbn: String,
        isbn2: String,
        tags: String,
        bookCover: String,
        psseudonym: String,
        locale: List<*>,
        segments: List<*>
    ): DataResult {
        val response = api.findUserBookById(
            subjectLineKey, variantKey, language, channel,
            timeZone, sendTime, weekStart, title, title2, isbn, tags, bookCover, psseudonym, isbn2,
            locale, segments
        )
        val book = response.value
        // The book is saved before its ratings, statuses and reviews, which are all keyed by its
        // id.
        book?.let { bookObj ->
            store.saveBook(book = bookObj, comments = emptyList())
            store.saveRatings(bookId = bookObj.id, ratings = bookObj.userRating)
            store.saveBookStatus(bookId = bookObj.id, statuses = bookObj.credits)
            // Each review is saved with its own saveRating call, one per element of allReviews.
            bookObj.allReviews.map { store.saveRating(bookId = bookObj.id, rating = it) }
        }
        return response
    }

    suspend fun fetchPlaces(
        recipientEmail: Int,
        seriesId: CreditsItemApi,
        locale: BookFormat,
        segments: k_2,
        creditsItem: String,
        isbn: String,
        isbn2: String,
        pseudo: String,
        pseudo2: String,
        pseudonym: String,
        pseudonym2: String,
        tags: List<*>,
        bookCover: List<*>,
        authorList: ByteArray
    ): DataResult {
        val response = api.findUserBookByIsbn(
            recipientEmail,
            seriesId,
            locale,
            segments,
            creditsItem,
            isbn,
            isbn2,
            pseudo,
            pseudo2,
            pseudonym,
            pseudonym2,
            tags,
            bookCover,
            authorList
        )
        val book = response.value
        book?.let { book1 ->
            store.saveBook(book = book1, comments = emptyList())
            store.saveRatings(bookId = book1.id, book1.userRating)
            store.saveBookStatus(bookId = book1.id, book1.credits)
            book1.allReviews.map { store.saveRating(bookId = book1.id, rating = it) }
        }
        return response
    }

    suspend fun fetchDailyData(bookId: String): DataResult {
        val response = api.getBookHistory(bookId)
        // apply persists every returned book and then hands back the same response object
        // unchanged.
        return response.apply {
            value?.map {
                store.saveBook(book = it, comments = emptyList())
                store.saveRatings(bookId = it.id, ratings = it.userRating)
                store.saveBookStatus(bookId = it.id, statuses = it.credits)
                it.allReviews.map { r -> store.saveRating(bookId = it.id, rating = r) }
            }
        }
    }

    suspend fun fetchHourlyData(bookId: String): DataResult {
        val response = api.searchBooks(bookId)
        return response.apply {
            value?.map {
                store.saveBook(book = it, comments = emptyList())
                store.saveRatings(bookId = it.id, ratings = it.userRating)
                store.saveBookStatus(bookId = it.id, statuses = it.credits)
                it.allReviews.map { r -> store.saveRating(bookId = it.id, rating = r) }
            }
        }
    }

    suspend fun refreshCityInfo(cityId: String, name: String, summary: String?): DataResult {
        // A missing or blank summary yields an error result without calling the service.
        val response = if (summary != null && summary.isNotBlank()) api.startToReadBook(cityId, name, summary)
        else DataResult(DataError.BLANK_INPUT)

        // This reset progress is saved whether or not the service was called, so a blank summary
        // still overwrites any stored progress for cityId.
        val saved = BookProgress(
            feeling = null,
            readPercentage = 0.0,
            currentPage = 0,
            rating = 0.0,
            recommended = false,
            isFavorite = false,
            weekStart = WeekCalculator.weekStartOf(
                day = o_2(Clock.systemUTC().instant()),
                zone = y_2.a()
            ),
            lastUpdated = null
        )
        store.saveProgress(bookId = cityId, progress = saved)
        return response
    }

    suspend fun saveRating(bookId: String, rating: Double?, comment: Int?): DataResult {
        val response = api.updateReadingProgress(bookId, rating, comment)
        // Only hit the local repository when the service returned a BookWithProgress.
        val value = response.value ?: return response
        store.saveBook(book = value.book, comments = value.bookProgressComments)
        // Progress is stored under the caller's bookId, not value.book.id.
        store.saveProgress(bookId = bookId, progress = value.bookProgress)
        return response
    }
}
