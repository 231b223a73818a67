/*
 * Wraps each remote book call and mirrors what the service returns into the local store. Each
 * method calls the remote data source first, then casts DataResult.value to the type that call is
 * expected to return. Only then does it write books, progress, ratings or credits to the store.
 * Store writes happen only for a non-null value, or a value of true for action calls, with one
 * exception: startReading saves a reset progress even when it skips the service. Within one result
 * the book is always saved before its progress, ratings or credits.
 */
package app.forecast

import app.book.model.BookFormat
import app.book.model.BookProgress
import app.book.model.BookWithProgress
import app.book.model.FinishedReadingBook
import app.book.model.Book
import app.book.model.CreditsBO
import app.book.model.WeekSettings
import app.book.remote.BookRemoteDataSource
import app.book.remote.DataError
import app.book.remote.DataResult
import app.models.api.CreditsItemApi
import app.models.api.UserStreakApi
import app.repository.BookRepositoryImpl
import app.preferences.WeekStart
import app.time.WeekCalculator
import java.time.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.Instant

/**
 * Combines [BookRemoteDataSource] calls with persisting their results through [BookRepositoryImpl].
 */
class ForecastRepository(
    val api: BookRemoteDataSource,
    val store: BookRepositoryImpl
) {

    /**
     * The book is marked as read only when value is exactly true; false, null or a non-Boolean
     * value skips the local write, and the service result is returned either way.
     */
    suspend fun finishBook(bookId: String, rating: Float, ratingText: String): DataResult {
        val response = api.finishBook(bookId, rating, ratingText)
        if (response.value == true) store.markAsRead(bookId)
        return response
    }

    /**
     * Builds WeekSettings from the streak payload, but firstDayOfWeek comes from the caller's
     * weekStart rather than the service. When value is null, a new DataResult(null) is returned in
     * place of the service result.
     */
    suspend fun loadStreak(weekStart: WeekStart): DataResult {
        val response = api.getUserStreak()
        // A non-null value of any other type makes this cast throw ClassCastException. Malformed
        // date strings make the parse calls below throw.
        val s = response.value as UserStreakApi?
        return if (s != null) {
            DataResult(WeekSettings(
                streakCount = s.totalStreakDays,
                readingDays = s.weekDayProgress,
                firstDayOfWeek = weekStart,
                weekStart = LocalDateTime.parse(s.currentWeekStart),
                currentDay = LocalDate.parse(s.lastActiveDate)
            ))
        } else {
            DataResult(null)
        }
    }

    /**
     * Each currently-reading book is stored with its progress comments, then its progress. A null
     * list leaves the store untouched.
     */
    suspend fun syncReadingBooks(): DataResult {
        val response = api.getCurrentlyReadingBooks()
        // Casting to a generic List checks only that the value is a List; element types are not
        // checked until each item is used in the loop.
        val list = response.value as List<BookWithProgress>?
        list?.map {
            // Persist the book, then its progress.
            store.saveBook(book = it.book, comments = it.bookProgressComments)
            store.saveProgress(bookId = it.book.id, bookProgress = it.bookProgress)
        }
        return response
    }

    /**
     * Finished books are stored with an empty comment list, then their progress, then the user's
     * rating, keyed by the nested book id.
     */
    suspend fun syncFinishedBooks(): DataResult {
        val response = api.getFinishedBooks()
        val list = response.value as List<FinishedReadingBook>?
        list?.map {
            store.saveBook(book = it.bookWithProgress.book, comments = emptyList())
            store.saveProgress(bookId = it.bookWithProgress.book.id, bookProgress = it.bookWithProgress.bookProgress)
            store.saveRating(bookId = it.bookWithProgress.book.id, rating = it.userRating)
        }
        return response
    }

    /**
     * Same steps as syncReadingBooks, except that comments are replaced by an empty list.
     */
    suspend fun syncGivenUpBooks(): DataResult {
        val response = api.getGiveUpBooks()
        val list = response.value as List<BookWithProgress>?
        list?.map {
            store.saveBook(book = it.book, comments = emptyList())
            store.saveProgress(bookId = it.book.id, bookProgress = it.bookProgress)
        }
        return response
    }

    /**
     * A result of exactly true leads to store.markAsFinished for this id; any other value leaves
     * the store as it was.
     */
    suspend fun giveUpBook(bookId: String): DataResult {
        val response = api.giveUpBook(bookId)
        if (response.value == true) store.markAsFinished(bookId)
        return response
    }

    /**
     * The arguments are forwarded to api.saveBook in a different order than this signature
     * declares: asin goes after serie, not after publisher.
     */
    suspend fun saveBook(
        totalPages: Int,
        serieNumber: Int,
        bookType: BookFormat,
        credits: CreditsBO,
        isbn: Pair<String, String>,
        title: String,
        description: String,
        picture: String,
        thumbnail: String,
        publisher: String,
        asin: String,
        publishedDate: String,
        lang: String,
        serie: String,
        authors: List<String>,
        genres: List<String>
    ): DataResult {
        val response = api.saveBook(
            totalPages, serieNumber, bookType, credits,
            isbn, title, description, picture, thumbnail, publisher, publishedDate, lang, serie, asin,
            authors, genres
        )
        // A returned Book is stored, then its userRating through saveRatings, its credits through
        // saveBookStatus, and each entry of allReviews through a separate saveRating call.
        val book = response.value as Book?
        book?.let { bookObj ->
            store.saveBook(book = bookObj, comments = emptyList())
            store.saveRatings(bookId = bookObj.id, ratings = bookObj.userRating)
            store.saveBookStatus(bookId = bookObj.id, credits = bookObj.credits)
            bookObj.allReviews.map { store.saveRating(bookId = bookObj.id, rating = it) }
        }
        return response
    }

    /**
     * Unlike saveBook, credits may be null here and serieNumber is a String. The image bytes are
     * passed straight to the service.
     */
    suspend fun saveBookByHand(
        totalPages: Int,
        credits: CreditsItemApi?,
        bookType: BookFormat,
        isbns: Pair<String, String>,
        title: String,
        description: String,
        publisher: String,
        publishedDate: String,
        language: String,
        serieName: String,
        serieNumber: String,
        authors: List<String>,
        genres: List<String>,
        image: ByteArray
    ): DataResult {
        val response = api.saveBookByHand(
            totalPages,
            credits,
            bookType,
            isbns,
            title,
            description,
            publisher,
            publishedDate,
            language,
            serieName,
            serieNumber,
            authors,
            genres,
            image
        )
        // Same persistence steps as saveBook once the service returns a Book.
        val book = response.value as Book?
        book?.let { book1 ->
            store.saveBook(book = book1, comments = emptyList())
            store.saveRatings(bookId = book1.id, book1.userRating)
            store.saveBookStatus(bookId = book1.id, book1.credits)
            book1.allReviews.map { store.saveRating(bookId = book1.id, rating = it) }
        }
        return response
    }

    /**
     * apply runs the store writes and then returns the same response object. Every book in a
     * non-null result list is persisted the same way as in saveBook.
     */
    suspend fun searchBooks(term: String): DataResult {
        val response = api.searchBooks(term)
        return response.apply {
            (value as List<Book>?)?.map {
                store.saveBook(book = it, comments = emptyList())
                store.saveRatings(bookId = it.id, ratings = it.userRating)
                store.saveBookStatus(bookId = it.id, credits = it.credits)
                it.allReviews.map { r -> store.saveRating(bookId = it.id, rating = r) }
            }
        }
    }

    /**
     * Uses the same persistence pipeline as searchBooks, applied to the ISBN lookup result.
     */
    suspend fun searchByIsbn(isbn: String): DataResult {
        val response = api.searchByIsbn(isbn)
        return response.apply {
            (value as List<Book>?)?.map {
                store.saveBook(book = it, comments = emptyList())
                store.saveRatings(bookId = it.id, ratings = it.userRating)
                store.saveBookStatus(bookId = it.id, credits = it.credits)
                it.allReviews.map { r -> store.saveRating(bookId = it.id, rating = r) }
            }
        }
    }

    /**
     * startedToRead is not the raw current time. It is whatever WeekCalculator.weekStartOf returns
     * for the current UTC instant in the system default zone.
     */
    suspend fun startReading(bookId: String, title: String, isbn: String?): DataResult {
        // A missing or blank ISBN yields an error result without calling the service.
        val response = if (isbn != null && isbn.isNotBlank()) api.startToReadBook(bookId, title, isbn)
        else DataResult(error = DataError.BLANK_INPUT)

        // This reset progress is saved whether or not the service was called, so a blank ISBN
        // still overwrites any stored progress for bookId.
        val saved = BookProgress(
            id = null,
            percentage = 0.0,
            page = 0,
            progressInPercentage = 0.0,
            finished = false,
            giveUp = false,
            startedToRead = WeekCalculator.weekStartOf(
                day = Instant.fromEpochMilliseconds(Clock.systemUTC().millis()),
                zone = TimeZone.currentSystemDefault()
            ),
            finishedToRead = null
        )
        // The progress is saved with a null id, zero page and zero percentages, replacing whatever
        // was stored for bookId.
        store.saveProgress(bookId = bookId, bookProgress = saved)
        return response
    }

    /**
     * percentage and page may both be null and are passed to the service unchanged.
     */
    suspend fun updateProgress(bookId: String, percentage: Double?, page: Int?): DataResult {
        val response = api.updateReadingProgress(bookId, percentage, page)
        // Only hit the local repository when the service returned a BookWithProgress.
        val value = response.value as BookWithProgress? ?: return response
        store.saveBook(book = value.book, comments = value.bookProgressComments)
        // Progress is keyed by the caller's bookId, while the book itself is saved under
        // value.book.id.
        store.saveProgress(bookId = bookId, bookProgress = value.bookProgress)
        return response
    }
}
