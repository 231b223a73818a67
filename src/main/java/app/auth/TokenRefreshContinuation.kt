/*
 * Holds a password and, when called with a token, asks the remote API to remove the account.
 */
package app.auth

class TokenRefreshContinuation(
        private val auth: AuthRepository,
        private val password: String
) : suspend (String) -> Any? {

    /**
     * The result is typed Any?, so callers must cast it.
     */
    override suspend fun invoke(token: String): Any? = auth.api.removeAccount(token, password)
}
