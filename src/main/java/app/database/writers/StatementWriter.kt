/*
 * Reads and writes comment rows, one at a time or by book; both insert methods replace rows whose
 * primary key already exists.
 */
package app.database.writers

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Update
import app.bookdb.CommentDB

/**
 * The comments DAO (the callers name it StatementWriter). [inserter] and [updater] serve
 * [CommentWriteTask].
 */
@Dao
abstract class StatementWriter(val database: RoomDatabase) {
    val inserter = EntityInsertAdapter(3)
    val updater = EntityUpdateAdapter(3)

    /**
     * Returns null when no comment matches; a % or _ in commentId acts as a LIKE wildcard.
     */
    @Query("SELECT * FROM CommentDB WHERE commentId LIKE :commentId")
    abstract suspend fun getComment(commentId: String): CommentDB?

    @Query("SELECT * FROM CommentDB WHERE bookId LIKE :bookId")
    abstract suspend fun getComments(bookId: String): List<CommentDB>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(comment: CommentDB)

    /**
     * Each list element is inserted under the same replace rule; an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(comments: List<CommentDB>)

    @Update
    abstract suspend fun update(comment: CommentDB)

    @Query("DELETE FROM CommentDB")
    abstract suspend fun deleteAll()
}
