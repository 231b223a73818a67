/*
 * Implements one Function1 whose behaviour is fixed at construction by kind, with argument
 * supplying the one string every branch uses. Kinds 0 and 1 transform text: they prefix a line or
 * cut a substring. Kinds 2 through 7 treat p1 as an open SQLiteConnection and read rows from
 * BookDB, BookProgressDB, UserBookRatingDB, CommentDB or StatementDB, matching argument with LIKE.
 * Any other kind writes argument as a content description onto a Compose semantics receiver. Each
 * database branch prepares its own statement, binds argument, resolves column positions, maps rows
 * into an entity and closes the statement, so calls share no state beyond the immutable
 * constructor values.
 */
package app.book.db

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.bookdb.BookDB
import app.bookdb.BookProgressDB
import app.bookdb.CommentDB
import app.bookdb.StatementDB
import app.bookdb.UserBookRatingDB
import app.core.RequestBuilderHelper
import tls.android.LoginEvent

// One function object for several operations; kind selects which one invoke performs on the argument.
class BookQueryFunction(val argument: String, val kind: Int) : Function1<Object, Object?> {
    /**
     * Every branch casts p1 to the type its kind expects, so a mismatched argument fails with
     * ClassCastException before any work is done. The result is the branch's value cast to Object,
     * which is null when a single-row query finds nothing.
     */
    override fun invoke(p1: Object): Object? {
        when (kind) {
            0 -> {
                // For example, with argument set to four spaces, a blank line of two spaces comes
                // back as the four-space argument. A blank line of six spaces comes back
                // unchanged, because only blank lines shorter than argument are replaced.
                val line = p1 as String
                // Blank lines are only padded up to the length of the prefix.
                return if (line.isBlank()) {
                    (if (line.length < argument.length) argument else line) as Object
                } else {
                    // Only non-blank lines reach RequestBuilderHelper.concat, together with
                    // argument; blank lines are settled by the length comparison above.
                    RequestBuilderHelper.concat(argument, line) as Object
                }
            }
            1 -> {
                // IntRange is inclusive at both ends, so argument "abcdef" with 1..3 gives "bcd",
                // and an empty range such as 3..2 gives "". A range reaching past the string's
                // length throws instead of being clipped.
                return argument.substring(p1 as IntRange) as Object
            }
            2 ->{
                val runQuery: String = argument
                val sQLiteConnection: SQLiteConnection = p1 as SQLiteConnection
                // LIKE rather than = means % and _ in argument act as wildcards, and SQLite
                // compares ASCII letters case-insensitively by default, so several rows can match;
                // this branch maps only the first one stepped to.
                val _stmt = sQLiteConnection.prepare("SELECT * FROM BookDB WHERE bookId LIKE ?")
                // try/finally closes the statement on every exit, including the return from inside
                // the try and any exception thrown while binding or reading.
                try {
                    var _argIndex: Int = 1
                    // SQLite parameter indexes start at 1, so the single ? placeholder is bound at
                    // index 1.
                    _stmt.bindText(_argIndex, runQuery)
                    // Column positions are resolved from column names before the first step, so
                    // the reads below use these looked-up positions rather than fixed numbers tied
                    // to the order of SELECT *.
                    val _columnIndexOfBookId: Int = LoginEvent.getColumnIndex(_stmt, "bookId")
                    val _columnIndexOfTitle: Int = LoginEvent.getColumnIndex(_stmt, "title")
                    val _columnIndexOfAuthors: Int = LoginEvent.getColumnIndex(_stmt, "authors")
                    val _columnIndexOfDescription: Int = LoginEvent.getColumnIndex(_stmt, "description")
                    val _columnIndexOfPicture: Int = LoginEvent.getColumnIndex(_stmt, "picture")
                    val _columnIndexOfThumbnail: Int = LoginEvent.getColumnIndex(_stmt, "thumbnail")
                    val _columnIndexOfPublisher: Int = LoginEvent.getColumnIndex(_stmt, "publisher")
                    val _columnIndexOfTotalPages: Int = LoginEvent.getColumnIndex(_stmt, "totalPages")
                    val _columnIndexOfIsbn10: Int = LoginEvent.getColumnIndex(_stmt, "isbn10")
                    val _columnIndexOfIsbn13: Int = LoginEvent.getColumnIndex(_stmt, "isbn13")
                    val _columnIndexOfAsin: Int = LoginEvent.getColumnIndex(_stmt, "asin")
                    val _columnIndexOfPublishedDate: Int = LoginEvent.getColumnIndex(_stmt, "publishedDate")
                    val _columnIndexOfGenres: Int = LoginEvent.getColumnIndex(_stmt, "genres")
                    val _columnIndexOfTotalComments: Int = LoginEvent.getColumnIndex(_stmt, "totalComments")
                    val _columnIndexOfPeopleReadingIt: Int = LoginEvent.getColumnIndex(_stmt, "peopleReadingIt")
                    val _columnIndexOfReadingStatus: Int = LoginEvent.getColumnIndex(_stmt, "readingStatus")
                    val _columnIndexOfTotalRating: Int = LoginEvent.getColumnIndex(_stmt, "totalRating")
                    val _columnIndexOfSerie: Int = LoginEvent.getColumnIndex(_stmt, "serie")
                    val _columnIndexOfSerieNumber: Int = LoginEvent.getColumnIndex(_stmt, "serieNumber")
                    val _columnIndexOfLang: Int = LoginEvent.getColumnIndex(_stmt, "lang")
                    val _columnIndexOfType: Int = LoginEvent.getColumnIndex(_stmt, "type")
                    val _result: app.bookdb.BookDB?
                    if (_stmt.step()) {
                        val _tmpBookId: String
                        _tmpBookId = _stmt.getText(_columnIndexOfBookId)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpAuthors: String
                        _tmpAuthors = _stmt.getText(_columnIndexOfAuthors)
                        val _tmpDescription: String
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        val _tmpPicture: String
                        _tmpPicture = _stmt.getText(_columnIndexOfPicture)
                        val _tmpThumbnail: String
                        _tmpThumbnail = _stmt.getText(_columnIndexOfThumbnail)
                        val _tmpPublisher: String
                        _tmpPublisher = _stmt.getText(_columnIndexOfPublisher)
                        val _tmpTotalPages: Int
                        // Integer columns are read as Long and narrowed with toInt(), which keeps
                        // only the low 32 bits, so a stored value above Int.MAX_VALUE would wrap
                        // to a negative Int.
                        _tmpTotalPages = _stmt.getLong(_columnIndexOfTotalPages).toInt()
                        val _tmpIsbn10: String
                        _tmpIsbn10 = _stmt.getText(_columnIndexOfIsbn10)
                        val _tmpIsbn13: String
                        _tmpIsbn13 = _stmt.getText(_columnIndexOfIsbn13)
                        val _tmpAsin: String
                        _tmpAsin = _stmt.getText(_columnIndexOfAsin)
                        val _tmpPublishedDate: String
                        _tmpPublishedDate = _stmt.getText(_columnIndexOfPublishedDate)
                        val _tmpGenres: String
                        _tmpGenres = _stmt.getText(_columnIndexOfGenres)
                        val _tmpTotalComments: Int
                        _tmpTotalComments = _stmt.getLong(_columnIndexOfTotalComments).toInt()
                        val _tmpPeopleReadingIt: Int
                        _tmpPeopleReadingIt = _stmt.getLong(_columnIndexOfPeopleReadingIt).toInt()
                        val _tmpReadingStatus: Int
                        _tmpReadingStatus = _stmt.getLong(_columnIndexOfReadingStatus).toInt()
                        val _tmpTotalRating: Double
                        _tmpTotalRating = _stmt.getDouble(_columnIndexOfTotalRating)
                        val _tmpSerie: String
                        _tmpSerie = _stmt.getText(_columnIndexOfSerie)
                        val _tmpSerieNumber: Int
                        _tmpSerieNumber = _stmt.getLong(_columnIndexOfSerieNumber).toInt()
                        val _tmpLang: String
                        _tmpLang = _stmt.getText(_columnIndexOfLang)
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        // Arguments are passed by position, so their order must match BookDB's
                        // constructor parameters. Several neighbours share a type, for example
                        // title and authors, so a mismatch would compile and silently swap values.
                        _result = BookDB(_tmpBookId,_tmpTitle,_tmpAuthors,_tmpDescription,_tmpPicture,_tmpThumbnail,_tmpPublisher,_tmpTotalPages,_tmpIsbn10,_tmpIsbn13,_tmpAsin,_tmpPublishedDate,_tmpGenres,_tmpTotalComments,_tmpPeopleReadingIt,_tmpReadingStatus,_tmpTotalRating,_tmpSerie,_tmpSerieNumber,_tmpLang,_tmpType)
                    } else {
                        _result = null
                    }
                    return _result as Object?
                } finally {
                    _stmt.close()
                }
            }

            3 -> {
                val runQuery = argument
                val _connection = p1 as SQLiteConnection
                // This follows the same single-row pattern as the BookDB branch, run against
                // BookProgressDB and matched on bookId.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM BookProgressDB WHERE bookId LIKE ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, runQuery)
                    val _columnIndexOfBookId: Int = LoginEvent.getColumnIndex(_stmt, "bookId")
                    val _columnIndexOfProgressId: Int = LoginEvent.getColumnIndex(_stmt, "progressId")
                    val _columnIndexOfPercentage: Int = LoginEvent.getColumnIndex(_stmt, "percentage")
                    val _columnIndexOfPage: Int = LoginEvent.getColumnIndex(_stmt, "page")
                    val _columnIndexOfProgressInPercentage: Int = LoginEvent.getColumnIndex(_stmt, "progressInPercentage")
                    val _columnIndexOfFinished: Int = LoginEvent.getColumnIndex(_stmt, "finished")
                    val _columnIndexOfGiveUp: Int = LoginEvent.getColumnIndex(_stmt, "giveUp")
                    val _columnIndexOfStartedToRead: Int = LoginEvent.getColumnIndex(_stmt, "startedToRead")
                    val _columnIndexOfFinishedToRead: Int = LoginEvent.getColumnIndex(_stmt, "finishedToRead")
                    val _result: BookProgressDB?
                    if (_stmt.step()) {
                        val _tmpBookId: String
                        _tmpBookId = _stmt.getText(_columnIndexOfBookId)
                        val _tmpProgressId: String
                        _tmpProgressId = _stmt.getText(_columnIndexOfProgressId)
                        val _tmpPercentage: Double?
                        if (_stmt.isNull(_columnIndexOfPercentage)) {
                            _tmpPercentage = null
                        } else {
                            _tmpPercentage = _stmt.getDouble(_columnIndexOfPercentage)
                        }
                        val _tmpPage: Int?
                        if (_stmt.isNull(_columnIndexOfPage)) {
                            _tmpPage = null
                        } else {
                            _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
                        }
                        val _tmpProgressInPercentage: Double
                        _tmpProgressInPercentage = _stmt.getDouble(_columnIndexOfProgressInPercentage)
                        val _tmpFinished: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfFinished).toInt()
                        // Booleans are stored as integers, and any nonzero value, not only 1, maps
                        // to true.
                        _tmpFinished = _tmp != 0
                        val _tmpGiveUp: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfGiveUp).toInt()
                        _tmpGiveUp = _tmp_1 != 0
                        val _tmpStartedToRead: String
                        _tmpStartedToRead = _stmt.getText(_columnIndexOfStartedToRead)
                        val _tmpFinishedToRead: String?
                        if (_stmt.isNull(_columnIndexOfFinishedToRead)) {
                            _tmpFinishedToRead = null
                        } else {
                            _tmpFinishedToRead = _stmt.getText(_columnIndexOfFinishedToRead)
                        }
                        _result = BookProgressDB(_tmpBookId,_tmpProgressId,_tmpPercentage,_tmpPage,_tmpProgressInPercentage,_tmpFinished,_tmpGiveUp,_tmpStartedToRead,_tmpFinishedToRead)
                    } else {
                        _result = null
                    }
                    return _result as Object?
                } finally {
                    _stmt.close()
                }
            }

            4 -> {
                val runQuery = argument
                val _connection = p1 as SQLiteConnection
                // Ratings are matched on bookId and there is no ORDER BY, so when one book has
                // several ratings, which row is returned is not guaranteed.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM UserBookRatingDB WHERE bookId LIKE ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, runQuery)
                    val _columnIndexOfBookId: Int = LoginEvent.getColumnIndex(_stmt, "bookId")
                    val _columnIndexOfUserBookRatingId: Int = LoginEvent.getColumnIndex(_stmt, "userBookRatingId")
                    val _columnIndexOfUser: Int = LoginEvent.getColumnIndex(_stmt, "user")
                    val _columnIndexOfRating: Int = LoginEvent.getColumnIndex(_stmt, "rating")
                    val _columnIndexOfReview: Int = LoginEvent.getColumnIndex(_stmt, "review")
                    val _columnIndexOfDate: Int = LoginEvent.getColumnIndex(_stmt, "date")
                    val _result: UserBookRatingDB?
                    if (_stmt.step()) {
                        val _tmpBookId: String
                        _tmpBookId = _stmt.getText(_columnIndexOfBookId)
                        val _tmpUserBookRatingId: String
                        _tmpUserBookRatingId = _stmt.getText(_columnIndexOfUserBookRatingId)
                        val _tmpUser: String?
                        if (_stmt.isNull(_columnIndexOfUser)) {
                            _tmpUser = null
                        } else {
                            _tmpUser = _stmt.getText(_columnIndexOfUser)
                        }
                        val _tmpRating: Double?
                        if (_stmt.isNull(_columnIndexOfRating)) {
                            _tmpRating = null
                        } else {
                            _tmpRating = _stmt.getDouble(_columnIndexOfRating)
                        }
                        val _tmpReview: String
                        _tmpReview = _stmt.getText(_columnIndexOfReview)
                        val _tmpDate: String
                        _tmpDate = _stmt.getText(_columnIndexOfDate)
                        _result = UserBookRatingDB(_tmpBookId,_tmpUserBookRatingId,_tmpUser,_tmpRating,_tmpReview,_tmpDate)
                    } else {
                        _result = null
                    }
                    return _result as Object?
                } finally {
                    _stmt.close()
                }
            }

            5 -> {
                val runQuery = argument
                val _connection = p1 as SQLiteConnection
                // Kind 5 looks up one comment by commentId, while kind 6 returns every comment
                // whose bookId matches. Both map the same eleven columns into CommentDB.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM CommentDB WHERE commentId LIKE ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, runQuery)
                    val _columnIndexOfBookId: Int = LoginEvent.getColumnIndex(_stmt, "bookId")
                    val _columnIndexOfCommentId: Int = LoginEvent.getColumnIndex(_stmt, "commentId")
                    val _columnIndexOfUser: Int = LoginEvent.getColumnIndex(_stmt, "user")
                    val _columnIndexOfPublishedDate: Int = LoginEvent.getColumnIndex(_stmt, "publishedDate")
                    val _columnIndexOfText: Int = LoginEvent.getColumnIndex(_stmt, "text")
                    val _columnIndexOfHasSpoilers: Int = LoginEvent.getColumnIndex(_stmt, "hasSpoilers")
                    val _columnIndexOfIsPublic: Int = LoginEvent.getColumnIndex(_stmt, "isPublic")
                    val _columnIndexOfVotesCounter: Int = LoginEvent.getColumnIndex(_stmt, "votesCounter")
                    val _columnIndexOfPercentage: Int = LoginEvent.getColumnIndex(_stmt, "percentage")
                    val _columnIndexOfPageNumber: Int = LoginEvent.getColumnIndex(_stmt, "pageNumber")
                    val _columnIndexOfParentCommentId: Int = LoginEvent.getColumnIndex(_stmt, "parentCommentId")
                    val _result: CommentDB?
                    if (_stmt.step()) {
                        val _tmpBookId: String
                        _tmpBookId = _stmt.getText(_columnIndexOfBookId)
                        val _tmpCommentId: String
                        _tmpCommentId = _stmt.getText(_columnIndexOfCommentId)
                        val _tmpUser: String?
                        if (_stmt.isNull(_columnIndexOfUser)) {
                            _tmpUser = null
                        } else {
                            _tmpUser = _stmt.getText(_columnIndexOfUser)
                        }
                        val _tmpPublishedDate: String
                        _tmpPublishedDate = _stmt.getText(_columnIndexOfPublishedDate)
                        val _tmpText: String
                        _tmpText = _stmt.getText(_columnIndexOfText)
                        val _tmpHasSpoilers: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfHasSpoilers).toInt()
                        _tmpHasSpoilers = _tmp != 0
                        val _tmpIsPublic: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsPublic).toInt()
                        _tmpIsPublic = _tmp_1 != 0
                        val _tmpVotesCounter: Long
                        // votesCounter keeps the full Long value, unlike the fields narrowed to
                        // Int.
                        _tmpVotesCounter = _stmt.getLong(_columnIndexOfVotesCounter)
                        val _tmpPercentage: Double?
                        if (_stmt.isNull(_columnIndexOfPercentage)) {
                            _tmpPercentage = null
                        } else {
                            _tmpPercentage = _stmt.getDouble(_columnIndexOfPercentage)
                        }
                        val _tmpPageNumber: Int?
                        if (_stmt.isNull(_columnIndexOfPageNumber)) {
                            _tmpPageNumber = null
                        } else {
                            _tmpPageNumber = _stmt.getLong(_columnIndexOfPageNumber).toInt()
                        }
                        val _tmpParentCommentId: String?
                        if (_stmt.isNull(_columnIndexOfParentCommentId)) {
                            _tmpParentCommentId = null
                        } else {
                            _tmpParentCommentId = _stmt.getText(_columnIndexOfParentCommentId)
                        }
                        _result = CommentDB(_tmpBookId,_tmpCommentId,_tmpUser,_tmpPublishedDate,_tmpText,_tmpHasSpoilers,_tmpIsPublic,_tmpVotesCounter,_tmpPercentage,_tmpPageNumber,_tmpParentCommentId)
                    } else {
                        _result = null
                    }
                    return _result as Object?
                } finally {
                    _stmt.close()
                }
            }

            6 -> {
                val runQuery = argument
                val _connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM CommentDB WHERE bookId LIKE ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, runQuery)
                    val _columnIndexOfBookId: Int = LoginEvent.getColumnIndex(_stmt, "bookId")
                    val _columnIndexOfCommentId: Int = LoginEvent.getColumnIndex(_stmt, "commentId")
                    val _columnIndexOfUser: Int = LoginEvent.getColumnIndex(_stmt, "user")
                    val _columnIndexOfPublishedDate: Int = LoginEvent.getColumnIndex(_stmt, "publishedDate")
                    val _columnIndexOfText: Int = LoginEvent.getColumnIndex(_stmt, "text")
                    val _columnIndexOfHasSpoilers: Int = LoginEvent.getColumnIndex(_stmt, "hasSpoilers")
                    val _columnIndexOfIsPublic: Int = LoginEvent.getColumnIndex(_stmt, "isPublic")
                    val _columnIndexOfVotesCounter: Int = LoginEvent.getColumnIndex(_stmt, "votesCounter")
                    val _columnIndexOfPercentage: Int = LoginEvent.getColumnIndex(_stmt, "percentage")
                    val _columnIndexOfPageNumber: Int = LoginEvent.getColumnIndex(_stmt, "pageNumber")
                    val _columnIndexOfParentCommentId: Int = LoginEvent.getColumnIndex(_stmt, "parentCommentId")
                    // Each call starts a fresh list, so a search with no matches returns an empty
                    // list rather than null. The element type allows null, but every item added is
                    // a constructed CommentDB.
                    val _result: MutableList<CommentDB?> = mutableListOf<CommentDB?>()
                    // Each step advances to the next matching row until it returns false, and the
                    // column positions resolved above are reused for every row.
                    while (_stmt.step()) {
                        val _item: CommentDB?
                        val _tmpBookId: String
                        _tmpBookId = _stmt.getText(_columnIndexOfBookId)
                        val _tmpCommentId: String
                        _tmpCommentId = _stmt.getText(_columnIndexOfCommentId)
                        val _tmpUser: String?
                        if (_stmt.isNull(_columnIndexOfUser)) {
                            _tmpUser = null
                        } else {
                            _tmpUser = _stmt.getText(_columnIndexOfUser)
                        }
                        val _tmpPublishedDate: String
                        _tmpPublishedDate = _stmt.getText(_columnIndexOfPublishedDate)
                        val _tmpText: String
                        _tmpText = _stmt.getText(_columnIndexOfText)
                        val _tmpHasSpoilers: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfHasSpoilers).toInt()
                        _tmpHasSpoilers = _tmp != 0
                        val _tmpIsPublic: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsPublic).toInt()
                        _tmpIsPublic = _tmp_1 != 0
                        val _tmpVotesCounter: Long
                        _tmpVotesCounter = _stmt.getLong(_columnIndexOfVotesCounter)
                        val _tmpPercentage: Double?
                        if (_stmt.isNull(_columnIndexOfPercentage)) {
                            _tmpPercentage = null
                        } else {
                            _tmpPercentage = _stmt.getDouble(_columnIndexOfPercentage)
                        }
                        val _tmpPageNumber: Int?
                        if (_stmt.isNull(_columnIndexOfPageNumber)) {
                            _tmpPageNumber = null
                        } else {
                            _tmpPageNumber = _stmt.getLong(_columnIndexOfPageNumber).toInt()
                        }
                        val _tmpParentCommentId: String?
                        if (_stmt.isNull(_columnIndexOfParentCommentId)) {
                            _tmpParentCommentId = null
                        } else {
                            _tmpParentCommentId = _stmt.getText(_columnIndexOfParentCommentId)
                        }
                        _item = CommentDB(_tmpBookId,_tmpCommentId,_tmpUser,_tmpPublishedDate,_tmpText,_tmpHasSpoilers,_tmpIsPublic,_tmpVotesCounter,_tmpPercentage,_tmpPageNumber,_tmpParentCommentId)
                        _result.add(_item)
                    }
                    // The cast is to non-null Object because the list always exists, even when
                    // empty.
                    return _result as Object
                } finally {
                    _stmt.close()
                }
            }

            7 -> {

                val runQuery = argument
                val _connection = p1 as SQLiteConnection
                // The id column is compared with LIKE against a text argument, so argument "12"
                // matches id 12, and a pattern such as "1%" would also match 1, 10 and so on.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM StatementDB WHERE id LIKE ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, runQuery)
                    val _columnIndexOfId = LoginEvent.getColumnIndex(_stmt,"id")
                    val _columnIndexOfCreatedAt = LoginEvent.getColumnIndex(_stmt,"createdAt")
                    val _columnIndexOfText: Int = LoginEvent.getColumnIndex(_stmt, "text")
                    val _columnIndexOfTitle: Int = LoginEvent.getColumnIndex(_stmt, "title")
                    val _columnIndexOfPriority: Int = LoginEvent.getColumnIndex(_stmt, "priority")
                    // The boolean is read from the column named showed.
                    val _columnIndexOfIsShowedByUser: Int = LoginEvent.getColumnIndex(_stmt, "showed")
                    val _result: StatementDB?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpCreatedAt: String
                        _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                        val _tmpText: String
                        _tmpText = _stmt.getText(_columnIndexOfText)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpPriority: Int
                        _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
                        val _tmpIsShowedByUser: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsShowedByUser).toInt()
                        _tmpIsShowedByUser = _tmp != 0
                        // The constructor takes priority second, ahead of createdAt, text and
                        // title. So the positional order follows StatementDB's parameters rather
                        // than the order of the column lookups above.
                        _result = StatementDB(_tmpId,_tmpPriority,_tmpCreatedAt,_tmpText,_tmpTitle,_tmpIsShowedByUser)
                    } else {
                        _result = null
                    }
                    return _result as Object?
                } finally {
                    _stmt.close()
                }

            }

            else -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = argument
                // This branch is reached for any kind outside 0..7, including negative values.
                // After argument is set as the receiver's contentDescription, Unit is returned
                // because the branch produces no value.
                return Unit as Object
            }
        }
    }
}
