package app.database.writers

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.bookdb.BookDB
import com.ralnotro.sobuu.SobuuDB

// The transaction helpers the book repository calls on a DAO's database, as Room's generated DAOs run them.

/** Runs a write task (the *WriteTask classes, home.DispatchLambda kinds 10–12) on one connection, in a transaction. */
suspend fun RoomDatabase.performInTransaction(task: (Any?) -> Any?): Any? = performSuspending(this, false, true) { task(it) }

/** Reads a book's related rows in one transaction. */
suspend fun RoomDatabase.performInTransaction(task: RelatedRowsTask): Any? = performInTransactionSuspending(this) { task.load() }

/** The queries the repository asks for by number: 4 a book's rating row, any other its comments. */
suspend fun <T> RoomDatabase.performQueryInTransaction(kind: Int, bookId: String): Any? = when (kind) {
    4 -> (this as SobuuDB).ratingDao().getRating(bookId)
    else -> (this as SobuuDB).commentDao().getComments(bookId)
}

/** A book with its relations: kind 0 its user ratings, 1 its credits, any other all its reviews. */
class RelatedRowsTask(val bookId: String, val reader: RelatedRowsReader, val kind: Int) {
    suspend fun load(): Any? = when (kind) {
        0 -> reader.getBookWithUserRating(bookId)
        1 -> reader.getBookWithCredits(bookId)
        else -> reader.getBookWithAllReviews(bookId)
    }
}

/** Operation 0 updates the stored book row, any other inserts it. The input must be a connection. */
class BookWriteTask(val localDataSource: RelatedRowsReader, val entity: BookDB, val operation: Int) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        val connection = input as SQLiteConnection
        if (operation == 0) localDataSource.updateAdapter.handle(connection, entity)
        else localDataSource.insertAdapter.insert(connection, entity)
    }
}
