/*
 * Six required strings describing a new user, sent as the sign-up content.
 */
package app.auth.remote

import kotlinx.serialization.Serializable

@Serializable(with = SignUpUserDataSerializer::class)
data class SignUpUserData(
    val firstName: String,
    val lastName: String,
    val username: String,
    val email: String,
    val password: String,
    val language: String
)
