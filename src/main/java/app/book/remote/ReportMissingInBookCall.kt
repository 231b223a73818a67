/*
 * Sends a missing-data report for a book through api.reportMissingData and turns a null note into
 * an empty string.
 */
package app.book.remote

suspend fun BookRemoteDataSource.reportMissingInBookCall(
    bookId: String,
    label: String,
    note: String?,
): ApiOperation<Nothing?> = api.reportMissingData(
    ReportMissingInBookDataRequest(
        content = ReportMissingInBookData(bookId, label, note ?: "")
    )
)
