/*
 * Holds the password sent inside an account-removal request.
 */
package app.auth.remote

import kotlinx.serialization.Serializable

@Serializable(with = RemoveAccountDataSerializer::class)
data class RemoveAccountData(
    val password: String
)
