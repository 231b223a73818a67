package app.database.writers

import app.log.ActionLambda
import app.support.SharedHelpers

class BookBatchWriter(
    val relatedReader: RelatedRowsReader,
    val progressWriter: ProgressWriter,
    val ratingWriter: RatingWriter,
    val creditsWriter: CreditsWriter,
    val statementWriter: StatementWriter
) {
    /**
     * The five calls run in the order written. Each is awaited before the next starts, and each
     * uses its own writer's database.
     */
    suspend fun writeAll() {
        SharedHelpers.performInTransaction(this.relatedReader.database, ActionLambda(2), false, true)
        SharedHelpers.performInTransaction(this.progressWriter.database, ActionLambda(3), false, true)
        SharedHelpers.performInTransaction(this.ratingWriter.database, ActionLambda(4), false, true)
        SharedHelpers.performInTransaction(this.creditsWriter.database, ActionLambda(6), false, true)
        SharedHelpers.performInTransaction(this.statementWriter.database, ActionLambda(5), false, true)
    }
}
