/*
 * Turns remote profile calls into ProfileSuccess or ProfileFailure results. Each public method
 * runs its request inside safeCall, which catches exceptions from the call and yields either the
 * raw item or a ProfileError. Raw items are then mapped to Profile, with missing text fields
 * replaced by empty strings.
 */
package profile.remote

import app.book.model.Profile
import app.models.api.ProfileItemApi
import kotlin.coroutines.cancellation.CancellationException

class ProfileRepository(private val remoteSource: ProfileRemoteSource) {

    private fun mapProfile(item: ProfileItemApi): Profile = Profile(
        id = item.id,
        firstName = item.firstname ?: "",
        lastName = item.lastname ?: "",
        username = item.username,
        email = item.email ?: "",
        createdAt = item.createdAt ?: ""
    )

    // Runs the remote call and maps any exception to a profile error
    private suspend fun safeCall(call: suspend () -> ProfileItemApi): ProfileResponseHolder {
        return try {
            val item = call()
            ProfileResponseHolder(item, null)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being reported as a
            // profile error.
            throw e
        } catch (e: Exception) {
            val msg = e.message ?: ""
            // Order matters: a non-empty cause message wins over everything. An exception with
            // message "GetUserProfileError" but cause message "timeout" becomes
            // UnknownError("timeout"). Only without such a cause are known error names matched as
            // substrings of the message.
            val error: ProfileError = when {
                !e.cause?.message.isNullOrEmpty() -> UnknownError(e.cause?.message)
                e.message == null -> UnknownError(null)

                msg.contains("GetUserProfileError") -> ProfileErrorSingletons.profileNotFound
                msg.contains("ApiRouteNotFoundError") -> ProfileErrorSingletons.routeNotFound

                else -> UnknownError(e.message )
            }
            ProfileResponseHolder(null, error)
        }
    }

    suspend fun fetchProfile(): ProfileResponse {
        val response = safeCall {
            remoteSource.getProfile(ProfileDataRequest())
        }
        return if (response.data != null) {
            ProfileSuccess(mapProfile(response.data))
        } else {
            ProfileFailure(response.error)
        }
    }

    suspend fun updateProfile(profile: Profile): ProfileResponse {
        val response = safeCall {
            remoteSource.updateProfile(
                ProfileDataUpdateRequest(
                    content = ProfileContent(
                        firstname = profile.firstName ?: "",
                        lastname = profile.lastName ?: ""
                    )
                )
            )
        }
        return if (response.data != null) {
            ProfileSuccess(mapProfile(response.data))
        } else {
            ProfileFailure(response.error)
        }
    }

}
