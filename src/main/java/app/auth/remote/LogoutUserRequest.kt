package app.auth.remote

import kotlinx.serialization.Serializable

/** Request body for logging a user out; it carries only its [type]. */
@Serializable(with = LogoutUserRequestSerializer::class)
data class LogoutUserRequest(
    val type: String = "LogoutUser"
)
