/*
 * Serializable update request pairing the UpdateUserProfileData type with new names.
 */
package profile.remote

import kotlinx.serialization.Serializable

@Serializable
data class ProfileDataUpdateRequest(
    val type: String = "UpdateUserProfileData",
    val content: ProfileContent
) {
    @Suppress("unused")
    companion object
}
