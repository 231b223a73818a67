/*
 * Supplies Room with the INSERT statement and the parameter binding for one of six entity tables,
 * chosen by kind: 0 BookDB, 1 BookProgressDB, 2 UserBookRatingDB, 3 CommentDB, 4 CreditsDB, and
 * any other value StatementDB. Room calls createQuery to prepare the SQL and then calls bind once
 * per entity. The slot numbers in each bind branch must therefore match the column order of the
 * same kind's query. The entities passed in must be of the kind's class, because bind casts its
 * Any? argument and throws ClassCastException on a mismatch.
 */
package app.database.writers

import app.bookdb.BookDB
import app.bookdb.BookProgressDB
import app.bookdb.CommentDB
import app.bookdb.CreditsDB
import app.bookdb.StatementDB
import app.bookdb.UserBookRatingDB
import app.database.converters.ListConverters
import androidx.sqlite.SQLiteStatement

/**
 * kind selects both the SQL text and the bind branch. It is a val set once, so one instance serves
 * one table only.
 */
class EntityInsertAdapter(val kind: Int) : androidx.room.EntityInsertAdapter<Any?>() {
    // The credits writer always gets the CreditsDB adapter.
    constructor(creditsWriter: CreditsWriter) : this(4)

    /**
     * Fills the 1-based placeholders of the prepared statement from the entity's fields. Non-null
     * Strings go through bindString, and Ints are widened with toLong. Nullable fields get
     * bindNull when they are null.
     */
    override fun bind(statement: SQLiteStatement, entity: Any?) {
        when (this.kind) {
            // Binds all 21 BookDB columns in the query's order, with bookId first. No slot here is
            // ever bound as NULL.
            0 -> {
                val bookDB = entity as BookDB
                statement.bindString(1, bookDB.bookId)
                statement.bindString(2, bookDB.title)
                statement.bindString(3, bookDB.authors)
                statement.bindString(4, bookDB.description)
                statement.bindString(5, bookDB.picture)
                statement.bindString(6, bookDB.thumbnail)
                statement.bindString(7, bookDB.publisher)
                statement.bindLong(8, bookDB.totalPages.toLong())
                statement.bindString(9, bookDB.isbn10)
                statement.bindString(10, bookDB.isbn13)
                statement.bindString(11, bookDB.asin)
                statement.bindString(12, bookDB.publishedDate)
                statement.bindString(13, bookDB.genres)
                statement.bindLong(14, bookDB.totalComments.toLong())
                statement.bindLong(15, bookDB.peopleReadingIt.toLong())
                statement.bindLong(16, bookDB.readingStatus.toLong())
                statement.bindDouble(17, bookDB.totalRating)
                statement.bindString(18, bookDB.serie)
                statement.bindLong(19, bookDB.serieNumber.toLong())
                statement.bindString(20, bookDB.lang)
                statement.bindLong(21, bookDB.type.toLong())
            }

            // Example: a progress row with percentage null and page 120 binds NULL at slot 3 and
            // 120 at slot 4. Its Booleans are stored as integers, so finished true binds 1 at slot
            // 6 and giveUp false binds 0 at slot 7.
            1 -> {
                val bookProgressDB = entity as BookProgressDB
                statement.bindString(1, bookProgressDB.bookId)
                statement.bindString(2, bookProgressDB.progressId)
                val percentage = bookProgressDB.percentage
                if (percentage == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindDouble(3, percentage)
                }
                val page = bookProgressDB.page
                if (page == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, page.toLong())
                }
                statement.bindDouble(5, bookProgressDB.progressInPercentage)
                statement.bindLong(6, (if (bookProgressDB.finished) 1 else 0).toLong())
                statement.bindLong(7, (if (bookProgressDB.giveUp) 1 else 0).toLong())
                statement.bindString(8, bookProgressDB.startedToRead)
                val finishedToRead = bookProgressDB.finishedToRead
                if (finishedToRead == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, finishedToRead)
                }
            }

            // For UserBookRatingDB, user and rating may be null and then become SQL NULL, while
            // review and date are always bound as text.
            2 -> {
                val userBookRatingDB = entity as UserBookRatingDB
                statement.bindString(1, userBookRatingDB.bookId)
                statement.bindString(2, userBookRatingDB.userBookRatingId)
                val user = userBookRatingDB.user
                if (user == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, user)
                }
                val rating = userBookRatingDB.rating
                if (rating == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, rating)
                }
                statement.bindString(5, userBookRatingDB.review)
                statement.bindString(6, userBookRatingDB.date)
            }

            // CommentDB fills eleven slots, and user, percentage, pageNumber and parentCommentId
            // are nullable. A comment with no parentCommentId stores NULL in slot 11, and
            // hasSpoilers and isPublic are stored as 1 or 0.
            3 -> {
                val commentDB = entity as CommentDB
                statement.bindString(1, commentDB.bookId)
                statement.bindString(2, commentDB.commentId)
                val user2 = commentDB.user
                if (user2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, user2)
                }
                statement.bindString(4, commentDB.publishedDate)
                statement.bindString(5, commentDB.text)
                statement.bindLong(6, (if (commentDB.hasSpoilers) 1 else 0).toLong())
                statement.bindLong(7, (if (commentDB.isPublic) 1 else 0).toLong())
                statement.bindLong(8, commentDB.votesCounter.toLong())
                val percentage2 = commentDB.percentage
                if (percentage2 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindDouble(9, percentage2)
                }
                val pageNumber = commentDB.pageNumber
                if (pageNumber == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, pageNumber.toLong())
                }
                val parentCommentId = commentDB.parentCommentId
                if (parentCommentId == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, parentCommentId)
                }
            }

            // The four CreditsDB list fields are turned into strings by
            // ListConverters.toJsonString before binding, so each list takes one text column.
            4 -> {
                val creditsDB = entity as CreditsDB
                // id is bound exactly as given. The query's nullif then turns an id of 0 into
                // NULL.
                statement.bindLong(1, creditsDB.id)
                statement.bindString(2, creditsDB.bookId)
                statement.bindString(3, ListConverters.toJsonString(creditsDB.contributors))
                statement.bindString(4, ListConverters.toJsonString(creditsDB.illustrators))
                statement.bindString(5, ListConverters.toJsonString(creditsDB.others))
                statement.bindString(6, ListConverters.toJsonString(creditsDB.translators))
            }

            else -> {
                // Reached for kind 5 and for any other value not listed above, including negative
                // ones.
                val statementDB = entity as StatementDB
                statement.bindLong(1, statementDB.id.toLong())
                statement.bindString(2, statementDB.createdAt)
                statement.bindString(3, statementDB.text)
                statement.bindString(4, statementDB.title)
                statement.bindLong(5, statementDB.priority.toLong())
                statement.bindLong(6, (if (statementDB.showed) 1 else 0).toLong())
            }
        }
    }

    /**
     * Returns the SQL whose placeholders bind fills. Each column list is written in the same order
     * as that kind's bind slots.
     */
    override fun createQuery(): String {
        return when (this.kind) {
            // With INSERT OR REPLACE, a new row that collides with a stored one on a unique or
            // primary key makes SQLite delete the old row and insert this one instead of failing.
            0 -> "INSERT OR REPLACE INTO `BookDB` (`bookId`,`title`,`authors`,`description`,`picture`,`thumbnail`,`publisher`,`totalPages`,`isbn10`,`isbn13`,`asin`,`publishedDate`,`genres`,`totalComments`,`peopleReadingIt`,`readingStatus`,`totalRating`,`serie`,`serieNumber`,`lang`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            1 -> "INSERT OR REPLACE INTO `BookProgressDB` (`bookId`,`progressId`,`percentage`,`page`,`progressInPercentage`,`finished`,`giveUp`,`startedToRead`,`finishedToRead`) VALUES (?,?,?,?,?,?,?,?,?)"
            2 -> "INSERT OR REPLACE INTO `UserBookRatingDB` (`bookId`,`userBookRatingId`,`user`,`rating`,`review`,`date`) VALUES (?,?,?,?,?,?)"
            3 -> "INSERT OR REPLACE INTO `CommentDB` (`bookId`,`commentId`,`user`,`publishedDate`,`text`,`hasSpoilers`,`isPublic`,`votesCounter`,`percentage`,`pageNumber`,`parentCommentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
            // Unlike the other kinds, this uses OR ABORT, so a key conflict fails the statement
            // instead of replacing the row. nullif(?, 0) stores NULL for a bound id of 0 and
            // leaves any other id unchanged.
            4 -> "INSERT OR ABORT INTO `CreditsDB` (`id`,`bookId`,`contributors`,`illustrators`,`others`,`translators`) VALUES (nullif(?, 0),?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `StatementDB` (`id`,`createdAt`,`text`,`title`,`priority`,`showed`) VALUES (?,?,?,?,?,?)"
        }
    }
}
