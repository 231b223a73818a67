package app.auth.remote

import kotlinx.serialization.Serializable

/** Inner content of a [RefreshSessionRequest]. */
@Serializable(with = RefreshTokenContentSerializer::class)
data class RefreshTokenContent(
    val refresh_token: String
)
