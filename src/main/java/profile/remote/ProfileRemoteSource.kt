package profile.remote

import app.models.api.ProfileItemApi

/** The profile's API (ProfileApiClient), written from its callers: ProfileRepository and the profile's Koin module. */
interface ProfileRemoteSource {
    suspend fun getProfile(request: ProfileDataRequest?): ProfileItemApi

    suspend fun updateProfile(request: ProfileDataUpdateRequest?): ProfileItemApi
}
