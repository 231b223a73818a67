/*
 * Runs one CommentDB write on the SQLiteConnection given as input: operation 0 passes the entity
 * to the owner's updater, and any other value passes it to its inserter.
 */
package app.database.writers

import app.bookdb.CommentDB
import androidx.sqlite.SQLiteConnection

class CommentWriteTask(val owner: StatementWriter, val entity: CommentDB, val operation : Int) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        val connection = input as SQLiteConnection
        when (this.operation) {
            0 -> this.entity.let { this.owner.updater.handle(connection, it) }
            else -> this.entity.let { this.owner.inserter.insert(connection, it) }
        }
    }
}
