package app.auth.remote

import kotlinx.serialization.Serializable

/** Request body for logging a user in. */
@Serializable(with = LoginRequestSerializer::class)
data class LoginRequest(
    val type: String = "LoginUser",
    val content: Credentials
)
