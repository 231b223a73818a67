/*
 * Supplies Room with the UPDATE statement and bindings for five entity tables chosen by kind: 0
 * BookDB, 1 BookProgressDB, 2 UserBookRatingDB, 3 CommentDB, and any other value StatementDB. Each
 * statement rewrites every column of one row and finds that row by key in its WHERE clause. For
 * that reason, bind fills the SET slots in column order and then the trailing key slot or slots. A
 * kind that does not match the entity's class makes the cast in bind throw ClassCastException.
 */
package app.database.writers

import app.bookdb.BookDB
import app.bookdb.BookProgressDB
import app.bookdb.CommentDB
import app.bookdb.StatementDB
import app.bookdb.UserBookRatingDB
import androidx.sqlite.SQLiteStatement

/**
 * kind picks both the query and the bind branch, and it must stay in step with the entity type
 * passed to handle.
 */
class EntityUpdateAdapter(val kind: Int) : androidx.room.EntityDeleteOrUpdateAdapter<Any?>() {
    /**
     * Slots 1 to n mirror the SET list, and the last slots repeat the key read from the same
     * entity. The key column is thus rewritten with the very value it is matched on.
     */
    override fun bind(statement: SQLiteStatement, entity: Any?) {
        when (this.kind) {
            0 -> {
                val bookDB = entity as BookDB
                // bookId is read once and bound twice: at slot 1 in SET and at slot 22 in WHERE.
                val bookId = bookDB.bookId
                statement.bindString(1, bookId)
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
                // Example: updating book "b1" sets bookId = "b1" and matches WHERE bookId = "b1".
                // If no stored row has that id, the UPDATE changes nothing.
                statement.bindString(22, bookId)
            }

            1 -> {
                val bookProgressDB = entity as BookProgressDB
                statement.bindString(1, bookProgressDB.bookId)
                // progressId is the match key bound again at slot 10, while bookId is only
                // rewritten and never matched.
                val progressId = bookProgressDB.progressId
                statement.bindString(2, progressId)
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
                statement.bindString(10, progressId)
            }

            2 -> {
                val userBookRatingDB = entity as UserBookRatingDB
                val bookId2 = userBookRatingDB.bookId
                statement.bindString(1, bookId2)
                // The rating row is matched on both bookId and userBookRatingId. Both are bound
                // again at slots 7 and 8, after the six SET values.
                val userBookRatingId = userBookRatingDB.userBookRatingId
                statement.bindString(2, userBookRatingId)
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
                statement.bindString(7, bookId2)
                statement.bindString(8, userBookRatingId)
            }

            3 -> {
                val commentDB = entity as CommentDB
                val bookId3 = commentDB.bookId
                statement.bindString(1, bookId3)
                // Only commentId is matched, at slot 12. A different bookId in the entity
                // therefore moves the stored comment to that book.
                val commentId = commentDB.commentId
                statement.bindString(2, commentId)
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
                statement.bindString(12, commentId)
            }

            else -> {
                val statementDB = entity as StatementDB
                // The StatementDB id is an Int widened to Long. It is bound at slot 1 and again at
                // slot 7 for the WHERE match.
                val id = statementDB.id
                statement.bindLong(1, id.toLong())
                statement.bindString(2, statementDB.createdAt)
                statement.bindString(3, statementDB.text)
                statement.bindString(4, statementDB.title)
                statement.bindLong(5, statementDB.priority.toLong())
                statement.bindLong(6, (if (statementDB.showed) 1 else 0).toLong())
                statement.bindLong(7, id.toLong())
            }
        }
    }

    /**
     * OR ABORT makes any constraint violation fail the statement instead of replacing rows. This
     * includes a collision caused by the rewritten key columns.
     */
    override fun createQuery(): String {
        return when (this.kind) {
            0 -> "UPDATE OR ABORT `BookDB` SET `bookId` = ?,`title` = ?,`authors` = ?,`description` = ?,`picture` = ?,`thumbnail` = ?,`publisher` = ?,`totalPages` = ?,`isbn10` = ?,`isbn13` = ?,`asin` = ?,`publishedDate` = ?,`genres` = ?,`totalComments` = ?,`peopleReadingIt` = ?,`readingStatus` = ?,`totalRating` = ?,`serie` = ?,`serieNumber` = ?,`lang` = ?,`type` = ? WHERE `bookId` = ?"
            1 -> "UPDATE OR ABORT `BookProgressDB` SET `bookId` = ?,`progressId` = ?,`percentage` = ?,`page` = ?,`progressInPercentage` = ?,`finished` = ?,`giveUp` = ?,`startedToRead` = ?,`finishedToRead` = ? WHERE `progressId` = ?"
            // This is a composite match: both key parts must equal the bound values for the row to
            // change.
            2 -> "UPDATE OR ABORT `UserBookRatingDB` SET `bookId` = ?,`userBookRatingId` = ?,`user` = ?,`rating` = ?,`review` = ?,`date` = ? WHERE `bookId` = ? AND `userBookRatingId` = ?"
            3 -> "UPDATE OR ABORT `CommentDB` SET `bookId` = ?,`commentId` = ?,`user` = ?,`publishedDate` = ?,`text` = ?,`hasSpoilers` = ?,`isPublic` = ?,`votesCounter` = ?,`percentage` = ?,`pageNumber` = ?,`parentCommentId` = ? WHERE `commentId` = ?"
            else -> "UPDATE OR ABORT `StatementDB` SET `id` = ?,`createdAt` = ?,`text` = ?,`title` = ?,`priority` = ?,`showed` = ? WHERE `id` = ?"
        }
    }
}
