/*
 * Pairs the email data with a type string that defaults to "ResetPassword" when none is given.
 */
package app.auth.remote

import kotlinx.serialization.Serializable

@Serializable(with = ResetPasswordRequestSerializer::class)
data class ResetPasswordRequest(
    val type: String = "ResetPassword",
    val content: ResetPasswordEmailData
) {
    companion object
}
