/*
 * Serializable read request whose type defaults to GetUserProfile.
 */
package profile.remote

import kotlinx.serialization.Serializable

@Serializable
data class ProfileDataRequest(
    val type: String = "GetUserProfile"
) {
    @Suppress("unused")
    companion object
}
