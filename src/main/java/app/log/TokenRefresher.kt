package app.log

import app.auth.remote.AccessTokens
import app.auth.remote.AuthenticationApiImpl
import app.auth.remote.RefreshSessionRequest
import app.auth.remote.RefreshTokenContent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

/** Renews the main client's session: "RefreshToken" over the login client, as the login path sends it. */
object TokenRefresher : KoinComponent {
    /** New tokens for [refreshToken] from the API at [clientId] (its base URL); throws when the server refuses. */
    suspend fun refresh(refreshToken: String, clientId: String): AccessTokens {
        val response = AuthenticationApiImpl(AppLog, get(named("loginClient")), clientId)
            .refreshSession(refreshToken, RefreshSessionRequest(content = RefreshTokenContent(refreshToken)))
        val session = response.session ?: throw IllegalStateException("RefreshToken refused: ${response.error?.name}")
        return AccessTokens(session.accessToken, session.refreshToken, session.user.userId)
    }
}
