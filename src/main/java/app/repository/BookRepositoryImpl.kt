/*
 * Reads and writes one book's local rows (the book itself, credits, user ratings, reviews,
 * progress and notes) through several local sources, each exposing a database with transaction
 * helpers. The read methods fetch the book row first, then the related rows through
 * RelatedRowsTask, whose numeric selector decides the row type the result is cast to. They wrap
 * everything in a BookQuery that holds null when the book row is missing. The write methods look
 * up the stored row first and pick the existing-row path (operation 0) or the new-row path
 * (operation 1) from whether that lookup returned something. The progress helpers follow a read,
 * modify and save cycle and do nothing when no progress row exists yet.
 */
package app.repository

import app.book.model.Book
import app.book.model.BookProgress
import app.book.model.BookWithProgress
import app.book.model.Comment
import app.book.model.ContributorModel
import app.book.model.CreditsBO
import app.book.remote.BookQuery
import app.bookdb.BookDB
import app.bookdb.BookProgressDB
import app.bookdb.BookWithAllReviewsDB
import app.bookdb.BookWithCreditsDB
import app.bookdb.BookWithUserRatingDB
import app.bookdb.CommentDB
import app.bookdb.CreditsDB
import app.bookdb.UserBookRatingDB
import app.database.writers.ProgressWriter as ProgressLocalSource
import app.database.writers.BookWriteTask
import app.database.writers.StatementWriter as NoteLocalSource
import app.database.writers.performInTransaction
import app.database.writers.performQueryInTransaction
import app.database.writers.CreditsWriter as CreditsLocalSource
import app.database.writers.ProgressWriteTask
import app.database.writers.RatingWriter as RatingLocalSource
import app.database.writers.RatingWriteTask
import app.database.writers.RelatedRowsReader
import app.database.writers.RelatedRowsTask
import app.log.AppLog
import app.log.PrefsStore
import app.log.TokenStore
import app.util3.toBookModelFromDb
import app.util3.toBookProgress
import app.util3.toDbContributor
import app.util3.toFormatCode
import home.DispatchLambda
import mapper.toComment
import mapper.toCommentDb

/**
 * Extends TokenStore with the preferences manager, and keeps the local sources as public
 * properties for the methods below.
 */
class BookRepositoryImpl(
    preferencesManager: PrefsStore,
    val bookLocalSource: RelatedRowsReader,
    val progressLocalSource: ProgressLocalSource,
    val ratingLocalSource: RatingLocalSource,
    val creditsLocalSource: CreditsLocalSource,
    val noteLocalSource: NoteLocalSource,
    val logger: AppLog,
) : TokenStore(preferencesManager) {
  /**
   * Sets finished and both percentage fields to 100 and saves the row. When no progress row exists
   * it returns silently, so no progress row is created.
   */
  suspend fun markAsRead(bookId: String) {
    val progress = progressLocalSource.getBookProgress(bookId) ?: return
    with(progress) {
      finished = true
      progressInPercentage = 100.0
      percentage = 100.0
    }
    progressLocalSource.saveBookProgress(progress)
  }

  suspend fun loadBookDetails(bookId: String): BookQuery {
    // The book row may be null, but it is checked only at the end, so the related-row lookups
    // below run even for an unknown id.
    val book = bookLocalSource.runInTransaction(bookId)
    val credits =
        bookLocalSource.database.performInTransaction(
          RelatedRowsTask(
            bookId,
            bookLocalSource,
            1,
          ),
        )
            as BookWithCreditsDB
    val userRating =
        bookLocalSource.database.performInTransaction(
          RelatedRowsTask(bookId, bookLocalSource, 0),
        )
            as BookWithUserRatingDB
    // Selector 2 returns a list of review holders, cast as nullable. Only the first holder's
    // reviews are used.
    val allReviews =
        bookLocalSource.database
            .performInTransaction(RelatedRowsTask(bookId, bookLocalSource, 2))
            as List<BookWithAllReviewsDB>?
    val reviews =
        allReviews!!
            .map {
              it.allReviews
            }[0]
            .filter {
              // Drops reviews that are equal to one of the user's own ratings. For example,
              // reviews [A, B] with user ratings [B] give [A]. orEmpty means a null rating list
              // removes nothing.
              it !in userRating.userRating.orEmpty()
            }
    // Keeps only entries with a non-null rating. The result is null when the rating list itself is
    // null.
    val ratingsList = userRating.userRating?.filter { b -> b.rating != null }
    if (book != null) {
      return BookQuery(book.toBookModelFromDb(credits.credits, ratingsList, reviews))
    } else {
      return BookQuery(null)
    }
  }

  /**
   * Gathers the same rows as loadBookDetails without removing the user's ratings from the reviews.
   * It also reads progress and notes, and returns a BookWithProgress.
   */
  suspend fun syncBook(bookId: String): BookQuery {
    val book = bookLocalSource.runInTransaction(bookId)
    val credits =
        bookLocalSource.database.performInTransaction(
          RelatedRowsTask(
            bookId,
            bookLocalSource,
            1,
          ),
        )
            as BookWithCreditsDB
    val userRating =
        bookLocalSource.database.performInTransaction(
          RelatedRowsTask(bookId, bookLocalSource, 0),
        )
            as BookWithUserRatingDB
    val allReviews =
        bookLocalSource.database
            .performInTransaction(RelatedRowsTask(bookId, bookLocalSource, 2))
            as List<BookWithAllReviewsDB>?
    val reviews = allReviews!!.map { it.allReviews }[0]
    val progress = progressLocalSource.getBookProgress(bookId)
    // Selector 6 queries the notes for this book id, and the result is cast to a list of
    // CommentDB.
    val notes =
        noteLocalSource.database.performQueryInTransaction<List<CommentDB>>(
          6,
          bookId,
        ) as List<CommentDB>
    val ratingsList = userRating.userRating?.filter { b -> b.rating != null }
    // Both the book row and a progress row are required, otherwise the query carries null.
    if (book != null && progress != null) {
      val notesResult = notes.map { it.toComment() }
      val result =
          book.toBookModelFromDb(
            credits.credits,
            ratingsList,
            reviews,
          )
      return BookQuery(
          BookWithProgress(result, progress.toBookProgress(), notesResult),
      )
    } else {
      return BookQuery(null)
    }
  }

  /**
   * Sets only giveUp, leaving finished and the percentages unchanged. It does nothing when no
   * progress row is stored.
   */
  suspend fun markAsFinished(bookId: String) {
    val progress = progressLocalSource.getBookProgress(bookId) ?: return
    progress.giveUp = true
    progressLocalSource.saveBookProgress(progress)
  }

  /**
   * Upserts the book row, then writes all reviews, then the user ratings, then the comments, each
   * in its own transaction.
   */
  suspend fun saveBook(
    book: Book,
    comments: List<Comment>?,
  ) {
    val storedBook = bookLocalSource.runInTransaction(book.id)
    // For an existing row, only description, totalComments, peopleReadingIt, readingStatus and
    // totalRating come from the arguments. Everything else keeps its stored value. totalComments
    // is the comment count, so 3 comments give 3 and null gives 0.
    if (storedBook != null) {
      val updatedBook =
          BookDB(
            bookId = storedBook.bookId,
            title = storedBook.title,
            authors = storedBook.authors,
            description = book.bookDescription,
            picture = storedBook.picture,
            thumbnail = storedBook.thumbnail,
            publisher = storedBook.publisher,
            totalPages = storedBook.totalPages,
            isbn10 = storedBook.isbn10,
            isbn13 = storedBook.isbn13,
            asin = storedBook.asin,
            publishedDate = storedBook.publishedDate,
            genres = storedBook.genres,
            totalComments = comments?.size ?: 0,
            peopleReadingIt = book.peopleReadingIt,
            readingStatus = book.readingStatus.stringValue,
            totalRating = book.totalRating,
            serie = storedBook.serie,
            serieNumber = storedBook.serieNumber,
            lang = storedBook.lang,
            type = storedBook.type,
          )
      bookLocalSource.database.performInTransaction(
        BookWriteTask(bookLocalSource, updatedBook, operation = 0),
      )
    } else {
      // A new row destructures isbn into the two ISBN fields and joins authors and genres with
      // commas, so ["A", "B"] becomes "A,B". It stores an empty asin, and stores -1 as the type
      // when toFormatCode returns null.
      val (iSBN10, iSBN13) = book.isbn
      val bookDb =
          BookDB(
            bookId = book.id,
            title = book.title,
            authors = book.authors.joinToString(","),
            description = book.bookDescription,
            picture = book.picture,
            thumbnail = book.thumbnail,
            publisher = book.publisher,
            totalPages = book.totalPages,
            isbn10 = iSBN10,
            isbn13 = iSBN13,
            asin = "",
            publishedDate = book.publishedDate,
            genres = book.genres.joinToString(","),
            totalComments = book.totalComments,
            peopleReadingIt = book.peopleReadingIt,
            readingStatus = book.readingStatus.stringValue,
            totalRating = book.totalRating,
            serie = book.serie,
            serieNumber = book.serieNumber,
            lang = book.lang,
            type = toFormatCode(book.bookType) ?: -1,
          )
      bookLocalSource.database.performInTransaction(
        BookWriteTask(localDataSource = bookLocalSource, bookDb, operation = 1),
      )
    }

    // Every review is mapped to a row tied to this book id and written in one batch through
    // selector 10.
    val listAllReviews =
        book
            .allReviews
            .map { it.toDbContributor(book.id) }
    ratingLocalSource.database.performInTransaction(
      DispatchLambda(10, ratingLocalSource, listAllReviews),
    )

    // Selector 4 looks up a stored rating for the book, and its presence picks insert or update
    // for the user ratings below.
    val bookRating =
        ratingLocalSource.database.performQueryInTransaction<UserBookRatingDB>(
          4,
          book.id,
        ) as UserBookRatingDB?
    if (bookRating == null) {
      // With no stored rating, each user rating is written as a new row.
      book.userRating?.forEach {
        val ratingDb = it.toDbContributor(book.id)
        ratingLocalSource.database.performInTransaction(
          RatingWriteTask(
            ratingLocalSource,
            ratingDb,
            operation = 1,
          ),
        )
      }
    } else {
      // With a stored rating, every incoming rating reuses that row's bookId and userBookRatingId.
      // A null review becomes an empty string, and the date is stored as its string form.
      book.userRating?.forEach {
        val ratingDb =
            UserBookRatingDB(
              bookRating.bookId,
              bookRating.userBookRatingId,
              it.user,
              it.rating,
              it.review ?: "",
              it.date.toString(),
            )
        ratingLocalSource.database.performInTransaction(
          RatingWriteTask(
            ratingLocalSource,
            ratingDb,
            operation = 0,
          ),
        )
      }
    }

    // Comments are written only when the list is non-null and non-empty. totalComments above was
    // already derived from the same list.
    if (comments != null && comments.isNotEmpty()) {
      val noteBook = comments.map { it.toCommentDb(book.id) }
      noteLocalSource.database.performInTransaction(
        DispatchLambda(11, noteLocalSource, noteBook),
      )
    }
  }

  /**
   * Copies each credits collection into a list and writes the CreditsDB row through selector 12.
   */
  suspend fun saveBookStatus(
    bookId: String,
    credits: CreditsBO,
  ) {
    val creditDb =
        CreditsDB(
          bookId = bookId,
          contributors = credits.contributors.toList(),
          illustrators = credits.illustrators.toList(),
          others = credits.others.toList(),
          translators = credits.translators.toList(),
        )
    creditsLocalSource.database.performInTransaction(
      DispatchLambda(12, creditsLocalSource, creditDb),
    )
  }

  suspend fun saveProgress(
    bookId: String,
    bookProgress: BookProgress,
  ) {
    logger.logInfo("BookLocalDataImpl", "Save progress for book with id: $bookId")
    // With stored progress, bookId, progressId and startedToRead are kept from the stored row, and
    // every other field comes from the argument. A null finishedToRead stays null.
    val progress = progressLocalSource.getBookProgress(bookId)
    if (progress != null) {
      val bookProgressDb =
          BookProgressDB(
            progress.bookId,
            progress.progressId,
            bookProgress.percentage,
            bookProgress.page,
            bookProgress.progressInPercentage,
            bookProgress.finished,
            bookProgress.giveUp,
            progress.startedToRead,
            bookProgress.finishedToRead?.toString(),
          )
      progressLocalSource.database.performInTransaction(
        ProgressWriteTask(progressLocalSource, bookProgressDb, operation = 0),
      )
    } else {
      // With no stored progress, progressId falls back to bookId when the argument has no id. This
      // row is saved through saveBookProgress rather than ProgressWriteTask.
      val bookProgressDb =
          BookProgressDB(
            bookId,
            bookProgress.id ?: bookId,
            bookProgress.percentage,
            bookProgress.page,
            bookProgress.progressInPercentage,
            bookProgress.finished,
            bookProgress.giveUp,
            bookProgress.startedToRead.toString(),
            bookProgress.finishedToRead?.toString(),
          )
      progressLocalSource.saveBookProgress(bookProgressDb)
    }
  }

  /**
   * A null rating writes nothing. Otherwise the rating is written on the new-row path (operation
   * 1) without checking for an existing row.
   */
  suspend fun saveRating(
    bookId: String,
    rating: ContributorModel?,
  ) {
    rating?.let {
      val user = it.toDbContributor(bookId)
      ratingLocalSource.database.performInTransaction(
        RatingWriteTask(ratingLocalSource, user, operation = 1),
      )
    }
  }

  /**
   * A null list writes nothing, and null entries are skipped by saveRating.
   */
  suspend fun saveRatings(
    bookId: String,
    ratings: List<ContributorModel?>?,
  ) {
    ratings?.forEach {
      saveRating(bookId, it)
    }
  }
}
