/*
 * Declares the auth calls as suspend functions, each taking a token string and a typed request.
 * RemoteAuthRepository catches their exceptions and maps their replies.
 */
package app.auth.remote

import com.ralnotro.sobuu.models.api_models.login.LoginResponse

/** The auth calls of the API server; AuthenticationApiImpl makes them over HTTP. */
interface IAuthentication {
    /**
     * Returns raw reply text, which validateSession decodes as LoginResponse JSON.
     */
    suspend fun authenticate(token: String, request: AuthenticateRequest): String
    suspend fun getSessionToken(token: String, request: LoginRequest): LoginResponse
    suspend fun logout(token: String, request: LogoutUserRequest): Boolean
    suspend fun refreshSession(token: String, request: RefreshSessionRequest): LoginResponse
    suspend fun removeAccount(token: String, request: AccountRemovalRequest): Boolean
    suspend fun resetPassword(token: String, request: ResetPasswordRequest)
    suspend fun signUp(token: String, request: SignUpRequest): Boolean
}
