package app.book.remote

/**
 * Use case for fetching book information
 */
class FetchBookLambda(
    private val service: BookRemoteDataSource,
    private val input: String
) {
    /**
     * Only surrounding whitespace is trimmed from the ISBN; no other validation happens here.
     */
    suspend operator fun invoke() = service.api.searchBookByIsbn(
        SearchByIsbnRequest(content = Isbn(input.trim()))
    )
}
