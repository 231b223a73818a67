package app.database.writers

import app.bookdb.CommentDB
import app.database.sqlite.Connection

/**
 * Unlike the other write tasks, here method 0 updates the comment and any other value inserts it.
 */
class CommentWriteTask(val owner: StatementWriter, val entity: CommentDB, val method : Int) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        val connection = input as Connection
        when (this.method) {
            0 -> this.entity.let { this.owner.updater.update(connection, it) }
            else -> this.entity.let { this.owner.inserter.insert(connection, it) }
        }
    }
}
