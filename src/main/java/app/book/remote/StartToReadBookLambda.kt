package app.book.remote

/**
 * Use case for updating book reading status to reading
 */
class StartToReadBookLambda(
    private val service: BookRemoteDataSource,
    private val bookId: String,
    private val title: String,
    private val isbn: String,
) {
    suspend operator fun invoke() {
        // The call's return value is discarded, so callers get Unit; thrown exceptions still
        // propagate.
        service.api.startReading(
            StartToReadBookRequest(
                content = StartToReadBookData(bookId, title, isbn),
            )
        )
    }
}
