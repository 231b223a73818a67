package app.auth.remote

import kotlinx.serialization.Serializable

/** Request body for authenticating a session. */
@Serializable(with = AuthenticateRequestSerializer::class)
data class AuthenticateRequest(
    val type: String = "Authenticate",
    val content: SessionTokenContent
)
