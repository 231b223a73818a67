package app.database.writers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RoomDatabase
import app.bookdb.CreditsDB

/**
 * The credits DAO. Credits are read through the book's relation (RelatedRowsReader); an id of 0
 * lets SQLite assign one.
 */
@Dao
abstract class CreditsWriter(val database: RoomDatabase) {
    val insertAdapter = EntityInsertAdapter(this)

    @Insert
    abstract suspend fun insert(credits: CreditsDB)

    @Query("DELETE FROM CreditsDB")
    abstract suspend fun deleteAll()
}
