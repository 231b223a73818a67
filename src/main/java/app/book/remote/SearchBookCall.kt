/*
 * Wraps a search term in a SearchBook request and calls api.searchBook.
 */
package app.book.remote

suspend fun BookRemoteDataSource.searchBookCall(term: String): ApiOperation<SearchBookData?> =
    api.searchBook(SearchBookRequest(content = SearchData(term)))
