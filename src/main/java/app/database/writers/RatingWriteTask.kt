package app.database.writers

import app.bookdb.UserBookRatingDB
import androidx.sqlite.SQLiteConnection

/**
 * Operation 0 updates the stored rating row and any other value inserts it, as the repository
 * calls it (1 for a new rating). The input must be a Connection.
 */
class RatingWriteTask(val owner: RatingWriter, val entity: UserBookRatingDB, val operation : Int) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        val connection = input as SQLiteConnection
        when (this.operation) {
            0 -> this.entity.let { this.owner.updater.handle(connection, it) }
            else -> this.entity.let { this.owner.inserter.insert(connection, it) }
        }
    }
}
