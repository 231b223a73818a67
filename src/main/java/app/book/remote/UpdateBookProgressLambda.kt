/*
 * Sends a book's page and percentage progress to the remote API, wrapped in an update-progress
 * request, each time it is invoked.
 */
package app.book.remote

/**
 * Use case for updating book reading progress
 */
class UpdateBookProgressLambda(
    private val service: BookRemoteDataSource,
    private val bookId: String,
    private val page: Int?,
    private val percentage: Double?,
) {
    /**
     * finished and giveUp keep their false defaults here; page or percentage may be null.
     */
    suspend operator fun invoke() = service.api.updateProgress(
        UserBookUpdateProgressRequest(
            content = UpdateBookProgress(
                bookId = bookId,
                page = page,
                percentage = percentage,
            )
        )
    )
}
