package app.auth.remote

import kotlinx.serialization.Serializable

/** Request body for refreshing a session. */
@Serializable(with = RefreshSessionRequestSerializer::class)
data class RefreshSessionRequest(
    val type: String = "RefreshToken",
    val content: RefreshTokenContent
)
