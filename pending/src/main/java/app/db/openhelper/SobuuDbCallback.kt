/*
 * Supplies the schema lifecycle callbacks for the database held in db: it creates and drops seven
 * app tables, prepares each opened connection, removes FTS sync triggers before migration, and
 * checks the live schema against expected column sets. createAllTables creates every table with IF
 * NOT EXISTS and then stamps room_master_table with the same hash string that is passed to the
 * FontResult constructor. onOpen reads state from db.internalTracker and, on writable connections,
 * rebuilds the modification log table and marks its lock state ready. onValidateSchema walks the
 * tables in creation order and reports the first mismatch it finds.
 */
package app.db.openhelper

import androidx.sqlite.SQLiteConnection
import app.support.SharedHelpers
import app.util3.readTableInfo
import com.ralnotro.sobuu.SobuuDB_Impl
import java.util.concurrent.locks.ReentrantLock
import room.FontResult
import room.ValidationResult
import schema.TableColumn
import schema.TableInfo

/**
 * The first constructor string is the same literal that createAllTables stores as identity_hash,
 * so changing the schema means changing the DDL, the expected columns in onValidateSchema and both
 * copies of that string together.
 */
class SobuuDbCallback(val db: SobuuDB_Impl) : FontResult("821859a1d484efe6734d8d686cdfbbfa", 4, "c0ddc23fdc4f99c027f761faa5036561") {
    /**
     * Each statement uses IF NOT EXISTS, so running this against a database that already has some
     * of the tables leaves their columns and rows untouched and creates only the missing ones. Key
     * columns and nullability here are what onValidateSchema later expects, so editing one DDL
     * string needs the matching TableColumn entries changed too.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        SharedHelpers.executeSql(connection, "CREATE TABLE IF NOT EXISTS `BookDB` (`bookId` TEXT NOT NULL, `title` TEXT NOT NULL, `authors` TEXT NOT NULL, `description` TEXT NOT NULL, `picture` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `publisher` TEXT NOT NULL, `totalPages` INTEGER NOT NULL, `isbn10` TEXT NOT NULL, `isbn13` TEXT NOT NULL, `asin` TEXT NOT NULL, `publishedDate` TEXT NOT NULL, `genres` TEXT NOT NULL, `totalComments` INTEGER NOT NULL, `peopleReadingIt` INTEGER NOT NULL, `readingStatus` INTEGER NOT NULL, `totalRating` REAL NOT NULL, `serie` TEXT NOT NULL, `serieNumber` INTEGER NOT NULL, `lang` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`bookId`))")
        SharedHelpers.executeSql(connection, "CREATE TABLE IF NOT EXISTS `BookProgressDB` (`bookId` TEXT NOT NULL, `progressId` TEXT NOT NULL, `percentage` REAL, `page` INTEGER, `progressInPercentage` REAL NOT NULL, `finished` INTEGER NOT NULL, `giveUp` INTEGER NOT NULL, `startedToRead` TEXT NOT NULL, `finishedToRead` TEXT, PRIMARY KEY(`progressId`))")
        SharedHelpers.executeSql(connection, "CREATE TABLE IF NOT EXISTS `CommentDB` (`bookId` TEXT NOT NULL, `commentId` TEXT NOT NULL, `user` TEXT, `publishedDate` TEXT NOT NULL, `text` TEXT NOT NULL, `hasSpoilers` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, `votesCounter` INTEGER NOT NULL, `percentage` REAL, `pageNumber` INTEGER, `parentCommentId` TEXT, PRIMARY KEY(`commentId`))")
        // CreditsDB is the one table whose key is declared INTEGER PRIMARY KEY AUTOINCREMENT, so
        // its ids are generated by SQLite.
        SharedHelpers.executeSql(connection, "CREATE TABLE IF NOT EXISTS `CreditsDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` TEXT NOT NULL, `contributors` TEXT NOT NULL, `illustrators` TEXT NOT NULL, `others` TEXT NOT NULL, `translators` TEXT NOT NULL)")
        SharedHelpers.executeSql(connection, "CREATE TABLE IF NOT EXISTS `ProfileDB` (`profileId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `username` TEXT NOT NULL, `email` TEXT NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`profileId`))")
        // UserBookRatingDB is keyed on the pair (bookId, userBookRatingId), so the same rating id
        // may appear under different books, while a second row with the same pair conflicts.
        SharedHelpers.executeSql(connection, "CREATE TABLE IF NOT EXISTS `UserBookRatingDB` (`bookId` TEXT NOT NULL, `userBookRatingId` TEXT NOT NULL, `user` TEXT, `rating` REAL, `review` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`bookId`, `userBookRatingId`))")
        SharedHelpers.executeSql(connection, "CREATE TABLE IF NOT EXISTS `StatementDB` (`id` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `text` TEXT NOT NULL, `title` TEXT NOT NULL, `priority` INTEGER NOT NULL, `showed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        SharedHelpers.executeSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42, so a repeated call overwrites
        // identity_hash instead of failing on the primary key.
        SharedHelpers.executeSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '821859a1d484efe6734d8d686cdfbbfa')")
    }

    /**
     * Drops only the seven app tables and leaves room_master_table in place; IF EXISTS lets this
     * run on a partly created database without error.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        SharedHelpers.executeSql(connection, "DROP TABLE IF EXISTS `BookDB`")
        SharedHelpers.executeSql(connection, "DROP TABLE IF EXISTS `BookProgressDB`")
        SharedHelpers.executeSql(connection, "DROP TABLE IF EXISTS `CommentDB`")
        SharedHelpers.executeSql(connection, "DROP TABLE IF EXISTS `CreditsDB`")
        SharedHelpers.executeSql(connection, "DROP TABLE IF EXISTS `ProfileDB`")
        SharedHelpers.executeSql(connection, "DROP TABLE IF EXISTS `UserBookRatingDB`")
        SharedHelpers.executeSql(connection, "DROP TABLE IF EXISTS `StatementDB`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        val internalTracker = db.internalTracker
        val options = internalTracker.options
        // the step result is ignored; the first column tells whether the connection is read-only
        val isQueryOnly = connection.prepare("PRAGMA query_only").use {
            it.step()
            it.getLong(0) != 0L
        }
        // the modification log is only set up on writable connections
        if (!isQueryOnly) {
            // temp_store = MEMORY keeps TEMP tables, including the log created below, in memory
            // instead of a temporary file, and recursive_triggers lets writes made by a trigger
            // fire further triggers.
            SharedHelpers.executeSql(connection, "PRAGMA temp_store = MEMORY")
            SharedHelpers.executeSql(connection, "PRAGMA recursive_triggers = 1")
            // Dropping first removes a log table left by an earlier open before it is created
            // again, so the log does not carry old invalidated flags forward.
            SharedHelpers.executeSql(connection, "DROP TABLE IF EXISTS room_table_modification_log")
            // When temp tables are not supported, the same statement runs with TEMP removed,
            // turning it into "CREATE  TABLE IF NOT EXISTS room_table_modification_log ..." so the
            // log becomes an ordinary table in the main database. Each row pairs a table_id with
            // an invalidated flag that defaults to 0.
            if (options.isTempTableSupported) {
                SharedHelpers.executeSql(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
            } else {
                SharedHelpers.executeSql(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)".replace("TEMP", ""))
            }
            val lockState = options.lockState
            // The lock is cast to ReentrantLock, so a lock of any other type throws
            // ClassCastException here and the open fails. ready is written while the lock is held,
            // with unlock in finally, so code that takes the same lock sees the write and the lock
            // is released even if the assignment throws.
            val reentrantLock = lockState.lock as ReentrantLock
            reentrantLock.lock()
            try {
                lockState.ready = true
            } finally {
                reentrantLock.unlock()
            }
        }
        // acquires and releases the tracker's sync lock without doing any work
        synchronized(internalTracker.syncLock) {}
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * All trigger names are read into a list first, and use closes the SELECT before any DROP
     * runs, so sqlite_master is not changed while that statement is still stepping.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        val triggers = buildList {
            connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use {
                while (it.step()) {
                    add(it.getText(0))
                }
            }
        }
        // drops the FTS content sync triggers left in the database
        for (trigger in triggers) {
            // A trigger named, for example, room_fts_content_sync_X_BEFORE_UPDATE matches the
            // prefix and is dropped, while a trigger without the prefix is kept; with no triggers
            // the list is empty and nothing runs.
            if (trigger.startsWith("room_fts_content_sync_")) {
                SharedHelpers.executeSql(connection, "DROP TRIGGER IF EXISTS " + trigger)
            }
        }
    }

    /**
     * For each table in turn, builds the columns it expects, keyed by name, and compares them with
     * what readTableInfo reports from the connection. The first table that differs ends the check
     * with a failed result whose message holds both descriptions, and later tables are not
     * examined. room_master_table is not checked.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val bookColumns = LinkedHashMap<String, TableColumn>()
        // The first TableColumn argument matches the primary key: 0 for ordinary columns and 1 for
        // a single key column. The last argument is true exactly for the columns declared NOT NULL
        // in createAllTables.
        bookColumns["bookId"] = TableColumn(1, 1, "bookId", "TEXT", null, true)
        bookColumns["title"] = TableColumn(0, 1, "title", "TEXT", null, true)
        bookColumns["authors"] = TableColumn(0, 1, "authors", "TEXT", null, true)
        bookColumns["description"] = TableColumn(0, 1, "description", "TEXT", null, true)
        bookColumns["picture"] = TableColumn(0, 1, "picture", "TEXT", null, true)
        bookColumns["thumbnail"] = TableColumn(0, 1, "thumbnail", "TEXT", null, true)
        bookColumns["publisher"] = TableColumn(0, 1, "publisher", "TEXT", null, true)
        bookColumns["totalPages"] = TableColumn(0, 1, "totalPages", "INTEGER", null, true)
        bookColumns["isbn10"] = TableColumn(0, 1, "isbn10", "TEXT", null, true)
        bookColumns["isbn13"] = TableColumn(0, 1, "isbn13", "TEXT", null, true)
        bookColumns["asin"] = TableColumn(0, 1, "asin", "TEXT", null, true)
        bookColumns["publishedDate"] = TableColumn(0, 1, "publishedDate", "TEXT", null, true)
        bookColumns["genres"] = TableColumn(0, 1, "genres", "TEXT", null, true)
        bookColumns["totalComments"] = TableColumn(0, 1, "totalComments", "INTEGER", null, true)
        bookColumns["peopleReadingIt"] = TableColumn(0, 1, "peopleReadingIt", "INTEGER", null, true)
        bookColumns["readingStatus"] = TableColumn(0, 1, "readingStatus", "INTEGER", null, true)
        bookColumns["totalRating"] = TableColumn(0, 1, "totalRating", "REAL", null, true)
        bookColumns["serie"] = TableColumn(0, 1, "serie", "TEXT", null, true)
        bookColumns["serieNumber"] = TableColumn(0, 1, "serieNumber", "INTEGER", null, true)
        bookColumns["lang"] = TableColumn(0, 1, "lang", "TEXT", null, true)
        bookColumns["type"] = TableColumn(0, 1, "type", "INTEGER", null, true)
        // Both sets are empty, so the expectation declares no foreign keys and no indices for
        // BookDB, and the match rests on TableInfo equality.
        val bookExpected = TableInfo("BookDB", bookColumns, LinkedHashSet(), LinkedHashSet())
        val bookFound = readTableInfo(connection, "BookDB")
        if (bookExpected != bookFound) {
            return ValidationResult("BookDB(com.ralnotro.sobuu.models.db_models.BookDB).\n Expected:\n" + bookExpected + "\n Found:\n" + bookFound, false)
        }

        val progressColumns = LinkedHashMap<String, TableColumn>()
        progressColumns["bookId"] = TableColumn(0, 1, "bookId", "TEXT", null, true)
        progressColumns["progressId"] = TableColumn(1, 1, "progressId", "TEXT", null, true)
        // percentage and page are nullable here, matching REAL and INTEGER without NOT NULL in the
        // CREATE statement; flipping either flag alone makes validation fail against a table built
        // by createAllTables.
        progressColumns["percentage"] = TableColumn(0, 1, "percentage", "REAL", null, false)
        progressColumns["page"] = TableColumn(0, 1, "page", "INTEGER", null, false)
        progressColumns["progressInPercentage"] = TableColumn(0, 1, "progressInPercentage", "REAL", null, true)
        progressColumns["finished"] = TableColumn(0, 1, "finished", "INTEGER", null, true)
        progressColumns["giveUp"] = TableColumn(0, 1, "giveUp", "INTEGER", null, true)
        progressColumns["startedToRead"] = TableColumn(0, 1, "startedToRead", "TEXT", null, true)
        progressColumns["finishedToRead"] = TableColumn(0, 1, "finishedToRead", "TEXT", null, false)
        val progressExpected = TableInfo("BookProgressDB", progressColumns, LinkedHashSet(), LinkedHashSet())
        val progressFound = readTableInfo(connection, "BookProgressDB")
        if (progressExpected != progressFound) {
            return ValidationResult("BookProgressDB(com.ralnotro.sobuu.models.db_models.BookProgressDB).\n Expected:\n" + progressExpected + "\n Found:\n" + progressFound, false)
        }

        val commentColumns = LinkedHashMap<String, TableColumn>()
        commentColumns["bookId"] = TableColumn(0, 1, "bookId", "TEXT", null, true)
        commentColumns["commentId"] = TableColumn(1, 1, "commentId", "TEXT", null, true)
        commentColumns["user"] = TableColumn(0, 1, "user", "TEXT", null, false)
        commentColumns["publishedDate"] = TableColumn(0, 1, "publishedDate", "TEXT", null, true)
        commentColumns["text"] = TableColumn(0, 1, "text", "TEXT", null, true)
        commentColumns["hasSpoilers"] = TableColumn(0, 1, "hasSpoilers", "INTEGER", null, true)
        commentColumns["isPublic"] = TableColumn(0, 1, "isPublic", "INTEGER", null, true)
        commentColumns["votesCounter"] = TableColumn(0, 1, "votesCounter", "INTEGER", null, true)
        commentColumns["percentage"] = TableColumn(0, 1, "percentage", "REAL", null, false)
        commentColumns["pageNumber"] = TableColumn(0, 1, "pageNumber", "INTEGER", null, false)
        commentColumns["parentCommentId"] = TableColumn(0, 1, "parentCommentId", "TEXT", null, false)
        val commentExpected = TableInfo("CommentDB", commentColumns, LinkedHashSet(), LinkedHashSet())
        val commentFound = readTableInfo(connection, "CommentDB")
        if (commentExpected != commentFound) {
            return ValidationResult("CommentDB(com.ralnotro.sobuu.models.db_models.CommentDB).\n Expected:\n" + commentExpected + "\n Found:\n" + commentFound, false)
        }

        val creditsColumns = LinkedHashMap<String, TableColumn>()
        // The AUTOINCREMENT key is described only as an INTEGER key column with position 1;
        // AUTOINCREMENT itself is not part of this expectation.
        creditsColumns["id"] = TableColumn(1, 1, "id", "INTEGER", null, true)
        creditsColumns["bookId"] = TableColumn(0, 1, "bookId", "TEXT", null, true)
        creditsColumns["contributors"] = TableColumn(0, 1, "contributors", "TEXT", null, true)
        creditsColumns["illustrators"] = TableColumn(0, 1, "illustrators", "TEXT", null, true)
        creditsColumns["others"] = TableColumn(0, 1, "others", "TEXT", null, true)
        creditsColumns["translators"] = TableColumn(0, 1, "translators", "TEXT", null, true)
        val creditsExpected = TableInfo("CreditsDB", creditsColumns, LinkedHashSet(), LinkedHashSet())
        val creditsFound = readTableInfo(connection, "CreditsDB")
        if (creditsExpected != creditsFound) {
            return ValidationResult("CreditsDB(com.ralnotro.sobuu.models.db_models.CreditsDB).\n Expected:\n" + creditsExpected + "\n Found:\n" + creditsFound, false)
        }

        val profileColumns = LinkedHashMap<String, TableColumn>()
        profileColumns["profileId"] = TableColumn(1, 1, "profileId", "TEXT", null, true)
        profileColumns["firstName"] = TableColumn(0, 1, "firstName", "TEXT", null, false)
        profileColumns["lastName"] = TableColumn(0, 1, "lastName", "TEXT", null, false)
        profileColumns["username"] = TableColumn(0, 1, "username", "TEXT", null, true)
        profileColumns["email"] = TableColumn(0, 1, "email", "TEXT", null, true)
        profileColumns["createdAt"] = TableColumn(0, 1, "createdAt", "TEXT", null, true)
        val profileExpected = TableInfo("ProfileDB", profileColumns, LinkedHashSet(), LinkedHashSet())
        val profileFound = readTableInfo(connection, "ProfileDB")
        if (profileExpected != profileFound) {
            return ValidationResult("ProfileDB(com.ralnotro.sobuu.models.db_models.ProfileDB).\n Expected:\n" + profileExpected + "\n Found:\n" + profileFound, false)
        }

        val ratingColumns = LinkedHashMap<String, TableColumn>()
        ratingColumns["bookId"] = TableColumn(1, 1, "bookId", "TEXT", null, true)
        // bookId and userBookRatingId carry 1 and 2, following their order in PRIMARY
        // KEY(`bookId`, `userBookRatingId`); reordering that key in the DDL needs these numbers
        // swapped too.
        ratingColumns["userBookRatingId"] = TableColumn(2, 1, "userBookRatingId", "TEXT", null, true)
        ratingColumns["user"] = TableColumn(0, 1, "user", "TEXT", null, false)
        ratingColumns["rating"] = TableColumn(0, 1, "rating", "REAL", null, false)
        ratingColumns["review"] = TableColumn(0, 1, "review", "TEXT", null, true)
        ratingColumns["date"] = TableColumn(0, 1, "date", "TEXT", null, true)
        val ratingExpected = TableInfo("UserBookRatingDB", ratingColumns, LinkedHashSet(), LinkedHashSet())
        val ratingFound = readTableInfo(connection, "UserBookRatingDB")
        if (ratingExpected != ratingFound) {
            return ValidationResult("UserBookRatingDB(com.ralnotro.sobuu.models.db_models.UserBookRatingDB).\n Expected:\n" + ratingExpected + "\n Found:\n" + ratingFound, false)
        }

        val statementColumns = LinkedHashMap<String, TableColumn>()
        statementColumns["id"] = TableColumn(1, 1, "id", "INTEGER", null, true)
        statementColumns["createdAt"] = TableColumn(0, 1, "createdAt", "TEXT", null, true)
        statementColumns["text"] = TableColumn(0, 1, "text", "TEXT", null, true)
        statementColumns["title"] = TableColumn(0, 1, "title", "TEXT", null, true)
        statementColumns["priority"] = TableColumn(0, 1, "priority", "INTEGER", null, true)
        statementColumns["showed"] = TableColumn(0, 1, "showed", "INTEGER", null, true)
        val statementExpected = TableInfo("StatementDB", statementColumns, LinkedHashSet(), LinkedHashSet())
        val statementFound = readTableInfo(connection, "StatementDB")
        if (statementExpected != statementFound) {
            return ValidationResult("StatementDB(com.ralnotro.sobuu.models.db_models.StatementDB).\n Expected:\n" + statementExpected + "\n Found:\n" + statementFound, false)
        }
        // Reached only when all seven tables matched; the null message goes with the success flag.
        return ValidationResult(null, true)
    }
}
