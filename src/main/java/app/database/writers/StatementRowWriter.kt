/*
 * Stores the statements and tracks which have been shown: insert replaces by primary key, and
 * markAsShowed sets the showed flag in place.
 */
package app.database.writers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Update
import app.bookdb.StatementDB

/**
 * The DAO of the news statements shown once in the home screen's dialog. [inserter] and [updater]
 * serve [StatementWriteTask].
 */
@Dao
abstract class StatementRowWriter(val database: RoomDatabase) {
    val inserter = EntityInsertAdapter(5)
    val updater = EntityUpdateAdapter(5)

    /**
     * Returns every statement, shown or not; an empty table gives an empty list.
     */
    @Query("SELECT * FROM StatementDB")
    abstract suspend fun getAll(): List<StatementDB>

    @Query("SELECT * FROM StatementDB WHERE id LIKE :id")
    abstract suspend fun getStatement(id: String): StatementDB?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(statement: StatementDB)

    @Update
    abstract suspend fun update(statement: StatementDB)

    /**
     * Matches id exactly, unlike the LIKE lookup in getStatement; an id with no row changes
     * nothing.
     */
    @Query("UPDATE StatementDB SET showed = 1 WHERE id = :statementId")
    abstract suspend fun markAsShowed(statementId: Int)
}
