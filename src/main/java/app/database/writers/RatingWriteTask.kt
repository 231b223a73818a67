package app.database.writers

import app.bookdb.UserBookRatingDB
import androidx.sqlite.SQLiteConnection

/**
 * Method 0 inserts the rating row and any other value updates it. The input must be a Connection.
 */
class RatingWriteTask(val owner: RatingWriter, val entity: UserBookRatingDB, val method : Int) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        val connection = input as SQLiteConnection
        when (this.method) {
            0 -> this.entity.let { this.owner.inserter.insert(connection, it) }
            else -> this.entity.let { this.owner.updater.handle(connection, it) }
        }
    }
}
