// A stand-in for the app's API server (POST {base}main, dispatching on "type"), for tests and local runs.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.util.Base64
import java.util.UUID

/**
 * One call to an operation: its "content" (an empty object when absent; a multipart form's text fields),
 * the access token of its Authorization header (sent raw or as "Bearer <token>") and a form's file parts.
 */
class Call(val content: JsonObject, val token: String?, val files: List<Part> = emptyList()) {
    /** A string field of the content; a missing or non-string one answers 400. */
    fun string(name: String): String = optString(name) ?: throw ApiError(400, "BadRequest")
    fun optString(name: String): String? = (content[name] as? JsonPrimitive)?.takeIf { it.isString }?.content
    fun optInt(name: String): Int? = (content[name] as? JsonPrimitive)?.intOrNull
    fun optDouble(name: String): Double? = (content[name] as? JsonPrimitive)?.doubleOrNull
    fun flag(name: String, default: Boolean = false): Boolean = (content[name] as? JsonPrimitive)?.booleanOrNull ?: default
    fun strings(name: String): List<String> =
        (content[name] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
}

/** Thrown by a handler to answer with [status] and `{"error":{"name":name}}` (401: a plain-text "Unauthorized"). */
class ApiError(val status: Int, val name: String) : RuntimeException(name)

/**
 * The API server in memory: users, the sessions it issued, password-reset requests, the book catalogue, each
 * user's reading / read / given-up lists, reviews, comments, reports, statements and reading days. Binds to
 * 127.0.0.1 on [port] (0 = any free port) at construction; [start] serves, [stop] ends. Every handler runs
 * holding one lock, and so do the helper methods tests call. Book, comment and profile operations need a
 * valid access token and answer 401 without one.
 */
class ApiStandIn(port: Int = 0, var accessTokenSeconds: Long = 3600) {
    class User(val id: String, var firstName: String, var lastName: String, val username: String,
               val email: String, var password: String, val language: String, val createdAt: Instant = Instant.now())
    class Session(val userId: String, val accessToken: String, val refreshToken: String, var expiresAt: Long)
    data class ResetRequest(val email: String, val known: Boolean)

    private val lock = Any()
    internal val usersById = LinkedHashMap<String, User>()
    private val sessionsByAccess = LinkedHashMap<String, Session>()
    private val resets = ArrayList<ResetRequest>()
    internal val booksById = LinkedHashMap<String, Book>()
    internal val shelfList = ArrayList<Shelf>()
    internal val reviewList = ArrayList<Review>()
    internal val commentList = ArrayList<Comment>()
    internal val statementList = ArrayList<Statement>()
    internal val activity = HashMap<String, MutableSet<LocalDate>>()
    internal val missingReports = ArrayList<MissingDataReport>()
    internal val commentReportList = ArrayList<CommentReport>()
    private val received = ArrayList<String>()
    internal val saved = ArrayList<SavedBook>()
    /** Cover file name -> (content type, bytes), served at GET /covers/{name}. */
    internal val covers = HashMap<String, Pair<String, ByteArray>>()
    private val random = SecureRandom()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)

    /** Operation type -> handler returning the JSON reply (HTTP 200). Add an operation with one entry. */
    private val handlers: MutableMap<String, (Call) -> JsonElement> = linkedMapOf<String, (Call) -> JsonElement>(
        "RegisterUser" to ::registerUser,
        "LoginUser" to ::loginUser,
        "Authenticate" to ::authenticate,
        "RefreshToken" to ::refreshToken,
        "LogoutUser" to ::logoutUser,
        "RemoveAccount" to ::removeAccount,
        "ResetPassword" to ::resetPassword,
        "GetUserProfile" to ::getUserProfile,
        "UpdateUserProfileData" to ::updateUserProfileData,
    ).apply { putAll(bookOperations()) }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init { server.createContext("/") { serve(it) } }

    fun start() = server.start()
    fun stop() = server.stop(0)

    /** Adds or replaces the handler of an operation. */
    fun on(type: String, handler: (Call) -> JsonElement) = synchronized(lock) { handlers[type] = handler }

    // ---- helpers for tests ----

    fun addUser(username: String, password: String, email: String = "$username@example.com",
                firstName: String = "", lastName: String = "", language: String = "en"): User = synchronized(lock) {
        require(findUser(username, email) == null) { "username or email taken: $username / $email" }
        User(UUID.randomUUID().toString(), firstName, lastName, username, email, password, language)
            .also { usersById[it.id] = it }
    }

    /** Issues a session for an existing user, as a successful LoginUser would. */
    fun newSession(username: String): Session = synchronized(lock) { issueSession(user(username)) }

    /** Makes every session's access token expired (its refresh token still works). */
    fun expireAccessTokens() = synchronized(lock) { sessionsByAccess.values.forEach { it.expiresAt = now() - 1 } }

    /** Adds a catalogue book; with [cover] bytes its picture is served by this server, else [coverUrl] is its picture; [thumbnail] bytes are served as its thumbnail, else the picture is. */
    fun addBook(title: String, authors: List<String> = emptyList(), isbn10: String? = null, isbn13: String? = null,
                pages: Int = 0, coverUrl: String? = null, cover: ByteArray? = null, thumbnail: ByteArray? = null, description: String = "",
                genres: List<String> = emptyList(), language: String = "en", external: Boolean = false): Book = synchronized(lock) {
        val id = UUID.randomUUID().toString()
        val picture = cover?.let { storeCover(id, "image/png", it) } ?: coverUrl
        val thumbnailUrl = thumbnail?.let { storeCover("$id-thumbnail", "image/png", it) } ?: picture
        Book(id, title, authors, isbn10, isbn13, pages, picture, description, genres, language = language, thumbnailUrl = thumbnailUrl, external = external)
            .also { booksById[id] = it }
    }

    /** Puts a book in one of a user's lists with its progress; a [rating] (for READ) adds the user's review. */
    fun putBook(username: String, bookId: String, list: ReadList, page: Int = -1, percentage: Double = -1.0,
                rating: Double? = null, ratingText: String = ""): Shelf = synchronized(lock) {
        val user = user(username)
        require(bookId in booksById) { "no book $bookId" }
        shelfList.removeIf { it.userId == user.id && it.bookId == bookId }
        if (rating != null) setReview(user.id, bookId, rating, ratingText)
        Shelf(user.id, bookId, list, page, percentage).also { shelfList += it }
    }

    /** Marks days on which the user read (the streak counts them). */
    fun addActivityDays(username: String, vararg days: LocalDate) = synchronized(lock) {
        activity.getOrPut(user(username).id) { HashSet() } += days
    }

    fun addStatement(title: String, text: String, priority: Int = 0, language: String = "en",
                     createdAt: Instant = Instant.now()): Statement = synchronized(lock) {
        Statement((statementList.maxOfOrNull { it.id } ?: 0) + 1, title, text, priority, language, createdAt)
            .also { statementList += it }
    }

    fun addComment(username: String, bookId: String, text: String, page: Int? = null, percentage: Double? = null,
                   hasSpoilers: Boolean = false, isPublic: Boolean = true, parentId: String? = null): Comment =
        synchronized(lock) {
            Comment(UUID.randomUUID().toString(), bookId, user(username).id, text, page, percentage, hasSpoilers,
                isPublic, parentId).also { commentList += it }
        }

    val users: List<User> get() = synchronized(lock) { usersById.values.toList() }
    val sessions: List<Session> get() = synchronized(lock) { sessionsByAccess.values.toList() }
    val resetRequests: List<ResetRequest> get() = synchronized(lock) { resets.toList() }
    val books: List<Book> get() = synchronized(lock) { booksById.values.toList() }
    val shelves: List<Shelf> get() = synchronized(lock) { shelfList.toList() }
    val reviews: List<Review> get() = synchronized(lock) { reviewList.toList() }
    val comments: List<Comment> get() = synchronized(lock) { commentList.toList() }
    val missingDataReports: List<MissingDataReport> get() = synchronized(lock) { missingReports.toList() }
    val commentReports: List<CommentReport> get() = synchronized(lock) { commentReportList.toList() }
    /** The operation types of the calls received so far, in order. */
    val operations: List<String> get() = synchronized(lock) { received.toList() }
    val savedBooks: List<SavedBook> get() = synchronized(lock) { saved.toList() }
    fun activityDays(username: String): Set<LocalDate> = synchronized(lock) { activity[user(username).id].orEmpty().toSet() }

    /** The user of an issued, unexpired access token; for handlers that need a logged-in user. */
    fun userFor(token: String?): User? = synchronized(lock) {
        sessionsByAccess[token]?.takeIf { it.expiresAt > now() }?.let { usersById[it.userId] }
    }

    // ---- operations ----

    private fun registerUser(c: Call): JsonElement {
        val username = c.string("username")
        val email = c.string("email")
        if (findUser(username, email) != null) return JsonPrimitive(false)
        val user = User(UUID.randomUUID().toString(), c.string("firstName"), c.string("lastName"), username,
            email, c.string("password"), c.string("language"))
        usersById[user.id] = user
        return JsonPrimitive(true)
    }

    private fun loginUser(c: Call): JsonElement {
        val user = usersById.values.firstOrNull { it.username.equals(c.string("username"), ignoreCase = true) }
        if (user == null || user.password != c.string("password")) return failure("InvalidCredentials")
        return success(issueSession(user))
    }

    private fun authenticate(c: Call): JsonElement {
        val session = sessionsByAccess[c.string("access_token")] ?: return failure("InvalidToken")
        return if (session.expiresAt <= now()) failure("TokenExpired") else success(session)
    }

    private fun refreshToken(c: Call): JsonElement {
        val refresh = c.string("refresh_token")
        val old = sessionsByAccess.values.firstOrNull { it.refreshToken == refresh } ?: return failure("InvalidToken")
        sessionsByAccess.remove(old.accessToken)
        return success(issueSession(usersById.getValue(old.userId)))
    }

    private fun logoutUser(c: Call): JsonElement = JsonPrimitive(sessionsByAccess.remove(c.token) != null)

    private fun removeAccount(c: Call): JsonElement {
        val user = userFor(c.token)
        if (user == null || user.password != c.string("password")) return JsonPrimitive(false)
        usersById.remove(user.id)
        sessionsByAccess.values.removeIf { it.userId == user.id }
        shelfList.removeIf { it.userId == user.id }
        reviewList.removeIf { it.userId == user.id }
        commentList.removeIf { it.userId == user.id }
        activity.remove(user.id)
        return JsonPrimitive(true)
    }

    private fun resetPassword(c: Call): JsonElement {
        val email = c.string("email")
        resets += ResetRequest(email, usersById.values.any { it.email.equals(email, ignoreCase = true) })
        return JsonObject(emptyMap())
    }

    private fun getUserProfile(c: Call): JsonElement = profileJson(requireUser(c))

    private fun updateUserProfileData(c: Call): JsonElement {
        val user = requireUser(c)
        user.firstName = c.string("firstname")
        user.lastName = c.string("lastname")
        return profileJson(user)
    }

    // ---- internals ----

    /** The caller's user; a missing, unknown or expired access token answers 401. */
    internal fun requireUser(c: Call): User = userFor(c.token) ?: throw ApiError(401, "Unauthorized")

    /** A ProfileItemApi. */
    internal fun profileJson(u: User) = buildJsonObject {
        put("id", u.id)
        put("username", u.username)
        put("firstname", u.firstName)
        put("lastname", u.lastName)
        put("email", u.email)
        put("createdAt", instantText(u.createdAt))
    }

    internal fun setReview(userId: String, bookId: String, rating: Double, text: String) {
        reviewList.removeIf { it.userId == userId && it.bookId == bookId }
        reviewList += Review(UUID.randomUUID().toString(), userId, bookId, rating, text)
    }

    /** Keeps a cover's bytes and answers the URL that serves them. */
    internal fun storeCover(bookId: String, type: String, bytes: ByteArray): String {
        covers["$bookId.png"] = type to bytes
        return "${baseUrl}covers/$bookId.png"
    }

    private fun user(username: String) = usersById.values.first { it.username.equals(username, ignoreCase = true) }

    private fun now() = System.currentTimeMillis() / 1000

    private fun token(): String = ByteArray(24).also { random.nextBytes(it) }
        .let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }

    private fun findUser(username: String, email: String) = usersById.values.firstOrNull {
        it.username.equals(username, ignoreCase = true) || it.email.equals(email, ignoreCase = true)
    }

    private fun issueSession(user: User) = Session(user.id, token(), token(), now() + accessTokenSeconds)
        .also { sessionsByAccess[it.accessToken] = it }

    /** A LoginResponse with [session]; expires_in is the seconds left. */
    private fun success(session: Session) = buildJsonObject {
        putJsonObject("session") {
            put("access_token", session.accessToken)
            put("expires_at", session.expiresAt)
            put("expires_in", maxOf(0, session.expiresAt - now()))
            put("refresh_token", session.refreshToken)
            put("token_type", "bearer")
            putJsonObject("user") {
                put("id", session.userId)
                put("email", usersById[session.userId]?.email ?: "")
            }
        }
        put("error", JsonNull)
    }

    private fun failure(name: String) = buildJsonObject {
        put("session", JsonNull)
        putJsonObject("error") { put("name", name) }
    }

    /** The operation type and its call: a JSON body, or a multipart form (labelled multipart/form-data with its boundary). */
    private fun readCall(exchange: HttpExchange): Pair<String, Call> {
        val body = exchange.requestBody.readBytes()
        val token = exchange.requestHeaders.getFirst("Authorization")?.trim()
            ?.let { if (it.startsWith("Bearer ", ignoreCase = true)) it.substring(7).trim() else it }
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val boundary = Regex("boundary=\"?([^\";]+)").find(contentType)?.groupValues?.get(1)
            ?.takeIf { contentType.startsWith("multipart/", ignoreCase = true) }
        boundary?.let { readMultipart(body, it) }?.let { parts ->
            val fields = parts.filter { !it.isFile }.associate { it.name to it.bytes.decodeToString() }
            val type = fields["type"] ?: throw ApiError(400, "BadRequest")
            return type to Call(JsonObject((fields - "type").mapValues { JsonPrimitive(it.value) }), token,
                parts.filter { it.isFile })
        }
        val request = try {
            Json.parseToJsonElement(body.decodeToString()) as JsonObject
        } catch (e: Exception) {
            throw ApiError(400, "BadRequest")
        }
        val type = (request["type"] as? JsonPrimitive)?.takeIf { it.isString }?.content
            ?: throw ApiError(400, "BadRequest")
        val content = when (val c = request["content"]) {
            null, JsonNull -> JsonObject(emptyMap())
            is JsonObject -> c
            else -> throw ApiError(400, "BadRequest")
        }
        return type to Call(content, token)
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        try {
            if (exchange.requestMethod == "GET" && path.startsWith("/app-")) {
                // the app's legal texts (terms, privacy, licences), each a plain page naming itself
                val page = "<html><body><h1>${path.removePrefix("/app-")}</h1></body></html>"
                return reply(exchange, 200, "text/html; charset=utf-8", page.toByteArray())
            }
            if (exchange.requestMethod == "GET" && path.startsWith("/covers/")) {
                val cover = synchronized(lock) { covers[path.removePrefix("/covers/")] }
                    ?: return reply(exchange, 404, "text/plain", "Not found".toByteArray())
                return reply(exchange, 200, cover.first, cover.second)
            }
            val (status, answer) = try {
                if (path != "/main") throw ApiError(404, "ApiRouteNotFoundError")
                if (exchange.requestMethod != "POST") throw ApiError(405, "MethodNotAllowed")
                val (type, call) = readCall(exchange)
                200 to synchronized(lock) {
                    received += type
                    val handler = handlers[type] ?: throw ApiError(404, "ApiRouteNotFoundError")
                    handler(call)
                }
            } catch (e: ApiError) {
                e.status to buildJsonObject { putJsonObject("error") { put("name", e.name) } }
            } catch (e: Exception) {
                e.printStackTrace()
                500 to buildJsonObject { putJsonObject("error") { put("name", "InternalError") } }
            }
            if (status == 401) {
                // a Bearer challenge: the app's client refreshes the tokens and repeats the call
                exchange.responseHeaders.set("WWW-Authenticate", "Bearer realm=\"api\"")
                reply(exchange, 401, "text/plain; charset=utf-8", "Unauthorized".toByteArray())
            } else {
                reply(exchange, status, "application/json", answer.toString().toByteArray())
            }
        } finally {
            exchange.close()
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

/**
 * Runs the stand-in by hand: the port is the first argument (default 8080), the access tokens' lifetime in
 * seconds the second (default 3600); prints the base URL.
 */
fun main(args: Array<String>) {
    val server = ApiStandIn(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1)?.toLong() ?: 3600)
    server.start()
    println(server.baseUrl)
}
