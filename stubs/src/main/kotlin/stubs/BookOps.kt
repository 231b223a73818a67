// The API stand-in's book, reading, streak, statement and comment operations, and the JSON shapes the app decodes from them.
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.math.floor

/** The handlers of this file, by operation type. */
internal fun ApiStandIn.bookOperations(): Map<String, (Call) -> JsonElement> = mapOf(
    "GetUserCurrentReadingBooks" to { c -> list(c, ReadList.READING) { u, s -> readingJson(u, s) } },
    "GetUserAlreadyReadBooks" to { c -> list(c, ReadList.READ) { u, s -> finishedJson(u, s) } },
    "GetUserGiveUpBooks" to { c -> list(c, ReadList.GIVEN_UP) { _, s -> progressItemJson(s) } },
    "GetTotalStreak" to this::totalStreak,
    "GetStatements" to this::statements,
    "SearchBook" to this::searchBook,
    "AddBookByISBN" to this::addBookByIsbn,
    "SaveBook" to this::saveBook,
    "SaveBookManually" to this::saveBookManually,
    "StartBook" to this::startBook,
    "MissingDataInBook" to this::missingDataInBook,
    "UpdateUserBookProgress" to this::updateProgress,
    "GiveUpBook" to this::giveUpBook,
    "FinishBook" to this::finishBook,
    "GetBookCommentsOnPageOrPercentage" to this::bookComments,
    "SaveNewComment" to this::saveNewComment,
    "ReportComment" to this::reportComment,
)

// ---- home ----

private fun ApiStandIn.list(c: Call, list: ReadList, json: ApiStandIn.(ApiStandIn.User, Shelf) -> JsonElement): JsonElement {
    val u = requireUser(c)
    return JsonArray(shelfList.filter { it.userId == u.id && it.list == list }.sortedByDescending { it.updatedAt }
        .map { json(u, it) })
}

/**
 * The reading days as a streak (consecutive days up to today, or up to yesterday while today has none) and the
 * days of the current week, which starts on Monday (the request names no week start).
 */
private fun ApiStandIn.totalStreak(c: Call): JsonElement {
    val u = requireUser(c)
    val days = activity[u.id].orEmpty()
    val today = LocalDate.now()
    val weekStart = today.with(DayOfWeek.MONDAY)
    var day = if (today in days) today else today.minusDays(1)
    var streak = 0
    while (day in days) { streak++; day = day.minusDays(1) }
    return buildJsonObject {
        put("totalStreakDays", streak)
        putJsonObject("weekDayProgress") {
            DayOfWeek.entries.forEach { put(it.name.lowercase(), weekStart.plusDays(it.ordinal.toLong()) in days) }
        }
        put("currentWeekStart", weekStart.atStartOfDay().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
        put("lastActiveDate", (days.maxOrNull() ?: LocalDate.ofInstant(u.createdAt, ZoneId.systemDefault())).toString())
    }
}

/**
 * Statements after the last one shown, already out at the date the request gives (the app sends its clock),
 * in the request's language or for every language; the highest priority first.
 */
private fun ApiStandIn.statements(c: Call): JsonElement {
    fun code(language: String) = language.lowercase().substringBefore('_').substringBefore('-')
    val lastId = c.optInt("lastStatementDisplayedId") ?: 0
    val date = c.optString("lastStateDisplayedDate")?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: Instant.now()
    val language = code(c.optString("language").orEmpty())
    return JsonArray(statementList
        .filter { it.id > lastId && !it.createdAt.isAfter(date) }
        .filter { it.language.isEmpty() || language.isEmpty() || code(it.language) == language }
        .sortedWith(compareByDescending<Statement> { it.priority }.thenBy { it.id })
        .map { s ->
            buildJsonObject {
                put("id", s.id)
                put("created_at", instantText(s.createdAt))
                put("text", s.text)
                put("title", s.title)
                put("priority", s.priority)
            }
        })
}

// ---- search and save ----

private fun isbn(text: String) = text.filter { it.isLetterOrDigit() }.uppercase()

private fun ApiStandIn.searchBook(c: Call): JsonElement {
    val u = requireUser(c)
    val term = c.string("term").trim().lowercase()
    val found = booksById.values.filter { b ->
        term.isNotEmpty() && (b.title.lowercase().contains(term) || b.authors.any { it.lowercase().contains(term) } ||
            listOfNotNull(b.isbn10, b.isbn13).any { it.contains(term) || isbn(term).let { t -> t.isNotEmpty() && isbn(it).contains(t) } })
    }
    // the text search (BookRemoteDataSource.searchBooks) reads this name as "no results"
    if (found.isEmpty()) throw ApiError(404, "IDBAPIBookNotFoundError")
    return JsonArray(found.map { searchJson(u, it) })
}

private fun ApiStandIn.addBookByIsbn(c: Call): JsonElement {
    val u = requireUser(c)
    val wanted = isbn(c.string("isbn"))
    val found = booksById.values.filter { b -> wanted.isNotEmpty() && listOfNotNull(b.isbn10, b.isbn13).any { isbn(it) == wanted } }
    if (found.isEmpty()) throw ApiError(404, "SearchBookError")
    return JsonArray(found.map { searchJson(u, it) })
}

/** SaveBook: the content is a BookData. */
private fun ApiStandIn.saveBook(c: Call): JsonElement {
    val u = requireUser(c)
    val picture = c.optString("picture_url")
    val book = Book(UUID.randomUUID().toString(), c.string("title").ifBlank { throw ApiError(400, "BadRequest") },
        c.strings("authors"), c.optString("isbn10"), c.optString("isbn13"), c.optInt("total_pages") ?: 0, picture,
        c.optString("description").orEmpty(), c.strings("genres"), c.optString("publisher"), c.optString("published_date"),
        c.optString("language") ?: "en", c.optString("serie"), c.optInt("serie_number") ?: 0, c.optInt("bookType"),
        c.optString("asin"), c.content["credits"] as? JsonObject, c.optString("thumbnail_url") ?: picture)
    booksById[book.id] = book
    saved += SavedBook(book.id, false, c.content, null, null, null)
    return JsonArray(listOf(searchJson(u, book)))
}

/** SaveBookManually: a multipart form of text fields (lists joined with ", ") and the cover image. */
private fun ApiStandIn.saveBookManually(c: Call): JsonElement {
    val u = requireUser(c)
    fun items(name: String) = c.optString(name).orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
    fun text(name: String) = c.optString(name)?.ifBlank { null }
    val id = UUID.randomUUID().toString()
    val cover = c.files.firstOrNull { it.name == "cover" } ?: c.files.firstOrNull()
    val credits = buildJsonObject {
        put("translators", JsonArray(items("translators").map { JsonPrimitive(it) }))
        listOf("illustrators", "contributors", "others").forEach { put(it, JsonArray(emptyList())) }
    }
    val book = Book(id, c.string("title").ifBlank { throw ApiError(400, "BadRequest") }, items("authors"), text("isbn10"),
        text("isbn13"), c.optInt("pages") ?: 0, cover?.let { storeCover(id, it.contentType ?: "image/png", it.bytes) },
        c.optString("description").orEmpty(), items("genres"), text("publisher"), text("publishedDate"),
        text("language") ?: "en", text("serieName"), c.optInt("serieNumber") ?: 0, c.optInt("bookType")?.takeIf { it >= 0 },
        null, credits)
    booksById[id] = book
    saved += SavedBook(id, true, c.content, cover?.bytes, cover?.fileName, cover?.contentType)
    return JsonArray(listOf(searchJson(u, book)))
}

// ---- book and reading ----

private fun ApiStandIn.book(c: Call) = booksById[c.string("bookId")] ?: throw ApiError(404, "BookNotFoundError")

/** The caller's shelf entry of the content's bookId in the reading list. */
private fun ApiStandIn.reading(u: ApiStandIn.User, c: Call) = c.string("bookId").let { id ->
    shelfList.firstOrNull { it.userId == u.id && it.bookId == id && it.list == ReadList.READING }
        ?: throw ApiError(404, "GetUserBookProgressError")
}

/** StartBook: the book joins the reading list with no progress (a book in another list moves back). */
private fun ApiStandIn.startBook(c: Call): JsonElement {
    val u = requireUser(c)
    val b = book(c)
    shelfList.removeIf { it.userId == u.id && it.bookId == b.id }
    shelfList += Shelf(u.id, b.id, ReadList.READING)
    return JsonObject(emptyMap())
}

private fun ApiStandIn.missingDataInBook(c: Call): JsonElement {
    val u = requireUser(c)
    val b = book(c)
    missingReports += MissingDataReport(u.id, b.id, c.optString("title").orEmpty(), c.optString("isbn").orEmpty())
    return JsonObject(emptyMap())
}

/** UpdateUserBookProgress: a page (0..total pages), else (none, or past the last page) a percentage (0..100); today becomes a reading day. */
private fun ApiStandIn.updateProgress(c: Call): JsonElement {
    val u = requireUser(c)
    val s = reading(u, c)
    val pages = booksById.getValue(s.bookId).totalPages
    val page = c.optInt("page")
    val percentage = c.optDouble("percentage")
    when {
        page != null && page >= 0 && (pages <= 0 || page <= pages) -> { s.page = page; s.percentage = -1.0 }
        percentage != null && percentage in 0.0..100.0 -> { s.page = -1; s.percentage = percentage }
        else -> throw ApiError(400, "BadRequest")
    }
    if (c.flag("finished")) s.list = ReadList.READ else if (c.flag("giveUp")) s.list = ReadList.GIVEN_UP
    s.updatedAt = Instant.now()
    activity.getOrPut(u.id) { HashSet() } += LocalDate.now()
    return readingJson(u, s)
}

private fun ApiStandIn.giveUpBook(c: Call): JsonElement {
    val u = requireUser(c)
    val s = reading(u, c).apply { list = ReadList.GIVEN_UP; updatedAt = Instant.now() }
    return readingJson(u, s)
}

/** FinishBook: the book moves to the read list; rateNumber and rateText become the user's review of it. */
private fun ApiStandIn.finishBook(c: Call): JsonElement {
    val u = requireUser(c)
    val s = reading(u, c)
    val rating = c.optDouble("rateNumber")?.takeIf { it >= 0 } ?: throw ApiError(400, "BadRequest")
    s.list = ReadList.READ
    s.updatedAt = Instant.now()
    setReview(u.id, s.bookId, rating, c.optString("rateText").orEmpty())
    return readingJson(u, s)
}

// ---- comments ----

private fun ApiStandIn.visibleComments(u: ApiStandIn.User, bookId: String) =
    commentList.filter { it.bookId == bookId && (it.isPublic || it.userId == u.id) }.sortedBy { it.createdAt }

/**
 * The comments the user may see at a page or percentage, with the replies to them. Positions compare as pages
 * (a percentage of [totalPages]); without a page count, page with page and percentage with percentage.
 */
private fun ApiStandIn.commentsAt(u: ApiStandIn.User, bookId: String, page: Int?, percentage: Double?, totalPages: Int): JsonElement {
    fun pageOf(p: Int?, q: Double?) = p ?: q?.takeIf { totalPages > 0 }?.let { floor(it * totalPages / 100).toInt() }
    fun at(x: Comment) = when {
        page == null && percentage == null -> true
        totalPages > 0 -> pageOf(x.page, x.percentage) == pageOf(page, percentage)
        else -> (page != null && x.page == page) || (percentage != null && x.percentage == percentage)
    }
    val visible = visibleComments(u, bookId)
    val here = visible.filter(::at).map { it.id }.toSet()
    return JsonArray(visible.filter { it.id in here || it.parentId in here }.map { commentJson(it) })
}

private fun Call.position() = optInt("page")?.takeIf { it >= 0 } to optDouble("percentage")?.takeIf { it >= 0 }

private fun ApiStandIn.bookComments(c: Call): JsonElement {
    val u = requireUser(c)
    val b = book(c)
    val (page, percentage) = c.position()
    return commentsAt(u, b.id, page, percentage, c.optInt("totalPages") ?: b.totalPages)
}

/** SaveNewComment: stores the comment or reply and answers the comments at its position. */
private fun ApiStandIn.saveNewComment(c: Call): JsonElement {
    val u = requireUser(c)
    val b = book(c)
    val text = c.string("commentText").ifBlank { throw ApiError(400, "BadRequest") }
    val parent = c.optString("parentCommentId")?.ifBlank { null }
    if (parent != null && commentList.none { it.id == parent && it.bookId == b.id }) throw ApiError(404, "CommentNotFoundError")
    val (page, percentage) = c.position()
    commentList += Comment(UUID.randomUUID().toString(), b.id, u.id, text, page, percentage, c.flag("hasSpoilers"),
        c.flag("isPublic", true), parent)
    return commentsAt(u, b.id, page, percentage, c.optInt("totalPages") ?: b.totalPages)
}

private fun ApiStandIn.reportComment(c: Call): JsonElement {
    val u = requireUser(c)
    val id = c.string("commentId")
    if (commentList.none { it.id == id }) throw ApiError(404, "CommentNotFoundError")
    // The app sends the reason by its name (CommentRequest: Spam, Racism, ...).
    commentReportList += CommentReport(u.id, id, c.string("reportReason"))
    return JsonPrimitive(true)
}

// ---- JSON shapes ----

private fun strings(items: List<String>) = JsonArray(items.map { JsonPrimitive(it) })

/** A BookItemApi. */
private fun bookJson(b: Book) = buildJsonObject {
    put("id", if (b.external) "" else b.id)
    put("title", b.title)
    put("authors", strings(b.authors))
    put("picture_url", b.pictureUrl)
    put("thumbnail_url", b.thumbnailUrl)
    put("genres", strings(b.genres))
    put("publisher", b.publisher)
    put("published_date", b.publishedDate)
    put("description", b.description)
    put("total_pages", b.totalPages)
    put("isbn10", b.isbn10)
    put("isbn13", b.isbn13)
    put("asin", b.asin)
    put("serie", b.serie)
    put("serie_number", b.serieNumber)
    put("type", b.type ?: -1)
    put("lang", b.language)
    put("credits", b.credits ?: JsonNull)
}

/** A ReviewItemApi (the app parses its date as an instant). */
private fun ApiStandIn.reviewJson(r: Review) = buildJsonObject {
    put("id", r.id)
    put("ratingText", r.text)
    put("rating", r.rating)
    put("createdAt", instantText(r.createdAt))
    put("user", usersById[r.userId]?.let { profileJson(it) } ?: JsonNull)
}

/** A CommentItemApi (the app parses its date as a local date-time). */
private fun ApiStandIn.commentJson(x: Comment) = buildJsonObject {
    put("id", x.id)
    put("hasSpoilers", x.hasSpoilers)
    put("isPublic", x.isPublic)
    put("commentText", x.text)
    put("createdAt", localText(x.createdAt))
    put("votes", x.votes)
    put("percentage", x.percentage ?: -1.0)
    put("pageNumber", x.page ?: -1)
    put("bookID", x.bookId)
    put("parentCommentID", x.parentId)
    put("profile", usersById[x.userId]?.let { profileJson(it) } ?: buildJsonObject { put("id", x.userId); put("username", "") })
}

private fun ApiStandIn.readers(bookId: String) = shelfList.count { it.bookId == bookId && it.list == ReadList.READING }
private fun ApiStandIn.reviewsOf(bookId: String) = reviewList.filter { it.bookId == bookId }

/** A ReadingBooksItemApi: the book, the user's progress, the comments the user may see, readers and reviews. */
private fun ApiStandIn.readingJson(u: ApiStandIn.User, s: Shelf) = buildJsonObject {
    put("book", bookJson(booksById.getValue(s.bookId)))
    putJsonObject("bookProgress") {
        put("id", s.bookId)
        put("pageNumber", s.page)
        put("percentage", s.percentage)
        put("gaveup", s.list == ReadList.GIVEN_UP)
        put("finished", s.list == ReadList.READ)
        put("createdAt", instantText(s.startedAt))
    }
    put("comments", JsonArray(visibleComments(u, s.bookId).map { commentJson(it) }))
    put("peopleReadingIt", readers(s.bookId))
    put("userReview", JsonArray(reviewsOf(s.bookId).filter { it.userId == u.id }.map { reviewJson(it) }))
    put("allReviews", JsonArray(reviewsOf(s.bookId).map { reviewJson(it) }))
}

/** A GiveUpBookItemApi: the book with the progress where the user left it. */
private fun ApiStandIn.progressItemJson(s: Shelf) = buildJsonObject {
    put("book", bookJson(booksById.getValue(s.bookId)))
    put("pageNumber", s.page)
    put("percentage", s.percentage)
    put("createdAt", instantText(s.startedAt))
    put("updatedAt", instantText(s.updatedAt))
}

/** A FinishedBookItemApi: as a given-up item, with the user's review as "rating" (null without one). */
private fun ApiStandIn.finishedJson(u: ApiStandIn.User, s: Shelf) = JsonObject(progressItemJson(s) +
    ("rating" to (reviewList.firstOrNull { it.userId == u.id && it.bookId == s.bookId }?.let { reviewJson(it) } ?: JsonNull)))

/** A SearchBookItemApi: the book with its counts, reviews, average rating and the user's list (0 = none). */
private fun ApiStandIn.searchJson(u: ApiStandIn.User, b: Book) = buildJsonObject {
    val reviews = reviewsOf(b.id)
    put("book", bookJson(b))
    put("totalComments", visibleComments(u, b.id).size)
    put("peopleReadingIt", readers(b.id))
    put("totalReviews", reviews.size)
    put("allReviews", JsonArray(reviews.map { reviewJson(it) }))
    put("userReview", JsonArray(reviews.filter { it.userId == u.id }.map { reviewJson(it) }))
    put("averageRating", if (reviews.isEmpty()) 0.0 else reviews.map { it.rating }.average())
    put("readStatus", shelfList.firstOrNull { it.userId == u.id && it.bookId == b.id }?.list?.code ?: 0)
}
