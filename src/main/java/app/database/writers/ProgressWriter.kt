/*
 * Reads, saves, updates and clears the per-book progress rows; saving replaces any row with the
 * same primary key, so it also serves as an upsert.
 */
package app.database.writers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Update
import app.bookdb.BookProgressDB

/**
 * The reading-progress DAO. [inserter] and [updater] serve [ProgressWriteTask].
 */
@Dao
abstract class ProgressWriter(val database: RoomDatabase) {
    val inserter = EntityInsertAdapter(1)
    val updater = EntityUpdateAdapter(1)

    /**
     * LIKE treats % and _ in bookId as wildcards and ignores ASCII case; Room returns the first
     * matching row, or null.
     */
    @Query("SELECT * FROM BookProgressDB WHERE bookId LIKE :bookId")
    abstract suspend fun getBookProgress(bookId: String): BookProgressDB?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveBookProgress(progress: BookProgressDB)

    @Update
    abstract suspend fun update(progress: BookProgressDB)

    @Query("DELETE FROM BookProgressDB")
    abstract suspend fun deleteAll()
}
