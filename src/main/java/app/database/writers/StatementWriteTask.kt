/*
 * Runs one StatementDB write on the SQLiteConnection given as input: operation 0 inserts through
 * the owner's inserter, and any other value updates through its updater.
 */
package app.database.writers

import app.bookdb.StatementDB
import androidx.sqlite.SQLiteConnection

class StatementWriteTask(val owner: StatementRowWriter, val entity: StatementDB, val operation : Int) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        val connection = input as SQLiteConnection
        when (this.operation) {
            0 -> this.entity.let { this.owner.inserter.insert(connection, it) }
            else -> this.entity.let { this.owner.updater.handle(connection, it) }
        }
    }
}
