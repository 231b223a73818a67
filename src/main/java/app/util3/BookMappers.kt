/*
 * Converts books, reading progress, comments and ratings between API items, database rows and the
 * app's models. Remote books turn missing optional text into empty strings, while database books
 * split their comma-joined authors and genres. Read status and format codes go through the same
 * integer mappings in every path. Dates arrive as ISO text. Database and comment dates parse
 * directly as LocalDateTime. Review dates from the API parse as an Instant and are converted to
 * the device's current time zone.
 */
package app.util3

import app.book.model.Book
import app.book.model.BookFormat
import app.book.model.BookProgress
import app.book.model.Comment
import app.book.model.CreditsBO
import app.book.model.ReadStatus
import app.book.model.UserBookRating
import app.R
import app.bookdb.BookDB
import app.bookdb.BookProgressDB
import app.bookdb.CreditsDB
import app.bookdb.UserBookRatingDB
import app.models.api.BookItemApi
import app.models.api.CommentItemApi
import app.models.api.CreditsItemApi
import app.models.api.ReviewItemApi
import app.models.api.SearchBookItemApi
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

// The book mappers of MiscUtilKt (remote and database rows to the app's models), moved out of it.

fun BookItemApi.toBookModelFromRemote(
    commentCount: Int,
    peopleReadingIt: Int,
    readStatus: ReadStatus,
    userReviews: ArrayList<UserBookRating>?,
    allComments: List<UserBookRating>
): Book =
    Book(
        id = id,
        title = title,
        authors = authors,
        bookDescription = description,
        thumbnail = thumbnailUrl ?: "",
        picture = pictureUrl ?: "",
        publisher = publisher ?: "",
        credits = credits.toBookCredits(),
        totalPages = totalPages,
        isbn = Pair(isbn10 ?: "", isbn13 ?: ""),
        asin = asin ?: "",
        publishedDate = publishedDate ?: "",
        genres = genres,
        totalComments = commentCount,
        peopleReadingIt = peopleReadingIt,
        readingStatus = readStatus,
        allReviews = allComments,
        userRating = userReviews,
        totalRating = 0.0,
        bookType = toBookFormat(type),
        serie = serie ?: "",
        serieNumber = serieNumber,
        lang = lang
    )

/**
 * Rebuilds a Book from its row and the rows stored with it. split(",") turns "A,B" into [A, B] and
 * an empty string into a one-element list holding "", and a space after a comma stays in the next
 * name. A null userReviews stays null, while reviewsDB always becomes a list.
 */
fun BookDB.toBookModelFromDb(
    credits: CreditsDB?,
    userReviews: List<UserBookRatingDB>?,
    reviewsDB: List<UserBookRatingDB>
): Book =
    Book(
        id = bookId,
        title = title,
        authors = authors.split(","),
        bookDescription = description,
        thumbnail = thumbnail,
        picture = picture,
        publisher = publisher,
        credits = if (credits == null) {
            // No credits row gives four empty arrays, the same result toBookCredits gives for a
            // null API item.
            CreditsBO(arrayOf(), arrayOf(), arrayOf(), arrayOf())
        } else {
            CreditsBO(
                credits.contributors.toTypedArray(),
                credits.illustrators.toTypedArray(),
                credits.others.toTypedArray(),
                credits.translators.toTypedArray()
            )
        },
        totalPages = totalPages,
        isbn = Pair(isbn10, isbn13),
        asin = asin,
        publishedDate = publishedDate,
        genres = genres.split(","),
        totalComments = totalComments,
        peopleReadingIt = peopleReadingIt,
        readingStatus = when (readingStatus) {
            // Stored status codes are 1 reading, 2 finished and 3 given up; any other value, 0
            // included, reads as not read.
            1 -> ReadStatus.READING
            2 -> ReadStatus.FINISHED
            3 -> ReadStatus.GIVE_UP
            else -> ReadStatus.NOT_READ
        },
        allReviews = reviewsDB.map { it.toBookNote() },
        userRating = userReviews?.let { ArrayList(it.map { review -> review.toBookNote() }) },
        totalRating = totalRating,
        bookType = toBookFormat(type),
        serie = serie,
        serieNumber = serieNumber,
        lang = lang
    )

/**
 * Each search hit supplies its own counts, read status, reviews and average rating, while the book
 * fields come from its nested book item. Missing optional text becomes an empty string as in
 * toBookModelFromRemote, and an empty list gives an empty ArrayList.
 */
fun List<SearchBookItemApi>.toBookModels(): ArrayList<Book> =
    map {
        val book = it.book
        Book(
            id = book.id,
            title = book.title,
            authors = book.authors,
            bookDescription = book.description,
            thumbnail = book.thumbnailUrl ?: "",
            picture = book.pictureUrl ?: "",
            publisher = book.publisher ?: "",
            credits = book.credits.toBookCredits(),
            totalPages = book.totalPages,
            isbn = Pair(book.isbn10 ?: "", book.isbn13 ?: ""),
            asin = book.asin ?: "",
            publishedDate = book.publishedDate ?: "",
            genres = book.genres,
            totalComments = it.totalComments,
            peopleReadingIt = it.peopleReadingIt,
            readingStatus = when (it.readStatus) {
                1 -> ReadStatus.READING
                2 -> ReadStatus.FINISHED
                3 -> ReadStatus.GIVE_UP
                else -> ReadStatus.NOT_READ
            },
            allReviews = toUserBookRatings(it.allReviews),
            userRating = toUserBookRatings(it.userReview),
            totalRating = it.averageRating,
            bookType = toBookFormat(book.type),
            serie = book.serie ?: "",
            serieNumber = book.serieNumber,
            lang = book.lang
        )
    }.toCollection(ArrayList())

/**
 * Arguments are positional, in BookProgress's constructor order. startedToRead must be ISO
 * date-time text, because LocalDateTime.parse throws on anything else. A null finishedToRead stays
 * null.
 */
fun BookProgressDB.toBookProgress(): BookProgress =
    BookProgress(
        progressId,
        percentage,
        page,
        progressInPercentage,
        finished,
        giveUp,
        LocalDateTime.parse(startedToRead),
        finishedToRead?.let { LocalDateTime.parse(it) }
    )

/**
 * Codes 0 to 3 map to formats, and null or any other code gives UNKNOWN. toFormatCode reverses
 * this, for example HARDCOVER gives 2 and 2 gives HARDCOVER.
 */
fun toBookFormat(value: Int?): BookFormat =
    when (value) {
        0 -> BookFormat.PAPERBACK
        1 -> BookFormat.POCKET
        2 -> BookFormat.HARDCOVER
        3 -> BookFormat.EBOOK
        else -> BookFormat.UNKNOWN
    }

/**
 * createdAt must be a local ISO date-time without an offset, since it is parsed as LocalDateTime
 * and not converted between zones as review dates are in toUserBookRatings.
 */
fun List<CommentItemApi>.toReviewModels(): ArrayList<Comment> =
    map {
        Comment(
            id = it.id,
            user = it.profile.username,
            publishedDate = LocalDateTime.parse(it.createdAt),
            text = it.commentText,
            hasSpoilers = it.hasSpoilers,
            isPublic = it.isPublic,
            votesCounter = it.votes,
            percentage = it.percentage,
            pageNumber = it.pageNumber,
            parentCommentId = it.parentCommentID
        )
    }.toCollection(ArrayList())

/**
 * The reverse of toBookFormat. null, UNKNOWN and any other format give null, so they are kept as
 * no code rather than a number.
 */
fun toFormatCode(format: BookFormat?): Int? =
    when (format) {
        null -> null
        BookFormat.PAPERBACK -> 0
        BookFormat.POCKET -> 1
        BookFormat.HARDCOVER -> 2
        BookFormat.EBOOK -> 3
        else -> null
    }

/**
 * Reads a stored rating back, and a null user becomes an empty string. toDbContributor writes the
 * date with toString, so a missing date is stored as the text "null" and comes back here as null.
 */
fun UserBookRatingDB.toBookNote(): UserBookRating {
    // The date is stored as text; an empty value or "null" means no date
    val parsedDate = if (!date.isBlank() && date != "null") LocalDateTime.parse(date) else null
    return UserBookRating(
        id = userBookRatingId,
        user = user ?: "",
        rating = rating,
        review = review,
        date = parsedDate
    )
}

/**
 * Writes a rating as a row of the given book. A null review is stored as an empty string, and the
 * date as its ISO text, or "null" when absent.
 */
fun UserBookRating.toDbContributor(bookId: String): UserBookRatingDB =
    UserBookRatingDB(
        bookId = bookId,
        userBookRatingId = id,
        user = user,
        rating = rating,
        review = review ?: "",
        date = date.toString()
    )

/**
 * A null list gives an empty ArrayList, and null entries are dropped, so [r1, null] gives one
 * rating. createdAt must carry a zone or Z to parse as an Instant, and it is shifted to the
 * device's current zone. A missing createdAt or user stays null.
 */
fun toUserBookRatings(list: List<ReviewItemApi?>?): ArrayList<UserBookRating> =
    ArrayList(
        list?.mapNotNull { item ->
            item?.let {
                UserBookRating(
                    id = it.reviewId,
                    user = it.user?.username,
                    rating = it.rating,
                    review = it.ratingText,
                    date = it.createdAt?.let { date ->
                        Instant.parse(date).toLocalDateTime(TimeZone.currentSystemDefault())
                    }
                )
            }
        } ?: emptyList()
    )

/**
 * A null item, or any null role list, gives an empty array for that role. The roles follow the
 * order contributors, illustrators, others, translators, the same order toBookModelFromDb uses.
 */
fun CreditsItemApi?.toBookCredits(): CreditsBO =
    CreditsBO(
        this?.contributors?.toTypedArray() ?: arrayOf(),
        this?.illustrators?.toTypedArray() ?: arrayOf(),
        this?.others?.toTypedArray() ?: arrayOf(),
        this?.translators?.toTypedArray() ?: arrayOf()
    )

/** The remote data source's names: a reading book's reviews as ratings, its comments as the app's comments. */
@JvmName("reviewsToRatings")
fun List<ReviewItemApi>?.toReviewModels(): ArrayList<UserBookRating> = toUserBookRatings(this)

/**
 * Delegates to the comment overload of toReviewModels, so it returns the same list of Comment.
 */
fun List<CommentItemApi>.toContributorList(): ArrayList<Comment> = toReviewModels()

/** The label of a book's format (a string resource); moved here from MiscUtilKt like the mappers. */
fun toFormatLabelRes(format: BookFormat?): Int =
    when (format) {
        // Each known format has its own label, while UNKNOWN and null share the unknown label.
        BookFormat.PAPERBACK -> R.string.format_paperback
        BookFormat.POCKET -> R.string.format_pocket
        BookFormat.HARDCOVER -> R.string.format_hardcover
        BookFormat.EBOOK -> R.string.format_ebook
        else -> R.string.format_unknown
    }
