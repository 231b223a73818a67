// A stand-in for the app's API server (POST {base}main, dispatching on "type"), for tests and local runs.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID

/** One call to an operation: its "content" (an empty object when absent) and its Authorization header. */
class Call(val content: JsonObject, val token: String?) {
    /** A string field of the content; a missing or non-string one answers 400. */
    fun string(name: String): String =
        (content[name] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: throw ApiError(400, "BadRequest")
}

/** Thrown by a handler to answer with [status] and `{"error":{"name":name}}`. */
class ApiError(val status: Int, val name: String) : RuntimeException(name)

/**
 * The API server in memory: users, the sessions it issued, password-reset requests. Binds to 127.0.0.1
 * on [port] (0 = any free port) at construction; [start] serves, [stop] ends. Every handler runs holding
 * one lock, and so do the helper methods tests call.
 */
class ApiStandIn(port: Int = 0, var accessTokenSeconds: Long = 3600) {
    class User(val id: String, val firstName: String, val lastName: String, val username: String,
               val email: String, var password: String, val language: String)
    class Session(val userId: String, val accessToken: String, val refreshToken: String, var expiresAt: Long)
    data class ResetRequest(val email: String, val known: Boolean)

    private val lock = Any()
    private val usersById = LinkedHashMap<String, User>()
    private val sessionsByAccess = LinkedHashMap<String, Session>()
    private val resets = ArrayList<ResetRequest>()
    private val random = SecureRandom()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)

    /** Operation type -> handler returning the JSON reply (HTTP 200). Add an operation with one entry. */
    private val handlers: MutableMap<String, (Call) -> JsonElement> = linkedMapOf(
        "RegisterUser" to ::registerUser,
        "LoginUser" to ::loginUser,
        "Authenticate" to ::authenticate,
        "RefreshToken" to ::refreshToken,
        "LogoutUser" to ::logoutUser,
        "RemoveAccount" to ::removeAccount,
        "ResetPassword" to ::resetPassword,
    )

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
    fun newSession(username: String): Session = synchronized(lock) {
        issueSession(usersById.values.first { it.username.equals(username, ignoreCase = true) })
    }

    /** Makes every session's access token expired (its refresh token still works). */
    fun expireAccessTokens() = synchronized(lock) { sessionsByAccess.values.forEach { it.expiresAt = now() - 1 } }

    val users: List<User> get() = synchronized(lock) { usersById.values.toList() }
    val sessions: List<Session> get() = synchronized(lock) { sessionsByAccess.values.toList() }
    val resetRequests: List<ResetRequest> get() = synchronized(lock) { resets.toList() }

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
        return JsonPrimitive(true)
    }

    private fun resetPassword(c: Call): JsonElement {
        val email = c.string("email")
        resets += ResetRequest(email, usersById.values.any { it.email.equals(email, ignoreCase = true) })
        return JsonObject(emptyMap())
    }

    // ---- internals ----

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

    private fun serve(exchange: HttpExchange) {
        // the app's legal texts (terms, privacy, licences), each a plain page naming itself
        if (exchange.requestMethod == "GET" && exchange.requestURI.path.startsWith("/app-")) {
            val page = "<html><body><h1>${exchange.requestURI.path.removePrefix("/app-")}</h1></body></html>".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
            return
        }
        val (status, reply) = try {
            if (exchange.requestURI.path != "/main") throw ApiError(404, "RouteNotFound")
            if (exchange.requestMethod != "POST") throw ApiError(405, "MethodNotAllowed")
            val request = try {
                Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()) as JsonObject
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
            val call = Call(content, exchange.requestHeaders.getFirst("Authorization"))
            200 to synchronized(lock) {
                val handler = handlers[type] ?: throw ApiError(404, "RouteNotFound")
                handler(call)
            }
        } catch (e: ApiError) {
            e.status to buildJsonObject { putJsonObject("error") { put("name", e.name) } }
        } catch (e: Exception) {
            e.printStackTrace()
            500 to buildJsonObject { putJsonObject("error") { put("name", "InternalError") } }
        }
        try {
            val bytes = reply.toString().toByteArray()
            exchange.responseHeaders.set("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        } finally {
            exchange.close()
        }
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
