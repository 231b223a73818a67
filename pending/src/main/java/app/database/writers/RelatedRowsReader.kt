package app.database.writers

import app.book.db.BookQueryFunction
import app.bookdb.CreditsDB
import app.bookdb.UserBookRatingDB
import app.core.RequestBuilderHelper
import app.database.Database
import app.database.converters.ListConverters
import app.database.sqlite.Connection
import app.database.sqlite.KeySetView
import app.database.sqlite.ResultMap
import app.login.LoginError
import app.support.SharedHelpers
import app.util2.ProfileError
import tls.android.LoginEvent

/**
 * Fills maps keyed by bookId with rows from CreditsDB and UserBookRatingDB.
 */
class RelatedRowsReader(val database: Database) {
    val insertAdapter = EntityInsertAdapter(0)
    val updateAdapter = EntityUpdateAdapter(0)

    /**
     * Each key that is a bookId gets its CreditsDB row. Keys with no row keep their old value, and
     * an empty map returns at once.
     */
    fun loadCredits(connection: Connection, map: ResultMap) {
        val keys = map.keySet() as KeySetView
        val items = keys.getItems()
        if (items.isEmpty()) return
        // Large key sets are loaded in chunks.
        if (map.size > 999) {
            ProfileError.runInChunks(map, false, RelatedRowsChunkLoader(this, connection, 1))
            return
        }
        val sb = RequestBuilderHelper.newQueryBuilder("SELECT `id`,`bookId`,`contributors`,`illustrators`,`others`,`translators` FROM `CreditsDB` WHERE `bookId` IN (")
        LoginError.appendPlaceholders(sb, items.size)
        sb.append(")")
        val sql = sb.toString()
        val statePrepare = connection.prepare(sql)
        var i = 1
        // Keys are bound in iteration order, one per placeholder, starting at 1. Each key must be
        // a String.
        for (elem in keys) {
            statePrepare.bindString(i, elem as String)
            i++
        }
        try {
            val columnIndex = LoginEvent.getColumnIndex(statePrepare, "bookId")
            // If the result has no bookId column, nothing is read, and the finally block still
            // closes the statement.
            if (columnIndex == -1) return
            while (statePrepare.step()) {
                val text = statePrepare.getText(columnIndex)
                // Only keys already in the map are filled. If several rows share a bookId, the
                // last row read wins.
                if (map.containsKey(text)) {
                    map.put(text, CreditsDB(statePrepare.getLong(0), 
                        statePrepare.getText(1), 
                        ListConverters.fromJsonList(statePrepare.getText(2)), 
                        ListConverters.fromJsonList(statePrepare.getText(3)), 
                        ListConverters.fromJsonList(statePrepare.getText(4)), 
                        ListConverters.fromJsonList(statePrepare.getText(5))))
                }
            }
        } finally {
            statePrepare.close()
        }
    }

    /**
     * Each map value must be a mutable list. Every matching rating row is appended to its list, so
     * lists that already hold items get more items, not a fresh set.
     */
    fun loadUserRatings(connection: Connection, map: ResultMap) {
        val keys = map.keySet() as KeySetView
        val items = keys.getItems()
        if (items.isEmpty()) return
        // Large key sets are loaded in chunks.
        if (map.size > 999) {
            // Ratings pass true to runInChunks and loader kind 0, while credits pass false and
            // kind 1.
            ProfileError.runInChunks(map, true, RelatedRowsChunkLoader(this, connection, 0))
            return
        }
        val sb = RequestBuilderHelper.newQueryBuilder("SELECT `bookId`,`userBookRatingId`,`user`,`rating`,`review`,`date` FROM `UserBookRatingDB` WHERE `bookId` IN (")
        LoginError.appendPlaceholders(sb, items.size)
        sb.append(")")
        val sql = sb.toString()
        val statePrepare = connection.prepare(sql)
        var i = 1
        for (elem in keys) {
            statePrepare.bindString(i, elem as String)
            i++
        }
        try {
            val columnIndex = LoginEvent.getColumnIndex(statePrepare, "bookId")
            if (columnIndex == -1) return
            while (statePrepare.step()) {
                val collection = map.get(statePrepare.getText(columnIndex)) as MutableList<UserBookRatingDB>?
                if (collection != null) {
                    // The user and rating columns can be NULL, so they are checked with isNull
                    // before reading.
                    collection.add(UserBookRatingDB(statePrepare.getText(0), 
                        statePrepare.getText(1), 
                        if (statePrepare.isNull(2)) null else statePrepare.getText(2), 
                        if (statePrepare.isNull(3)) null else statePrepare.getDouble(3), 
                        statePrepare.getText(4), 
                        statePrepare.getText(5)))
                }
            }
        } finally {
            statePrepare.close()
        }
    }

    suspend fun runInTransaction(signature : String) : Any? = SharedHelpers.performInTransaction(this.database, BookQueryFunction(signature, 2), true, false)
    
}
