package app.book.remote

import app.book.model.BookFormat
import app.book.model.CreditsBO
import app.models.api.CreditsItemApi
import app.util3.toFormatCode

/**
 * Sends every field in one request body. isbns carries ISBN-10 in first and ISBN-13 in second, and
 * pictureUrl and thumbnailUrl go out as they are. Each credit collection is copied into a new list with toList, so
 * later changes to bookInfo do not reach the request.
 */
suspend fun BookRemoteDataSource.saveBookCall(
    bookInfo: CreditsBO,
    isbns: Pair<String, String>,
    bookTypeId: BookFormat?,
    title: String,
    authors: MutableList<String>,
    publisher: String,
    publishedDate: String,
    language: String,
    serieName: String,
    pages: Int,
    serieNumber: Int,
    genres: MutableList<String>,
    description: String,
    asin: String,
    pictureUrl: String,
    thumbnailUrl: String,
) = api.saveBook(
    AddBookToDatabaseRequest(
        content = BookData(
            title = title,
            authors = authors,
            publisher = publisher,
            publishedDate = publishedDate,
            language = language,
            serie = serieName,
            credits = CreditsItemApi(
                translators = bookInfo.translators.toList(),
                illustrators = bookInfo.illustrators.toList(),
                contributors = bookInfo.contributors.toList(),
                others = bookInfo.others.toList()
            ),
            totalPages = pages,
            isbn10 = isbns.first,
            isbn13 = isbns.second,
            serieNumber = serieNumber,
            genres = genres,
            description = description,
            asin = asin,
            pictureUrl = pictureUrl,
            thumbnailUrl = thumbnailUrl,
            bookType = toFormatCode(bookTypeId)
        )
    )
)
