/*
 * Wraps the ApiClient calls for a user's books and turns each reply into an ApiResult that holds
 * either a domain value or an error. Every network call goes through callAndMapError, which
 * catches exceptions and passes them to mapErrorToApiResult, where the message text chooses the
 * error. Each public method first checks its arguments and returns an error without calling out if
 * they fail. It then casts the raw value to the expected API list or item and maps it to Book,
 * BookWithProgress or FinishedReadingBook models. Four methods repeat nearly the same progress
 * rules for the -1 values, so a change to those rules must be made in each of them.
 */
package app.book.remote

import app.book.model.Book
import app.book.model.BookFormat
import app.book.model.BookProgress
import app.book.model.BookStatus
import app.book.model.BookWithProgress
import app.book.model.ContributorModel
import app.book.model.CreditsBO
import app.book.model.FinishedReadingBook
import app.book.model.ReadStatus
import app.models.api.FinishedBookItemApi
import app.models.api.GiveUpBookItemApi
import app.models.api.CreditsItemApi
import app.models.api.ReadingBooksItemApi
import app.models.api.SearchBookItemApi
import app.report.collect.ReportOrderComparator
import app.util3.toBookModelFromRemote
import app.util3.toBookModels
import app.util3.toContributorList
import app.util3.toReviewModels
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.coroutines.cancellation.CancellationException

/**
 * Keeps no state besides api, so each method call stands alone and the methods can be called in
 * any order.
 */
class BookRemoteDataSource(val api: ApiClient) {

    /** Wrap a suspending API call and translate exceptions into ApiResult. */
    suspend fun callAndMapError(block: suspend () -> Any?): ApiResult {
        // Only Exception subclasses other than cancellation are translated. Cancellation and
        // Throwables that are not Exceptions propagate to the caller.
        return try {
            // Whatever the block returns becomes the value; a null return gives a result with
            // neither value nor error, which the callers below treat as failure with a null error.
            val result = block()
            ApiResult(value = result)
        } catch (e: CancellationException) {
            // This catch must come before the Exception catch because CancellationException is
            // itself an Exception; without it, a cancelled coroutine would be turned into an error
            // result and keep running.
            throw e
        } catch (e: Exception) {
            mapErrorToApiResult(e)
        }
    }

    /** Convert a raw Throwable into an ApiResult that carries a specific Error object. */
    private fun mapErrorToApiResult(t: Throwable): ApiResult {
        // A throwable with no message cannot be classified by text, so it becomes
        // UnknownError(null).
        val msg = t.message ?: return ApiResult(error = UnknownError(null))

        // Branches are tested from top to bottom and the first substring match wins; a message
        // holding both "SearchBookError" and "401" becomes SearchError, because the status check
        // comes last.
        return when {
            msg.contains("GetUserCurrentReadingBooksError") -> ApiResult(error = CurrentlyReadingBooksError)
            // Both the already-read failure and the progress failure map to BookError.Empty rather
            // than to an error of their own.
            msg.contains("GetUserAlreadyReadBooksError")  -> ApiResult(error = BookError.Empty)
            msg.contains("GetUserFinishedBooksError")    -> ApiResult(error= FinishedBooksError)
            msg.contains("GetUserGiveUpBooksError")     -> ApiResult(error = GiveUpBooksError)
            msg.contains("GetUserBookProgressError")         -> ApiResult(error = BookError.Empty)
            msg.contains("ApiRouteNotFoundError")    -> ApiResult(error= RouteNotFound)
            msg.contains("SearchBookError")          -> ApiResult(error = SearchError)
            // Only this branch and the fallback keep the original message text.
            msg.contains("Illegal input")             -> ApiResult(error= ProcessingQueryError(t.message))
            msg.contains("401")                      -> ApiResult(error = Unauthorized)
            else                                      -> ApiResult(error= UnknownError(t.message))
        }
    }

    /* ----- Book operations ----- */
    /** Starts reading a book (StartBook); a reply without error is the value Unit. */
    suspend fun startToReadBook(bookId: String, title: String, isbn: String): ApiResult =
        callAndMapError { StartToReadBookLambda(this, bookId, title, isbn)() }

    suspend fun finishBook(bookId: String, readPercentage: Float, readPages: String): ApiResult{
        // A blank id returns BookError.Empty without a network call.
        if(bookId.isNullOrBlank()) return ApiResult(error = BookError.Empty)
        return callAndMapError {
            api.finishBook(FinishBookRequest(content = FinishBookData(bookId, readPercentage, readPages)))
        }.let {
            // Any non-null reply counts as success and is reduced to true; its content is dropped.
            if (it.value != null) {
                ApiResult(value = true)
            } else {
                ApiResult(error = it.error)
            }
        }
    }

    suspend fun getFinishedBooks():ApiResult  {
        // Timestamps are parsed after this call has returned, so a malformed createdAt or
        // updatedAt throws to the caller instead of becoming an ApiResult.
        val result = callAndMapError { api.getUserAlreadyReadBooks(UserFinishedBooksRequest()) }
        // The unchecked cast expects a list of FinishedBookItemApi; a null value skips the mapping
        // and falls through to the error branch at the end.
        return (result.value as List<FinishedBookItemApi>?)?.map {
                    // Progress follows three cases. Percentage and pageNumber both equal to -1
                    // give readPercentage -1.0, percentage 0.0 and pageNumber -1. A percentage
                    // above -1 is used as it is. Otherwise the percentage comes from pages using
                    // integer division: page 150 of 400 gives 15000/400 = 37, so 37.0, and 0 total
                    // pages gives 0.0.
                    FinishedReadingBook(
                        bookWithProgress = BookWithProgress(
                            book = it.book.toBookModelFromRemote(
                                commentCount = 0,
                                peopleReadingIt = 0,
                                readStatus = ReadStatus.FINISHED,
                                userReviews = null,
                                allComments = emptyList()
                            ),
                            bookProgress = BookProgress(
                                readPercentage = if (it.percentage == -1.0 && it.pageNumber == -1) -1.0 else if (it.percentage >-1.0) it.percentage else null,
                                percentage = if (it.percentage == -1.0 && it.pageNumber == -1) 0.0 else if (it.percentage >-1.0) it.percentage else if (it.book.totalPages == 0) 0.0 else (it.pageNumber*100/it.book.totalPages).toDouble(),
                                pageNumber = if (it.percentage == -1.0 && it.pageNumber == -1) -1 else if (it.pageNumber>-1)  it.pageNumber else null,
                                finished = true,
                                givenUp =false,
                                startedAt = Instant.parse(it.createdAt).toLocalDateTime(TimeZone.currentSystemDefault()),
                                updatedAt = Instant.parse(it.updatedAt).toLocalDateTime(TimeZone.currentSystemDefault())
                            ),
                            bookProgressComments = null
                        ),
                        userRating =  it.rating?.let { review->
                            ContributorModel(
                                id = review.reviewId,
                                userName = review.user?.username,
                                rating =  review.rating ?: 0.0,
                                ratingText = review.ratingText,
                                // Reviews without a creation time are stamped with the current time
                                createdAt = (review.createdAt?.let { Instant.parse(it) } ?: Clock.System.now())
                                    .toLocalDateTime(TimeZone.currentSystemDefault()),
                            )
                        }
                    )
                }?.sortedWith(ReportOrderComparator(11))
            ?.let {
                // The sorted list becomes the value; ReportOrderComparator is built with 11 here
                // and with 12 in getGiveUpBooks.
                ApiResult(value = it)
            }?: ApiResult(error = result.error)
    }

    suspend fun getCurrentlyReadingBooks(): ApiResult {
        // The item's bookProgress.id becomes bookId. Unlike the finished and given-up lists, no
        // updatedAt is set and no sorting is applied, so the order is the one readingBooksCall
        // returns.
        val result = callAndMapError { readingBooksCall() }
        val data = (result.value as List<ReadingBooksItemApi>?)?.map {
            // Both the comment count and the contributor list come from comments, so a null
            // comments list gives 0 and a null bookProgressComments.
            BookWithProgress(
                book = it.book.toBookModelFromRemote(
                    commentCount = it.comments?.size ?: 0,
                    peopleReadingIt = it.peopleReadingIt ?: 0,
                    readStatus = ReadStatus.READING,
                    userReviews = it.userReview.toReviewModels(),
                    allComments = it.allReviews.toReviewModels()
                ),
                bookProgress = BookProgress(
                    bookId = it.bookProgress.id,
                    readPercentage = if (it.bookProgress.percentage == -1.0 && it.bookProgress.pageNumber == -1)
                        -1.0
                    else if (it.bookProgress.percentage >-1.0)  it.bookProgress.percentage
                    else null,
                    percentage = if (it.bookProgress.percentage == -1.0 && it.bookProgress.pageNumber == -1)
                        0.0
                    else if (it.bookProgress.percentage >-1.0)  it.bookProgress.percentage
                    else if (it.book.totalPages == 0) 0.0
                    else (it.bookProgress.pageNumber*100/it.book.totalPages ).toDouble(),
                    pageNumber = if (it.bookProgress.percentage == -1.0 && it.bookProgress.pageNumber == -1) -1 else  if (it.bookProgress.pageNumber>-1) it.bookProgress.pageNumber else  null,
                    finished = false, givenUp = false,
                    startedAt =  Instant.parse(it.bookProgress.createdAt).toLocalDateTime(TimeZone.currentSystemDefault())
                ),
                bookProgressComments = (it.comments?.toContributorList())
            )
        } ?: return ApiResult(error = result.error)
            // Reached only when the cast value was non-null; the early return above covers every
            // other case.
            return ApiResult(value = data)
    }

    suspend fun getGiveUpBooks(): ApiResult {
        // The function reference passes givenUpBooksCall itself as the block.
        val result = callAndMapError (block = ::givenUpBooksCall)
        val data = (result.value as List<GiveUpBookItemApi>?)?.map {
            // Uses the same progress rules as getFinishedBooks, with givenUp set to true and
            // finished set to false.
            BookWithProgress(
                book = it.book.toBookModelFromRemote(
                    commentCount = 0,
                    peopleReadingIt = 0,
                    readStatus = ReadStatus.GIVE_UP,
                    userReviews = null,
                    allComments = emptyList()
                ),
                bookProgress = BookProgress(
                    readPercentage = if (it.percentage == -1.0 && it.pageNumber == -1) -1.0 else if (it.percentage >-1.0) it.percentage else null,
                    percentage = if (it.percentage == -1.0 && it.pageNumber == -1) 0.0  else if (it.percentage >-1.0)   it.percentage else if (it.book.totalPages == 0) 0.0 else (it.pageNumber*100/it.book.totalPages ).toDouble(),
                    pageNumber = if (it.percentage == -1.0 && it.pageNumber == -1) -1 else if (it.pageNumber>-1) it.pageNumber else null,
                    finished = false,
                    givenUp = true,
                    startedAt = Instant.parse(it.createdAt).toLocalDateTime(TimeZone.currentSystemDefault()),
                    updatedAt = Instant.parse(it.updatedAt).toLocalDateTime(TimeZone.currentSystemDefault())
                ),
                bookProgressComments = null
            )
        }?.sortedWith(ReportOrderComparator(12)) ?: return ApiResult(error = result.error)
        return ApiResult(value = data)
    }


    suspend fun giveUpBook(bookId: String): ApiResult{
        // Applies the same blank check and the same reduction of any reply to true as finishBook.
        if(bookId.isNullOrBlank()) return ApiResult(error = BookError.Empty)
        return callAndMapError {
            giveUpBookCall(bookId)
        }.let {
            if (it.value != null) {
                ApiResult(value = true)
            } else {
                ApiResult(error = it.error)
            }
        }
    }

    suspend fun getUserStreak(): ApiResult {
        val result = callAndMapError { userStreakCall() }
        // The streak value is passed on untyped; a null value returns whatever error was stored.
        return result.value?.let{
                ApiResult(value = it)
            }?: ApiResult(error = result.error)
    }

    suspend fun saveBook(totalPages: Int, serieNumber: Int,
                                 bookFormat: BookFormat, credits: CreditsBO,
                                 isbns: Pair<String, String>, title: String, description: String,
                                 picture: String, thumbnail: String, publisher: String,
                                 publishedDate: String, language: String,  serie: String,
                                 asin: String, authors: List<String>, genres: List<String>
    ): ApiResult {

        // A request needs a non-blank title, at least one author, totalPages greater than 1 and a
        // non-blank half in isbns. Otherwise Missing is returned without a network call.
        if(title.isNullOrBlank() || authors.isEmpty() || totalPages <=1 || (isbns.first.isBlank() && isbns.second.isBlank()) ) return ApiResult(error = BookError.Missing)
        // authors and genres are copied into new mutable lists before they are handed on.
        val result = callAndMapError {
            saveBookCall(pages = totalPages,
                serieNumber =  serieNumber, bookTypeId = bookFormat, bookInfo =  credits, isbns = isbns,
                title =  title, description = description, pictureUrl = picture, thumbnailUrl = thumbnail, publisher = publisher,
                publishedDate = publishedDate, language = language, serieName = serie, asin = asin,
                authors = authors.toMutableList(), genres = genres.toMutableList()
            )
        }
        // Only books whose title equals the saved one's are kept, and the first of them is returned.
        return  (result.value as List<SearchBookItemApi>?)?.toBookModels()?.filter { it.title == title }
            ?.firstOrNull()?.let{
                // When the call succeeded but no title matched, result.error is null, so
                // BookError.Empty is used instead.
                ApiResult(value = it)
            }?: ApiResult(error = result.error ?: BookError.Empty)

    }

    /**
     * Differs from saveBook by taking API credits, a series number as a string and the cover
     * bytes, and by accepting a book with only one page.
     */
    suspend fun saveBookByHand(totalPages: Int, credits: CreditsItemApi?, bookFormat: BookFormat,
                                   isbns: Pair<String, String>, title: String, description: String,
                                   publisher: String, publishedDate: String, language: String,
                                   serieName: String, serieNumber: String,
                                   authors: List<String>,  genres: List<String>,
                                   cover : ByteArray,): ApiResult {
        // An empty cover only prints a line; the request still goes ahead.
        if( cover.isEmpty()) println("------------------Byte array for picture is empty")

        // A request needs a non-blank title, at least one author, 1 page or more and a non-blank
        // half in isbns.
        if(title.isNullOrBlank() || authors.isEmpty() || totalPages <=0 || (isbns.first.isBlank() && isbns.second.isBlank()) ) return ApiResult(error = BookError.Missing)
        val result = callAndMapError {
            saveBookManually(title =title,
                pages = totalPages, bookType = bookFormat, translators = credits, isbns = isbns,
                description = description, publisher = publisher, publishedDate = publishedDate, language = language,
                serieName = serieName, serieNumber = serieNumber,
                authors = authors.toMutableList(), genres = genres.toMutableList(), cover = cover)
        }

        // Matching is exact string equality on the title, so formatting differences do not match.
        return  (result.value as List<SearchBookItemApi>?)?.toBookModels()?.filter { it.title == title }
            ?.firstOrNull()?.let{
                ApiResult(value = it)
            }?: ApiResult(error = result.error ?: BookError.Empty)

    }

    suspend fun searchBooks(bookId: String): ApiResult {
        // A blank query returns BookError.Blank, not BookError.Empty as the write methods do.
        if(bookId.isNullOrBlank()) return ApiResult(error = BookError.Blank)
        val apiResult = callAndMapError  {
            searchBookCall(bookId)
        }

        return when {
            apiResult.value != null -> {
                // This branch guarantees a non-null value, so the non-null cast applies; a value
                // of any other type would throw ClassCastException.
                ApiResult(value = (apiResult.value as List<SearchBookItemApi>).toBookModels())
            }

            // A book unknown to the server means its history is empty.
            apiResult.error?.message?.contains("IDBAPIBookNotFoundError") == true -> {
                // The not-found case is detected by text in the mapped error's message and is
                // reported as a successful empty list rather than as an error.
                ApiResult(value = emptyList<Book>())
            }

            // All other errors are passed through.
            else -> {
                ApiResult(error = apiResult.error)
            }
        }
    }

    suspend fun searchByIsbn(query:String): ApiResult{
        if ( query.isNullOrBlank()) return ApiResult(error = BookError.Blank)
        // The lambda is built with this data source and invoked at once; a null value returns the
        // stored error.
        val result = callAndMapError { FetchBookLambda(this, query)() }
        (result.value as List<SearchBookItemApi>?)?.toBookModels()?.let{
            return ApiResult(value = it)
        }
        return ApiResult(error = result.error)
    }

    suspend fun updateReadingProgress(bookId:String, percentage:Double?, finishedPages:Int?): ApiResult{
        // Checks run in this order: no progress given at all, negative pages, then a percentage
        // outside 0 to 100. Both bounds are allowed, so 0.0 and 100.0 pass while 100.5 gives
        // OutOfRange. bookId itself is not checked here.
        if (percentage == null && finishedPages == null) {
            return ApiResult(error = BookError.Invalid)
        }

        if( finishedPages != null && finishedPages < 0) return ApiResult(error = BookError.Invalid)

        if (percentage != null && (percentage > 100 || percentage < 0)) {
            return ApiResult(error = BookError.OutOfRange)
        }
        // When both values are given, both are passed to the lambda.
        val result = callAndMapError {
            UpdateBookProgressLambda(this, bookId, finishedPages, percentage)()
        }
        (result.value as ReadingBooksItemApi?)?.let { readingBooks->
             val progress = BookProgress(
                    bookId = readingBooks.bookProgress.id,
                    readPercentage = if (readingBooks.bookProgress.percentage == -1.0 && readingBooks.bookProgress.pageNumber == -1) -1.0 else if (readingBooks.bookProgress.percentage >-1.0) readingBooks.bookProgress.percentage else null,
                    percentage = if (readingBooks.bookProgress.percentage == -1.0 && readingBooks.bookProgress.pageNumber == -1) 0.0 else if (readingBooks.bookProgress.percentage >-1.0) readingBooks.bookProgress.percentage else (readingBooks.bookProgress.pageNumber*100/readingBooks.book.totalPages *1.0),
                    pageNumber = if (readingBooks.bookProgress.percentage == -1.0 && readingBooks.bookProgress.pageNumber == -1) -1 else if (readingBooks.bookProgress.pageNumber>-1)  readingBooks.bookProgress.pageNumber else null,
                    finished = false,
                    givenUp =  false,
                    startedAt = Instant.parse(readingBooks.bookProgress.createdAt).toLocalDateTime(TimeZone.currentSystemDefault())
                )
                // The progress above uses the same -1 rules as the list methods, and pages give an
                // integer-divided percentage: page 150 of 400 gives 37.0. This return exits the
                // function from inside let.
                return ApiResult(value = BookWithProgress(
                    book =readingBooks.book.toBookModelFromRemote(
                        commentCount = readingBooks.comments?.size ?: 0,
                        peopleReadingIt = readingBooks.peopleReadingIt ?: 0,
                        readStatus = ReadStatus.READING,
                        userReviews = readingBooks.userReview.toReviewModels(),
                        allComments = readingBooks.allReviews.toReviewModels()
                    ),
                    bookProgress = progress,
                    bookProgressComments = readingBooks.comments?.toContributorList()
                ))
        }
        // Reached when the value is null, including a successful call whose block returned null;
        // in that case the error is null as well.
        return ApiResult(error = result.error)
    }

}
