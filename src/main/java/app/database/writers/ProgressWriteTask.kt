/*
 * Runs one BookProgressDB write on the SQLiteConnection given as input: operation 0 inserts
 * through the owner's inserter, and any other value updates through its updater.
 */
package app.database.writers

import app.bookdb.BookProgressDB
import androidx.sqlite.SQLiteConnection

class ProgressWriteTask(val owner: ProgressWriter, val entity: BookProgressDB, val operation : Int) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        val connection = input as SQLiteConnection
        when (this.operation) {
            0 -> this.entity.let { this.owner.inserter.insert(connection, it) }
            else -> this.entity.let { this.owner.updater.handle(connection, it) }
        }
    }
}
