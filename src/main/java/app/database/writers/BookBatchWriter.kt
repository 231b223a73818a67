package app.database.writers

class BookBatchWriter(
    val relatedReader: RelatedRowsReader,
    val progressWriter: ProgressWriter,
    val ratingWriter: RatingWriter,
    val creditsWriter: CreditsWriter,
    val statementWriter: StatementWriter
) {
    /**
     * Empties the five tables of the signed-in user's books: BookDB, BookProgressDB,
     * UserBookRatingDB, CreditsDB and CommentDB (StatementDB and ProfileDB stay). The five calls run
     * in the order written; each is awaited before the next starts, in its own transaction.
     */
    suspend fun writeAll() {
        this.relatedReader.deleteAll()
        this.progressWriter.deleteAll()
        this.ratingWriter.deleteAll()
        this.creditsWriter.deleteAll()
        this.statementWriter.deleteAll()
    }
}
