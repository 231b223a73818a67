/*
 * Keeps the rating rows by book: inserts replace a row with the same primary key, while update
 * changes only rows that already exist.
 */
package app.database.writers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Update
import app.bookdb.UserBookRatingDB

/**
 * The ratings-and-reviews DAO. [inserter] and [updater] serve [RatingWriteTask].
 */
@Dao
abstract class RatingWriter(val database: RoomDatabase) {
    val inserter = EntityInsertAdapter(2)
    val updater = EntityUpdateAdapter(2)

    /**
     * Returns null when no row matches; if the LIKE pattern matches several rows, Room returns the
     * first.
     */
    @Query("SELECT * FROM UserBookRatingDB WHERE bookId LIKE :bookId")
    abstract suspend fun getRating(bookId: String): UserBookRatingDB?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(rating: UserBookRatingDB)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(ratings: List<UserBookRatingDB>)

    @Update
    abstract suspend fun update(rating: UserBookRatingDB)

    /**
     * There is no WHERE clause, so this empties the whole table.
     */
    @Query("DELETE FROM UserBookRatingDB")
    abstract suspend fun deleteAll()
}
