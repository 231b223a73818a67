package app.auth.remote

import kotlinx.serialization.Serializable

/** The content of a [LoginRequest]: what the user typed on the login screen. */
@Serializable
data class Credentials(
    val username: String,
    val password: String
)

/** The serializer [LoginRequestSerializer] writes the content with. */
val CredentialsSerializer = Credentials.serializer()
