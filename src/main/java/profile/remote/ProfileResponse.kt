package profile.remote

import app.book.model.Profile
import app.models.api.ProfileItemApi

// The profile's results and errors, written from their callers (ProfileRepository, the profile content).

/** A profile call's error; the named ones are the singletons below, any other an UnknownError. */
open class ProfileError

/** The errors ProfileRepository gives and the profile content tells apart (by identity). */
object ProfileErrorSingletons {
    val profileNotFound = ProfileError()
    val routeNotFound = ProfileError()
    val unauthorized = ProfileError()
    val notFound = ProfileError()
    val conflict = ProfileError()
    val timeout = ProfileError()
    val serverError = ProfileError()
    val networkError = ProfileError()
}

/** One call's outcome: exactly one of [data] and [error] is set. */
class ProfileResponseHolder(val data: ProfileItemApi?, val error: ProfileError?)

sealed class ProfileResponse

class ProfileSuccess(val profile: Profile) : ProfileResponse()

class ProfileFailure(val error: ProfileError?) : ProfileResponse()
