package app.book.remote

// Suspend call that sends a finish-book request with the given rating to the remote data source.
fun BookRepository.finishBookCall(
    bookId: String,
    rateNumber: Float,
    rateText: String,
): suspend () -> Any? = {
    remoteDataSource.finishBook(FinishBookRequest(FinishBookData(bookId, rateNumber, rateText)))
}
