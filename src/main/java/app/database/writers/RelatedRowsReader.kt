/*
 * Loads CreditsDB and UserBookRatingDB rows for a set of books into maps the caller creates with
 * its keys first, and declares Room query, insert, update and delete methods on BookDB. Each
 * loader builds one SELECT ... WHERE bookId IN (?, ...) with one placeholder per key and binds the
 * keys in map iteration order. It then steps through the result and stores each row under its
 * matching key. A key with no matching row keeps the value it already had.
 */
package app.database.writers

import androidx.collection.ArrayMap
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import app.bookdb.BookDB
import app.bookdb.BookWithAllReviewsDB
import app.bookdb.BookWithCreditsDB
import app.bookdb.BookWithUserRatingDB
import app.bookdb.CreditsDB
import app.bookdb.UserBookRatingDB
import app.database.converters.ListConverters

/**
 * The book DAO (Room generates its implementation). Fills maps keyed by bookId with rows from
 * CreditsDB and UserBookRatingDB.
 */
@Dao
abstract class RelatedRowsReader(val database: RoomDatabase) {
    /**
     * Both adapters are of kind 0, so they build and bind the BookDB INSERT OR REPLACE and the
     * UPDATE ... WHERE bookId statements.
     */
    val insertAdapter = EntityInsertAdapter(0)
    val updateAdapter = EntityUpdateAdapter(0)

    /**
     * Each key ends with the CreditsDB row whose bookId equals it, and when several rows share a
     * bookId the last one read overwrites the earlier ones. An empty map returns before any query
     * is run.
     */
    fun loadCredits(connection: SQLiteConnection, map: ArrayMap<String, CreditsDB?>) {
        val keys = map.keys
        val items = keys
        if (items.isEmpty()) return
        // Large key sets are loaded in chunks.
        if (map.size > 999) {
            // recursiveFetchArrayMap splits the keys into sub-maps of at most 999 each, calls back
            // here for each one and copies the results into map. This keeps every query within 999
            // bound parameters, and false marks the values as single rows.
            recursiveFetchArrayMap(map, false) { loadCredits(connection, it) }
            return
        }
        val sb = StringBuilder("SELECT `id`,`bookId`,`contributors`,`illustrators`,`others`,`translators` FROM `CreditsDB` WHERE `bookId` IN (")
        appendPlaceholders(sb, items.size)
        sb.append(")")
        val sql = sb.toString()
        // Example: keys "a" and "b" give IN (?,?), with "a" bound at 1 and "b" bound at 2.
        val statePrepare = connection.prepare(sql)
        var i = 1
        for (elem in keys) {
            statePrepare.bindText(i, elem)
            i++
        }
        try {
            val columnIndex = getColumnIndex(statePrepare, "bookId")
            // Without a bookId column nothing is read, and the finally block still closes the
            // statement.
            if (columnIndex == -1) return
            while (statePrepare.step()) {
                val text = statePrepare.getText(columnIndex)
                // Rows are stored only under keys already in map, and columns 2 to 5 are parsed
                // back into lists by ListConverters.fromJsonList.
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
     * Appends every UserBookRatingDB row to the list stored under its bookId, so a book with three
     * ratings gets three entries. Each key must already map to a list, and rows whose bookId is
     * not in map are skipped.
     */
    fun loadUserRatings(connection: SQLiteConnection, map: ArrayMap<String, MutableList<UserBookRatingDB>>) {
        val keys = map.keys
        val items = keys
        if (items.isEmpty()) return
        // Large key sets are loaded in chunks.
        if (map.size > 999) {
            // true marks the values as lists. The sub-maps then share the caller's lists, so rows
            // appended for each chunk land in map.
            recursiveFetchArrayMap(map, true) { loadUserRatings(connection, it) }
            return
        }
        val sb = StringBuilder("SELECT `bookId`,`userBookRatingId`,`user`,`rating`,`review`,`date` FROM `UserBookRatingDB` WHERE `bookId` IN (")
        appendPlaceholders(sb, items.size)
        sb.append(")")
        val sql = sb.toString()
        val statePrepare = connection.prepare(sql)
        var i = 1
        for (elem in keys) {
            statePrepare.bindText(i, elem)
            i++
        }
        try {
            val columnIndex = getColumnIndex(statePrepare, "bookId")
            if (columnIndex == -1) return
            while (statePrepare.step()) {
                // user (column 2) and rating (column 3) become null when their column is SQL NULL.
                // The other columns are read as text.
                val collection = map.get(statePrepare.getText(columnIndex))
                if (collection != null) {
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

    /**
     * Returns the first BookDB whose bookId matches signature under LIKE, or null when none
     * matches. A % or _ in the argument acts as a wildcard.
     */
    @Query("SELECT * FROM BookDB WHERE bookId LIKE :signature")
    abstract suspend fun runInTransaction(signature : String) : BookDB?

    @Transaction
    @Query("SELECT * FROM BookDB WHERE bookId LIKE :bookId")
    abstract suspend fun getBookWithCredits(bookId: String): BookWithCreditsDB?

    @Transaction
    @Query("SELECT * FROM BookDB WHERE bookId LIKE :bookId")
    abstract suspend fun getBookWithUserRating(bookId: String): BookWithUserRatingDB?

    @Transaction
    @Query("SELECT * FROM BookDB WHERE bookId LIKE :bookId")
    abstract suspend fun getBookWithAllReviews(bookId: String): List<BookWithAllReviewsDB>

    /**
     * A book that conflicts with a stored row on a unique key replaces that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(book: BookDB)

    /**
     * Room matches the row by the entity's primary key, so a book not yet stored is not written.
     */
    @Update
    abstract suspend fun update(book: BookDB)

    /**
     * Removes every BookDB row.
     */
    @Query("DELETE FROM BookDB")
    abstract suspend fun deleteAll()
    
}
