package app.book.remote

/**
 * Query is wrapped in GiveUpBookData inside GiveUpBookRequest before the call.
 */
suspend fun BookRemoteDataSource.searchIsbnCoroutine(query: String) =
    (api as BookServiceApi).getReadingBookByQuery(GiveUpBookRequest(content = GiveUpBookData(query)))
