/*
 * Carries the single email field, encoded and decoded by ResetPasswordEmailDataSerializer.
 */
package app.auth.remote

import kotlinx.serialization.Serializable

@Serializable(with = ResetPasswordEmailDataSerializer::class)
data class ResetPasswordEmailData(
    val email: String
) {
    companion object
}
