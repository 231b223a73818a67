/*
 * Holds the access token string, serialized by SessionTokenContentSerializer.
 */
package app.auth.remote

import kotlinx.serialization.Serializable

@Serializable(with = SessionTokenContentSerializer::class)
data class SessionTokenContent(
    val access_token: String
) {
    companion object
}
