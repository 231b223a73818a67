package statementlocal

import app.bookdb.StatementDB
import app.database.writers.StatementRowWriter
import app.log.AppLog
import app.models.api.StatementApi

/** The statements stored on the device (StatementDB), over their DAO. */
class StatementDataStore(private val dao: StatementRowWriter, private val logger: AppLog) {
    /** The id of the newest stored statement; 0 when none is stored. */
    suspend fun lastStatementId(): Int = dao.getAll().maxOfOrNull { it.id } ?: 0

    /** Stores the received statements as not shown; one already stored keeps its row. */
    suspend fun save(statements: List<StatementApi>) {
        val stored = dao.getAll().map { it.id }.toSet()
        statements.filter { it.id !in stored }
            .forEach { dao.insert(StatementDB(it.id, it.created_at, it.text, it.title, it.priority, false)) }
        logger.logInfo("StatementDataStore", "Statements received: ${statements.size}")
    }

    suspend fun notShowed(): List<StatementDB> = dao.getAll().filter { !it.showed }

    suspend fun markAsShowed(statementId: Int) = dao.markAsShowed(statementId)
}
