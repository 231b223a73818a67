/*
 * Wraps each authentication call to a remote server as a JSON POST to one endpoint, baseUrl
 * followed by "main", with the caller's token sent unchanged as the Authorization header. Every
 * method builds a fresh HttpRequestBuilder, wraps it with the shared httpClient in an
 * HttpStatement, executes it and decodes the reply body into the method's return type. Five of the
 * methods catch any exception from that path, log it, build the identical request again and send
 * it a second time, so a second failure reaches the caller. Account removal and sign-up log and
 * rethrow instead.
 */
package app.auth.remote

import app.log.AppLog
import com.ralnotro.sobuu.models.api_models.login.LoginResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/**
 * Only httpClient and baseUrl are kept as properties, and every request is rebuilt from them on
 * each call, so nothing carries over from one call to the next.
 */
class AuthenticationApiImpl (appLog: AppLog,
                             private val httpClient: HttpClient,
                             private val baseUrl: String): IAuthentication {

    /**
     * Returns the whole reply body as text rather than decoding it into a model, so callers must
     * parse it themselves.
     */
    override suspend fun authenticate(token: String,
                             request: AuthenticateRequest): String {
        try {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                // The base URL is joined with no separator, so it must end with a slash: a base of
                // "/api/" yields "/api/main", while "/api" would yield "/apimain". Every method
                // uses this same path, so only the request body tells the operations apart.
                url(baseUrl + "main")
                // The token is sent exactly as given, with no scheme prefix added, so any prefix
                // the server expects must already be part of token.
                header(HttpHeaders.Authorization, token)
                contentType(ContentType.Application.Json)
                // setBody only records the object and its type; turning it into JSON is left to
                // the client's configured conversion when the statement executes.
                setBody(request)
            }
            // HttpStatement defers sending until execute, so nothing reaches the network before
            // the next line.
            val statement = HttpStatement(builder, httpClient)
            val response = statement.execute()
            return response.body<String>()
        }
        catch (e: Exception){

            // Catching Exception covers connection failures and decoding errors alike, so a reply
            // that fails to parse also causes a second send.
            AppLog.logError("AuthenticationApiImpl", "Error in authenticate function: $e", e)

            // Retry the same request once
            val builder = HttpRequestBuilder()
            // The retry creates a new builder instead of reusing the first one, repeating every
            // step so the second request matches the first field for field.
            builder.method = HttpMethod.Post
            builder.url(baseUrl + "main")
            builder.header(HttpHeaders.Authorization, token)
            builder.contentType(ContentType.Application.Json)

            builder.setBody(request)

            val statement= HttpStatement(builder, httpClient)
            // This second execute sits outside any try, so its failure goes straight to the
            // caller, and only the first failure has been logged.
            val response = statement.execute()
            return response.body<String>()

        }
    }


    /**
     * Decodes the reply into LoginResponse; a body that does not match that model throws during
     * decoding and falls into the retry below, sending the login request a second time.
     */
    override suspend fun getSessionToken(token: String,
                                 request: LoginRequest) : LoginResponse {

        try {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url(baseUrl + "main")
                header(HttpHeaders.Authorization, token)
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            val statement = HttpStatement(builder, httpClient)
            val response = statement.execute()
            return response.body<LoginResponse>()
        }
        catch (e: Exception){
            // Same single-retry pattern as authenticate, with this log message naming the
            // operation.
            AppLog.logError("AuthenticationApiImpl", "Error in get session token function: $e", e)
            // Retry the same request once
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url(baseUrl + "main")
            builder.header(HttpHeaders.Authorization, token)
            builder.contentType(ContentType.Application.Json)

            builder.setBody(request)

            val statement= HttpStatement(builder, httpClient)
            val response = statement.execute()
            return response.body<LoginResponse>()

        }
    }

    /**
     * The Boolean is the server's decoded JSON reply; a failure never turns into false here, since
     * it is either retried or thrown.
     */
    override suspend fun logout(token: String, request: LogoutUserRequest) : Boolean {

        try {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url(baseUrl + "main")
                header(HttpHeaders.Authorization, token)
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            val statement = HttpStatement(builder, httpClient)
            val response = statement.execute()
            return response.body<Boolean>()
        }
        catch (e: Exception){
            AppLog.logError("AuthenticationApiImpl", "Error in logout function: $e", e)
            // Retry the same request once
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url(baseUrl + "main")
            builder.header(HttpHeaders.Authorization, token)
            builder.contentType(ContentType.Application.Json)

            builder.setBody(request)

            val statement= HttpStatement(builder, httpClient)
            val response = statement.execute()
            return response.body<Boolean>()

        }
    }

    /**
     * Shares the request layout and the LoginResponse result with getSessionToken, differing only
     * in the request type and the log message.
     */
    override suspend fun refreshSession(token: String, request: RefreshSessionRequest) : LoginResponse {

        try {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url(baseUrl + "main")
                header(HttpHeaders.Authorization, token)
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            val statement = HttpStatement(builder, httpClient)
            val response = statement.execute()
            return response.body<LoginResponse>()
        }
        catch (e: Exception){
            AppLog.logError("AuthenticationApiImpl", "Error in refresh session function: $e", e)
            // Retry the same request once
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url(baseUrl + "main")
            builder.header(HttpHeaders.Authorization, token)
            builder.contentType(ContentType.Application.Json)

            builder.setBody(request)

            val statement= HttpStatement(builder, httpClient)
            val response = statement.execute()
            return response.body<LoginResponse>()

        }
    }

    /**
     * Unlike the others, this operation is not sent again after a failure, so one call reaches
     * the server at most once.
     */
    override suspend fun removeAccount(token: String, request: AccountRemovalRequest) : Boolean {

        // Any failure here is logged and rethrown unchanged, so the caller sees the original
        // exception.
        try {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url(baseUrl + "main")
                header(HttpHeaders.Authorization, token)
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            val statement = HttpStatement(builder, httpClient)
            val response = statement.execute()
            return response.body<Boolean>()
        }
        catch (e: Exception){
            AppLog.logError("AuthenticationApiImpl", "Error in remove account function: $e", e)
            // The server may already have removed the account, so the request is not sent again
            throw e
        }
    }

    /**
     * Requesting Unit as the body type discards whatever the reply contains, so success only means
     * the exchange finished without an exception.
     */
    override suspend fun resetPassword(token: String, request: ResetPasswordRequest) : Unit {

        try {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url(baseUrl + "main")
                header(HttpHeaders.Authorization, token)
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            val statement = HttpStatement(builder, httpClient)
            val response = statement.execute()
            return response.body<Unit>()
        }
        catch (e: Exception){
            AppLog.logError("AuthenticationApiImpl", "Error in reset password function: $e", e)
            // Retry the same request once
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url(baseUrl + "main")
            builder.header(HttpHeaders.Authorization, token)
            builder.contentType(ContentType.Application.Json)

            builder.setBody(request)

            val statement= HttpStatement(builder, httpClient)
            val response = statement.execute()
            return response.body<Unit>()
        }
    }

    /**
     * The returned Boolean is whatever the server sends back as JSON. A reply that is not a
     * boolean fails to decode, and the error is passed to the caller without sending again.
     */
    override suspend fun signUp(token: String, request: SignUpRequest) : Boolean {

        try {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url(baseUrl + "main")
                header(HttpHeaders.Authorization, token)
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            val statement = HttpStatement(builder, httpClient)
            val response = statement.execute()
            return response.body<Boolean>()
        }
        catch (e: Exception){
            // Logging happens before the rethrow, so each failed sign-up leaves exactly one error
            // entry.
            AppLog.logError("AuthenticationApiImpl", "Error in signUp function: $e", e)
            // The server may already have created the account, so the request is not sent again
            throw e
        }
    }
}
