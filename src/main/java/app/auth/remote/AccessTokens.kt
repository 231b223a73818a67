package app.auth.remote

import kotlinx.serialization.Serializable

/**
 * Session tokens together with the id of the user they belong to.
 */
@Serializable
data class AccessTokens(
    val accessToken: String,
    val refreshToken: String,
    val userId: String
)
