/*
 * Serializable first and last name sent as an update's content.
 */
package profile.remote

import kotlinx.serialization.Serializable

@Serializable
data class ProfileContent(
    val firstname : String,
    val lastname : String
) {
    @Suppress("unused")
    companion object
}
