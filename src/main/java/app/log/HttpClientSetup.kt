package app.log

import app.navigation.NavConfigAction

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging

/**
 * Configures an HTTP client with logging, content negotiation, timeout and bearer token auth.
 */
class HttpClientSetup(
    private val tokenStore: TokenStore,
    private val clientId: String,
    private val kind: Int
) : (Any?) -> Unit {
    /** Configures HTTP client plugins and bearer token auth. */
    override fun invoke(p1: Any?) {
        // The kinds form a chain. Kind 0 configures the client and installs Auth with kind 1. Kind
        // 1 registers bearer auth with kind 2. Any other kind sets how tokens are loaded and
        // refreshed.
        when (kind) {
            0 -> {
                val callback = p1 as HttpClientConfig<*>
                callback.install(Logging) { NavConfigAction(26)(this) }
                callback.install(ContentNegotiation) { NavConfigAction(27)(this) }
                callback.install(HttpTimeout) { NavConfigAction(28)(this) }
                callback.install(Auth, HttpClientSetup(tokenStore, clientId, 1))
            }

            1 -> {
                val callback = p1 as AuthConfig
                callback.bearer(HttpClientSetup(tokenStore, clientId, 2))
            }

            else -> {
                val bearerConfig = p1 as BearerAuthConfig
                // Tokens are read from prefs each time they are loaded. A pair is returned only
                // when both values are non-null and non-empty.
                bearerConfig.cacheTokens = false // Ktor keeps no copy: a new login's tokens are sent
                bearerConfig.loadTokens {
                    val prefs = tokenStore.prefs
                    val authToken: String? = prefs.getString("authToken")
                    val refreshToken: String? = prefs.getString("refreshToken")
                    if (!authToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) {
                        BearerTokens(authToken, refreshToken)
                    } else {
                        null
                    }
                }
                bearerConfig.refreshTokens {
                    val prefs = tokenStore.prefs
                    // With no previous tokens there is nothing to send, so refresh yields null.
                    val refreshToken = oldTokens?.refreshToken ?: return@refreshTokens null
                    try {
                        // Both new tokens are saved before they are returned, so a later
                        // loadTokens reads the refreshed pair.
                        val response = TokenRefresher.refresh(refreshToken, clientId)
                        prefs.putString("authToken", response.accessToken)
                        prefs.putString("refreshToken", response.refreshToken)
                        BearerTokens(response.accessToken, response.refreshToken)
                    } catch (e: Exception) {
                        // A failed refresh clears the stored tokens.
                        prefs.putString("authToken", null)
                        // A null is stored as an empty string by PrefsStore.putString.
                        prefs.putString("refreshToken", null)
                        null
                    }
                }
            }
        }
    }
}
