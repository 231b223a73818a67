package app.auth.remote

import com.ralnotro.sobuu.models.api_models.login.LoginResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

/** The remote repository's other name, used by its suspend lambdas. */
typealias AuthRepository = RemoteAuthRepository

/**
 * The auth operations as app.auth.AuthRepository asks for them, each turned into an [AuthResult]:
 * the server's session becomes Success(AccessTokens), its error an ApiError, a failed call a NetworkError.
 */
class RemoteAuthRepository(val client: IAuthentication) {
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    @Suppress("UNCHECKED_CAST")
    private val replySerializer = LoginResponse.Companion.serializer() as KSerializer<LoginResponse>

    /** Runs [call] with the token; a call that throws is a NetworkError. */
    suspend fun callWithToken(token: String, call: suspend (String) -> Any?): AuthResult =
        try {
            Success(call(token))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkError()
        }

    /** "Authenticate": is the access token still valid? */
    suspend fun validateSession(token: String?): AuthResult =
        reply { json.decodeFromString(replySerializer, client.authenticate(token.orEmpty(), AuthenticateRequest(content = SessionTokenContent(token.orEmpty())))) }

    /** "LogoutUser" with the access token; once sent, the session has ended (SessionExpired, on which AuthRepository clears it). */
    suspend fun logout(token: String): AuthResult =
        callWithToken(token, RegisterSuspendLambda(this)).let { if (it is Success) SessionExpired() else it }

    /** "RefreshToken": new tokens for the refresh token. */
    suspend fun refreshTokens(refreshToken: String?): AuthResult =
        reply { client.refreshSession(refreshToken.orEmpty(), RefreshSessionRequest(content = RefreshTokenContent(refreshToken.orEmpty()))) }

    /** "LoginUser": tokens for the user's name and password. */
    suspend fun login(username: String, password: String): AuthResult =
        reply { client.getSessionToken("", LoginRequest(content = Credentials(username, password))) }

    /** "RemoveAccount": deletes the account when the password is right. */
    suspend fun removeAccount(token: String, password: String): AuthResult =
        callWithToken(token) { client.removeAccount(it, AccountRemovalRequest(content = RemoveAccountData(password))) }
            .let { if (it !is Success || it.item == true) it else ApiError(UnknownError) }

    /** "RegisterUser": a new account; the server answers false when the username or e-mail is taken. */
    suspend fun register(firstName: String, lastName: String, username: String, email: String, password: String, language: String): AuthResult =
        callWithToken("") { client.signUp(it, SignUpRequest(content = SignUpUserData(firstName, lastName, username, email, password, language))) }
            .let { if (it is Success && it.item != true) ApiError(UnknownError) else it }

    /** "ResetPassword": the server sends a reset e-mail to the address; its reply has no content. */
    suspend fun resetPassword(email: String): AuthResult =
        callWithToken("") { client.resetPassword(it, ResetPasswordRequest(content = ResetPasswordEmailData(email))) }

    private suspend fun reply(call: suspend () -> LoginResponse): AuthResult {
        val response = try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return NetworkError()
        }
        val session = response.session
        return when {
            session != null -> Success(AccessTokens(session.accessToken, session.refreshToken, session.user.userId))
            response.error?.name == "TokenExpired" -> ApiError(ExpiredToken)
            else -> ApiError(UnknownError)
        }
    }
}
