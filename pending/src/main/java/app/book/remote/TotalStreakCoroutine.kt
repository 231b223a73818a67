package app.book.remote

// Suspend call that sends a finished-books request to the remote data source.
fun BookRepository.finishedBooksCall(): suspend () -> Any? = {
    remoteDataSource.getFinishedBooks(FinishedBooksRequest())
}
