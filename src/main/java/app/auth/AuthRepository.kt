package app.auth

import app.auth.remote.AccessTokens
import app.auth.remote.ApiError
import app.auth.remote.AuthResult
import app.auth.remote.AuthenticationError
import app.auth.remote.ExpiredToken
import app.auth.remote.Failure
import app.auth.remote.NetworkError
import app.auth.remote.Rejected
import app.auth.remote.RemoteAuthRepository
import app.auth.remote.SessionExpired
import app.auth.remote.Success
import app.auth.remote.UnknownError
import app.auth.remote.item
import app.auth.storage.TokenStorage

/**
 * Tokens are read from storage.prefs but written through storage.store, where writing null clears
 * a token.
 */
class AuthRepository(val api: RemoteAuthRepository, val storage: TokenStorage) {

    // Log out: end the session of the stored authentication token.
    suspend fun logout(): AuthResult =
            withAuthToken { api.logout(token = it) }.let { result ->
                when (result) {
                    is SessionExpired -> {
                        // Clear stored session tokens on session expiry.
                        saveRefreshToken(null)
                        saveAuthToken(null)
                        // and the signed-in user's books (BookBatchWriter)
                        storage.session.writeAll()
                        SessionExpired()
                    }
                    else -> result.kind?.let { ApiError(it) }
                            ?: ApiError(UnknownError)
                }
            }

    // Refresh the session and save the new session tokens.
    suspend fun refreshSession(): AuthResult {
        return try {
            val authToken = storage.prefs.getString("authToken")
            val refreshToken = storage.prefs.getString("refreshToken")

            // Return if no tokens are stored.
            if (authToken.isNullOrEmpty() && refreshToken.isNullOrEmpty()) {
                // Failure only when both tokens are missing; a refresh token on its own still
                // reaches the validation call.
                Failure()
            } else {
                // Any result other than ApiError, Success included, is returned unchanged and
                // storage is not touched.
                api.validateSession(authToken).let { result ->
                    when (result) {
                        is ApiError -> {
                            // Clear the tokens unless the token has only expired.
                            if (result.kind != ExpiredToken) {
                                // Every ApiError kind except ExpiredToken drops both tokens.
                                saveAuthToken(null)
                                saveRefreshToken(null)
                                Failure()
                            } else {
                                // An item that is neither null nor AccessTokens makes this cast
                                // throw, and the catch below turns that into Failure.
                                val accessTokens =
                                        api.refreshTokens(refreshToken = refreshToken).item as AccessTokens?
                                // Save the renewed session tokens, null when none were returned.
                                saveAuthToken(accessTokens?.accessToken)
                                // Both tokens are overwritten even when no tokens come back, so a
                                // null item leaves them null and still yields Success.
                                saveRefreshToken(accessTokens?.refreshToken)
                                Success(null)
                            }
                        }
                        else -> result
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception becomes a plain Failure, and writes made before the throw are kept.
            Failure()
        }
    }

    // Sign in the user and save the session tokens.
    suspend fun signIn(username: String, password: String): AuthResult =
            api.login(username, password).let { result ->
                when (result) {
                    is Success -> {
                        val accessTokens = api.login(username, password).item as AccessTokens?
                        // Save the returned session tokens.
                        saveAuthToken(accessTokens?.accessToken)
                        // With a null item both tokens are stored as null, and the stored user id
                        // is left unchanged.
                        saveRefreshToken(accessTokens?.refreshToken)

                        // Read the stored user id.
                        val value = storage.store.getString("userId")
                        // Store the returned user id.
                        accessTokens?.let { tokens ->
                            val userId = tokens.userId
                            when {
                                // Set a new user onto the storage.
                                value.isEmpty() -> {
                                    storage.store.putString("userId", userId)
                                    Success(null)
                                }
                                // It's the same user.
                                value == userId -> Success(null)
                                // Reset the existing storage.
                                else -> {
                                    // The previous user's session data is cleared before the new
                                    // id is written, so it never sits under the new user's id.
                                    storage.session.writeAll()
                                    storage.store.putString("userId", userId)
                                    Success(null)
                                }
                            }
                        } ?: Success(null)
                    }
                    is Failure -> Failure()
                    is SessionExpired -> {
                        // Clear the authentication tokens from storage.
                        saveAuthToken(null)
                        saveRefreshToken(null)
                        SessionExpired()
                    }
                    is ApiError -> ApiError(result.kind)
                    is NetworkError -> NetworkError()
                    is AuthenticationError -> AuthenticationError()
                    is Rejected -> {
                        // Mark both stored tokens as rejected.
                        saveAuthToken("-1")
                        // Rejection stores the literal "-1" in both tokens rather than null.
                        saveRefreshToken("-1")
                        Rejected()
                    }
                }
            }

    // Call a query statement with the authentication token in the header.
    suspend fun withAuthToken(block: suspend (String) -> AuthResult): AuthResult {
        val authToken = storage.prefs.getString("authToken")
        return when {
            // A null or empty token gives Failure without running block.
            authToken.isNullOrEmpty() -> Failure()
            // Return provided action with the authentication token.
            else -> block.invoke(authToken)
        }
    }

    // Save the refresh token into storage.
    suspend fun saveRefreshToken(token: String?) = storage.store.putString("refreshToken", token)

    // Save the authentication token into storage.
    suspend fun saveAuthToken(token: String?) = storage.store.putString("authToken", token)
}
