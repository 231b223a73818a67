package app.auth.remote

import kotlinx.serialization.Serializable

// SignUpRequest (Class)

@Serializable(with = SignUpRequestSerializer::class)
data class SignUpRequest(
    val type: String = "RegisterUser",
    val content: SignUpUserData,
)
