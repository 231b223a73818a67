/*
 * Sends the book service's give-up request, wrapping the query in GiveUpBookData.
 */
package app.book.remote

suspend fun BookRemoteDataSource.giveUpBookCall(query: String) =
    (api as BookServiceApi).giveUpBook(GiveUpBookRequest(content = GiveUpBookData(query)))
