/*
 * Extension on BookRemoteDataSource that requests the user's current reading books; api must be a
 * BookServiceApi or the cast throws.
 */
package app.book.remote

suspend fun BookRemoteDataSource.readingBooksCall() =
    (api as BookServiceApi).getUserCurrentReadingBook(UserReadingBooksRequest())
