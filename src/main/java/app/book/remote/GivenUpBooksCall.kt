/*
 * Extension on BookRemoteDataSource that requests the user's given-up books; its api must be a
 * BookServiceApi or the cast throws.
 */
package app.book.remote

suspend fun BookRemoteDataSource.givenUpBooksCall() =
    (api as BookServiceApi).getUserGiveUpBooks(UserGiveUpBooksRequest())
